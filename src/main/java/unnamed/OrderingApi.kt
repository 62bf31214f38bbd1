/*
 * Retrofit declaration of the ordering backend's HTTP endpoints for baskets, orders, restaurants,
 * menus and user data. Each method is one request relative to the configured base URL: @Path
 * values fill URL placeholders, @Query values are appended, and @Body objects are serialized by
 * the configured converter. Most calls return an RxJava Single of Retrofit's Response, so a
 * non-2xx status arrives as a Response to inspect, while transport failures still error the
 * Single. Nothing is sent until the returned Single or Completable is subscribed.
 */
package unnamed

import com.jalroza.data.api.models.ordering.requests.ApplyCoupontoBasketRequest
import com.jalroza.data.api.models.ordering.requests.ApplyRewardsToBasketRequest
import com.jalroza.data.api.models.ordering.requests.CreateBasketRequest
import com.jalroza.data.api.models.ordering.requests.CreateBasketfromFaveRequest
import com.jalroza.data.api.models.ordering.requests.CreateBasketfromPreviousOrderRequest
import com.jalroza.data.api.models.ordering.requests.CreateUserFaveRequest
import com.jalroza.data.api.models.ordering.requests.MultipleProductsToBasketRequest
import com.jalroza.data.api.models.ordering.requests.RetrieveGiftCardBalanceRequest
import com.jalroza.data.api.models.ordering.requests.SetBasketCustomFieldValueRailsRequest
import com.jalroza.data.api.models.ordering.requests.SetBasketDispatchAddressRequest
import com.jalroza.data.api.models.ordering.requests.SetBasketHandoffMethodRequest
import com.jalroza.data.api.models.ordering.requests.SetTimeWantedRailsRequest
import com.jalroza.data.api.models.ordering.requests.SetTipAmountRequest
import com.jalroza.data.api.models.ordering.requests.SubmitOrderwithMultiplePaymentsRequest
import com.jalroza.data.api.models.ordering.requests.SubmitOrderwithSinglePaymentRailsRequest
import com.jalroza.data.api.models.ordering.requests.UpdateUserContactNumberRequest
import com.jalroza.data.api.models.ordering.requests.UserDeliveryAddressesResponse
import com.jalroza.data.api.models.ordering.responses.BasketResponse
import com.jalroza.data.api.models.ordering.responses.BatchAddResponse
import com.jalroza.data.api.models.ordering.responses.BillingAccounts
import com.jalroza.data.api.models.ordering.responses.CalendarResponse
import com.jalroza.data.api.models.ordering.responses.FavoriteOrdersResponse
import com.jalroza.data.api.models.ordering.responses.FavoriteRestaurantListResponse
import com.jalroza.data.api.models.ordering.responses.FavoriteRestaurantResponse
import com.jalroza.data.api.models.ordering.responses.LoyaltySchemeResponse
import com.jalroza.data.api.models.ordering.responses.MenuResponse
import com.jalroza.data.api.models.ordering.responses.Order
import com.jalroza.data.api.models.ordering.responses.OrdersReponse
import com.jalroza.data.api.models.ordering.responses.ProductModifiersResponse
import com.jalroza.data.api.models.ordering.responses.RestaurantDetails
import com.jalroza.data.api.models.ordering.responses.RestaurantsListResponse
import com.jalroza.data.api.models.ordering.responses.RetrieveGiftCardResponse
import com.jalroza.data.api.models.ordering.responses.RewardsResponse
import com.jalroza.data.api.models.ordering.responses.ValidateBasketResponse
import com.jalroza.data.api.models.user.requests.UpdateUserDetailsRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface OrderingApi {

    /**
     * Creates a basket from the request body. The other basket endpoints address a basket by the
     * string id placed in their path.
     */
    @POST("baskets/create")
    fun createBasket(
        @Body body: CreateBasketRequest
    ): Single<Response<BasketResponse>>

    @GET("baskets/{basketid}")
    fun getBasket(
        @Path("basketid") basketId: String,
    ): Single<Response<BasketResponse>>

    /**
     * Uses PUT on the same URL and body type as the POST in addProductsBatch, so the HTTP method
     * alone selects which server operation runs.
     */
    @PUT("baskets/{basketId}/products/batch")
    fun updateBasketProductsBatch(
        @Path("basketId") basketId: String,
        @Body body: MultipleProductsToBasketRequest
    ): Single<Response<BatchAddResponse>>

    /**
     * Deletes one product line by its basket product id and parses the reply as the whole updated
     * basket.
     */
    @DELETE("baskets/{basketId}/products/{basketProductId}")
    fun removeBasketProduct(
        @Path("basketId") basketId: String,
        @Path("basketProductId") basketProductId: Long
    ): Single<Response<BasketResponse>>

    /**
     * Posts to the same batch URL as updateBasketProductsBatch; the reply is a BatchAddResponse
     * rather than a bare basket.
     */
    @POST("baskets/{basketId}/products/batch")
    fun addProductsBatch(
        @Path("basketId") basketId: String,
        @Body body: MultipleProductsToBasketRequest
    ): Single<Response<BatchAddResponse>>

    /**
     * Sends the same DELETE request as removeBasketProduct; only the type the reply is parsed into
     * differs.
     */
    @DELETE("baskets/{basketId}/products/{basketProductId}")
    fun removeBasketProducts(
        @Path("basketId") basketId: String,
        @Path("basketProductId") basketProductId: Long
    ): Single<Response<BatchAddResponse>>

    /**
     * The user's token goes in the authtoken query parameter, named userId here, while the fave to
     * copy travels in the body.
     */
    @POST("baskets/createfromfave")
    fun createBasketFromFave(
        @Query("authtoken") userId: String,
        @Body body: CreateBasketfromFaveRequest
    ): Single<Response<BasketResponse>>

    /**
     * Builds a new basket from a past order described in the body, with no token parameter.
     */
    @POST("baskets/createfromorder")
    fun createBasketFromPreviousOrder(
        @Body body: CreateBasketfromPreviousOrderRequest
    ): Single<Response<BasketResponse>>

    /**
     * Replaces the basket's tip with the amount in the body and returns the updated basket.
     */
    @PUT("baskets/{basketId}/tip")
    fun setTipAmount(
        @Path("basketId") basketId: String,
        @Body body: SetTipAmountRequest
    ): Single<Response<BasketResponse>>

    /**
     * Applies the coupon from the body; removeBasketCoupon undoes it with a DELETE on the same
     * path.
     */
    @PUT("baskets/{basketId}/coupon")
    fun applyCouponToBasket(
        @Path("basketId") basketId: String,
        @Body body: ApplyCoupontoBasketRequest
    ): Single<Response<BasketResponse>>

    /**
     * Applies loyalty rewards by reference; removeLoyaltyReward deletes a single applied reward by
     * its numeric id.
     */
    @PUT("baskets/{basketId}/loyaltyrewards/byref")
    fun applyRewardsToBasket(
        @Path("basketId") basketId: String,
        @Body body: ApplyRewardsToBasketRequest
    ): Single<Response<BasketResponse>>

    @DELETE("baskets/{basketId}/loyaltyrewards/{rewardId}")
    fun removeLoyaltyReward(
        @Path("basketId") basketId: String,
        @Path("rewardId") rewardId: Long
    ): Single<Response<BasketResponse>>

    @DELETE("baskets/{basketId}/coupon")
    fun removeBasketCoupon(
        @Path("basketId") basketId: String
    ): Single<Response<BasketResponse>>

    /**
     * Sends no body. Kotlin callers that omit checkupsell send true, while Java callers must pass
     * it explicitly.
     */
    @POST("baskets/{basketId}/validate")
    fun validateBasketAgainstPOS(
        @Path("basketId") basketId: String,
        @Query("checkupsell") checkupsell: Boolean = true
    ): Single<Response<ValidateBasketResponse>>

    /**
     * The token is sent as authtoken and the scheme id as membershipid, so the query names differ
     * from the parameter names.
     */
    @GET("baskets/{basketId}/loyaltyrewards/qualifying")
    fun getQualifyingRewards(
        @Path("basketId") basketId: String,
        @Query("authtoken") userId: String,
        @Query("membershipid") schemeId: Long
    ): Single<Response<RewardsResponse>>

    /**
     * checkbalance and checkrewards are independent flags, each sent as the text true or false
     * alongside the token.
     */
    @GET("baskets/{basketId}/loyaltyschemes")
    fun getLoyaltySchemes(
        @Path("basketId") basketId: String,
        @Query("checkbalance") checkBalance: Boolean,
        @Query("authtoken") userId: String,
        @Query("checkrewards") checkRewards: Boolean
    ): Single<Response<LoyaltySchemeResponse>>

    /**
     * Both the basket id and the billing scheme id fill the path; the card details to check travel
     * in the POST body.
     */
    @POST("baskets/{basketId}/billingschemes/{billingSchemeId}/retrievebalance")
    fun retrieveGiftCardBalance(
        @Path("basketId") basketId: String,
        @Path("billingSchemeId") billingSchemeId: String,
        @Body body: RetrieveGiftCardBalanceRequest
    ): Single<Response<RetrieveGiftCardResponse>>

    /**
     * Sets the wanted time from the body; clearTimeWanted removes it with a DELETE on the same
     * path.
     */
    @PUT("baskets/{basketId}/timewanted")
    fun setTimeWanted(
        @Path("basketId") basketId: String,
        @Body body: SetTimeWantedRailsRequest
    ): Single<Response<BasketResponse>>

    @DELETE("baskets/{basketId}/timewanted")
    fun clearTimeWanted(
        @Path("basketId") basketId: String
    ): Single<Response<BasketResponse>>

    @PUT("baskets/{basketId}/dispatchaddress")
    fun setBasketDispatchAddress(
        @Path("basketId") basketId: String,
        @Body dispatchAddressRequest: SetBasketDispatchAddressRequest
    ): Single<Response<BasketResponse>>

    /**
     * Sets the handoff method through the deliverymode path segment and returns the updated
     * basket.
     */
    @PUT("baskets/{basketId}/deliverymode")
    fun setBasketHandoffMethod(
        @Path("basketId") basketId: String,
        @Body body: SetBasketHandoffMethodRequest
    ): Single<Response<BasketResponse>>

    /**
     * Response<Any> leaves the reply untyped, so callers get a success flag and a generically
     * parsed body with no model.
     */
    @PUT("baskets/{basketId}/customfields")
    fun setBasketCustomFields(
        @Path("basketId") basketId: String,
        @Body body: SetBasketCustomFieldValueRailsRequest
    ): Single<Response<Any>>

    /**
     * Submits the basket as an order paid by several methods and returns the placed Order.
     */
    @POST("baskets/{basketId}/submit/multiplepayments")
    fun submitOrderWithMultiplePayments(
        @Path("basketId") basketId: String,
        @Body body: SubmitOrderwithMultiplePaymentsRequest
    ): Single<Response<Order>>

    /**
     * The single-payment submit sits on the parent path of the multiple-payments one; both return
     * the placed Order.
     */
    @POST("baskets/{basketId}/submit")
    fun submitOrderWithSinglePayment(
        @Path("basketId") basketId: String,
        @Body body: SubmitOrderwithSinglePaymentRailsRequest
    ): Single<Response<Order>>

    /**
     * Cancels an order addressed by its GUID and returns the order as the server then reports it.
     */
    @POST("orders/{orderGuid}/cancel")
    fun cancelOrder(
        @Path("orderGuid") orderGuid: String
    ): Single<Response<Order>>

    @GET("orders/{orderGuid}")
    fun getOrder(
        @Path("orderGuid") orderGuid: String
    ): Single<Response<Order>>

    /**
     * The user's token is a path segment here even though the parameter is named userId. The token
     * also sits in the path for every users/{authtoken} route below.
     */
    @GET("users/{authtoken}/recentorders")
    fun getRecentOrders(
        @Path("authtoken") userId: String
    ): Single<Response<OrdersReponse>>

    /**
     * includePrivate is non-null, so it is always sent as true or false.
     */
    @GET("restaurants")
    fun getRestaurants(
        @Query("includePrivate") includePrivate: Boolean
    ): Single<Response<RestaurantsListResponse>>

    /**
     * The restaurant id is a String here, while calendars take an Int and favourite locations a
     * Long; each is turned into text for the path.
     */
    @GET("restaurants/{restaurant_id}")
    fun getRestaurantDetails(
        @Path("restaurant_id") restaurantId: String
    ): Single<Response<RestaurantDetails>>

    @GET("restaurants/{restaurant_id}/menu")
    fun getRestaurantMenu(
        @Path("restaurant_id") restaurantId: String
    ): Single<Response<MenuResponse>>

    /**
     * Response<Void> means no body is parsed, so success must be read from the status code.
     */
    @DELETE("users/{authtoken}/billingaccounts/{billingAccountId}")
    fun deleteBillingAccount(
        @Path("authtoken") userToken: String,
        @Path("billingAccountId") billingAccountId: Int
    ): Single<Response<Void>>

    /**
     * A Completable carries no Response, so a non-2xx status surfaces as an error instead of a
     * value to inspect.
     */
    @DELETE("users/{authtoken}/faves/{faveId}")
    fun deleteFavorite(
        @Path("authtoken") userToken: String,
        @Path("faveId") faveId: Int
    ): Completable

    /**
     * Lists the user's saved delivery addresses; the response model is imported from the requests
     * package.
     */
    @GET("users/{authtoken}/userdeliveryaddresses")
    fun getUserDeliveryAddresses(
        @Path("authtoken") userToken: String
    ): Single<Response<UserDeliveryAddressesResponse>>

    /**
     * Lists the billing schemes for a basket, fetched by basket id rather than by user.
     */
    @GET("baskets/{basketId}/billingschemes")
    fun getBillingAccounts(
        @Path("basketId") basketId: String
    ): Single<Response<BillingAccounts>>

    /**
     * Lists the user's faves; createUserFave posts to the same path and replies with the same
     * model.
     */
    @GET("users/{authtoken}/faves")
    fun getFavoriteOrders(
        @Path("authtoken") userToken: String
    ): Single<Response<FavoriteOrdersResponse>>

    @POST("users/{authtoken}/faves")
    fun createUserFave(
        @Path("authtoken") userToken: String,
        @Body body: CreateUserFaveRequest
    ): Single<Response<FavoriteOrdersResponse>>

    @GET("users/{authtoken}/favelocations")
    fun getFavoriteRestaurants(
        @Path("authtoken") userId: String
    ): Single<Response<FavoriteRestaurantListResponse>>

    @DELETE("users/{authtoken}/favelocations/{restaurant_id}")
    fun removeFavoriteRestaurant(
        @Path("restaurant_id") restaurantId: Long,
        @Path("authtoken") userId: String
    ): Completable

    @PUT("users/{authtoken}")
    fun updateUserDetails(
        @Path("authtoken") userToken: String,
        @Body body: UpdateUserDetailsRequest
    ): Single<Response<Any>>

    /**
     * Updates only the contact number, through its own contactdetails sub-path, with an untyped
     * reply.
     */
    @PUT("users/{authtoken}/contactdetails")
    fun updateUserContactNumber(
        @Path("authtoken") userToken: String,
        @Body updatedContactNumber: UpdateUserContactNumberRequest
    ): Single<Response<Any>>

    /**
     * Deletes one saved address by its Int id and parses the reply untyped.
     */
    @DELETE("users/{authtoken}/userdeliveryaddresses/{addressId}")
    fun deleteUserDeliveryAddress(
        @Path("authtoken") userToken: String,
        @Path("addressId") addressId: Int
    ): Single<Response<Any>>

    /**
     * from and to are sent as plain strings, so callers must format the range bounds as the server
     * expects.
     */
    @GET("restaurants/{restaurant_id}/calendars")
    fun getRestaurantCalendars(
        @Path("restaurant_id") restaurantId: Int,
        @Query("from") from: String,
        @Query("to") to: String,
    ): Single<Response<CalendarResponse>>

    @GET("products/{productId}/modifiers")
    fun getProductModifiers(
        @Path("productId") productId: Long
    ): Single<Response<ProductModifiersResponse>>

    /**
     * isdefault is sent as a query flag alongside the two path ids, and the reply is parsed as a
     * FavoriteRestaurantResponse.
     */
    @POST("users/{authtoken}/favelocations/{restaurant_id}")
    fun addFavoriteRestaurant(
        @Path("restaurant_id") restaurantId: Long,
        @Path("authtoken") userId: String,
        @Query("isdefault") isDefault: Boolean
    ): Single<Response<FavoriteRestaurantResponse>>
}
