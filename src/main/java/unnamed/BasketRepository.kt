/*
 * Declares the calls a client uses to create or copy a basket on the ordering service, change its
 * products, apply loyalty rewards, coupons, tips, handoff, schedule and delivery details, read
 * saved cards and gift cards, and then submit or cancel the order. Every call except the create
 * methods, deleteDeliveryAddress and cancelOrder is keyed by a basketId string, so a basket has to
 * exist before those calls can be made. Results come back as BehaviorRelay values, except
 * removeBasketItems, which returns an Observable.
 */
package unnamed

import com.jalroza.domain.models.ApiError
import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.LoyaltyScheme
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PaymentCard
import com.jalroza.domain.models.ProductOptions
import com.jalroza.domain.models.PurchaseObject
import com.jalroza.domain.models.RetrieveGiftCard
import com.jalroza.domain.models.Reward
import com.jalroza.domain.models.ValidatedBasket
import com.jalroza.domain.utils.Status
import java.time.LocalDateTime

/**
 * The ordering service's baskets, orders and the user's saved data; each call returns a relay that
 * carries the Status of its request.
 */
interface BasketRepository {

    /**
     * The key here is a Long, unlike the basketId strings the other calls take.
     */
    fun createBasket(id: Long): BehaviorRelay<Status<Basket>>

    fun getBasketSummaryById(basketId: String): BehaviorRelay<Status<Basket>>

    fun createBasketFromOrder(orderGuid: String): BehaviorRelay<Status<Basket>>

    fun createBasketFromFave(faveId: String): BehaviorRelay<Status<Basket>>

    /**
     * The result pairs the Basket with a list of ApiError, so one result can carry both an updated
     * basket and errors.
     */
    fun addProduct(
        basketId: String,
        productId: Long,
        options: List<ProductOptions.Option>,
        specialInstructions: String,
        recipientName: String
    ): BehaviorRelay<Status<Pair<Basket, List<ApiError>>>>

    /**
     * id and productId are Long values here, while removeBasketProduct takes its product id as a
     * String.
     */
    fun updateBasketProduct(
        basketId: String,
        name: String?,
        price: Double?,
        quantity: Int,
        specialInstructions: String?,
        choices: List<Basket.Choice?>?,
        id: Long,
        productId: Long,
        recipientName: String?
    ): BehaviorRelay<Status<Pair<Basket, List<ApiError>>>>

    fun removeBasketProduct(basketId: String, productId: String): BehaviorRelay<Status<Pair<Basket, List<ApiError>>>>

    fun removeLoyaltyReward(basketId: String, productId: Long): BehaviorRelay<Status<Basket>>

    /**
     * The items are named by Long ids, and this call returns a plain Observable instead of a
     * relay.
     */
    fun removeBasketItems(basketId: String, productList: List<Long>): Observable<Status<Basket>>

    fun validateBasket(basketId: String): BehaviorRelay<Status<ValidatedBasket>>

    fun getLoyaltySchemes(basketId: String): BehaviorRelay<Status<List<LoyaltyScheme>>>

    fun getRewards(basketId: String, id: Long): BehaviorRelay<Status<List<Reward>>>

    fun applyDiscounts(basketId: String, references: List<String>, id: Long): BehaviorRelay<Status<Basket>>

    fun applyCoupon(basketId: String, couponCode: String): BehaviorRelay<Status<Basket>>

    fun removeBasketCoupon(basketId: String): BehaviorRelay<Status<Basket>>

    fun setBasketTip(basketId: String, tip: Double): BehaviorRelay<Status<Basket>>

    fun setHandoffMethod(basketId: String, handoffMode: String): BehaviorRelay<Status<Basket>>

    /**
     * The payload type is Any, so callers get no typed value back.
     */
    fun setCustomField(basketId: String, fieldId: Long, value: String): BehaviorRelay<Status<Any>>

    fun scheduleBasket(basketId: String, time: LocalDateTime?, override: Boolean): BehaviorRelay<Status<Basket>>

    /**
     * addressId and isDefault default to null, so callers may leave them out.
     */
    fun setBasketDispatchAddress(
        basketId: String,
        specialInstructions: String,
        phoneNumber: String,
        streetAddress: String,
        building: String,
        city: String,
        zipCode: String,
        addressId: Long? = null,
        isDefault: Boolean? = null
    ): BehaviorRelay<Status<Basket>>

    fun deleteDeliveryAddress(addressId: Int): BehaviorRelay<Status<Unit>>

    /**
     * The result pairs a nullable Long with the card list.
     */
    fun getPaymentCards(basketId: String): BehaviorRelay<Status<Pair<Long?, List<PaymentCard>>>>

    fun getGiftCard(
        basketId: String,
        billingSchemeId: String,
        pin: String,
        cardNumber: String
    ): BehaviorRelay<Status<RetrieveGiftCard>>

    fun submitOrder(basketId: String, purchaseObject: PurchaseObject): BehaviorRelay<Status<OrderDetails>>

    /**
     * Takes a list of purchases but still yields a single OrderDetails, the same as submitOrder.
     */
    fun submitPurchases(basketId: String, purchaseObject: ArrayList<PurchaseObject>): BehaviorRelay<Status<OrderDetails>>

    fun cancelOrder(orderGuid: String): BehaviorRelay<Status<OrderDetails>>
}
