/*
 * Declares the HTTP endpoints of a loyalty service under "api2/mobile" for Retrofit: profile,
 * balance, offers, barcode check-ins, redemptions, account history, and the password and
 * verification emails. Each call returns an RxJava Single of a Retrofit Response, so callers see
 * the HTTP status as well as the decoded body; Void marks calls whose body is not read. Most calls
 * pass the credential as an Authorization header. Account history and the verification email pass
 * it as the access_token query parameter instead, and forgotPassword sends none.
 */
package unnamed

import com.jalroza.data.api.models.loyalty.requests.CreateLoyaltyCheckinbyBarcodeRequest
import com.jalroza.data.api.models.loyalty.requests.CreateRedemptionusingRedeemableidRequest
import com.jalroza.data.api.models.loyalty.requests.CreateRedemptionusingbankedcurrencyRequest
import com.jalroza.data.api.models.loyalty.requests.ForgotPasswordRequest
import com.jalroza.data.api.models.loyalty.requests.SendVerificationEmailRequest
import com.jalroza.data.api.models.loyalty.requests.UpdateuserprofileRequest
import com.jalroza.data.api.models.loyalty.responses.ActiveRedemptionResponse
import com.jalroza.data.api.models.loyalty.responses.LoyalityCheckInResponse
import com.jalroza.data.api.models.loyalty.responses.OffersResponse
import com.jalroza.data.api.models.loyalty.responses.PurchaseHistoryResponse
import com.jalroza.data.api.models.loyalty.responses.UserBalanceResponse
import com.jalroza.data.api.models.loyalty.responses.UserResponse

import retrofit2.Response
import io.reactivex.Single

/**
 * Retrofit builds the implementation from these annotations; each path is relative and resolves
 * against the base URL of the Retrofit instance that creates it.
 */
interface LoyaltyApi {
    
    
    /**
    Delete a specific message readership
     */
    @retrofit2.http.DELETE( "api2/mobile/message_readerships/{message_id}")
    fun deleteMessageReadership(

        @retrofit2.http.Header( value = "Authorization") Authorization: String,

        @retrofit2.http.Path( value = "message_id") message_id: String
    ):  Single<Response<Void>>
    

    
    /**
    Sends a forgot password email
     */
    @retrofit2.http.POST( "api2/mobile/users/forgot_password")
    fun forgotPassword(

        @retrofit2.http.Body  fieldName: ForgotPasswordRequest
    ):  Single<Response<Void>>
    

    
    /**
     * Lists offers for the user identified by the Authorization header, with the body decoded as
     * OffersResponse.
     */
    @retrofit2.http.GET( "api2/mobile/offers")
    fun getOffers(

        @retrofit2.http.Header( value = "Authorization") Authorization: String
    ):  Single<Response<OffersResponse>>
    
    /**
     * Records a check-in from a scanned barcode; the request object is serialized as the body by
     * the converter the Retrofit instance uses.
     */
    @retrofit2.http.POST( "api2/mobile/checkins/barcode")
    fun checkInByBarcode(

        @retrofit2.http.Header( value = "Authorization") Authorization: String,

        @retrofit2.http.Body  fieldName: CreateLoyaltyCheckinbyBarcodeRequest
    ):  Single<Response<LoyalityCheckInResponse>>
    

    /**
     * Reads the user's balance; a non-success status still arrives as a Response rather than an
     * error, so callers must check it.
     */
    @retrofit2.http.GET("api2/mobile/users/balance")
    fun getBalance(

        @retrofit2.http.Header( value = "Authorization") Authorization: String
    ):  Single<Response<UserBalanceResponse>>
    

    /**
     * Redeems banked currency and returns the redemption that was created as
     * ActiveRedemptionResponse, unlike redeemReward, whose body stays untyped.
     */
    @retrofit2.http.POST( "api2/mobile/redemptions/banked_currency")
    fun redeemBankedCurrency(

        @retrofit2.http.Header( value = "Authorization") Authorization: String,

        @retrofit2.http.Body  fieldName: CreateRedemptionusingbankedcurrencyRequest
    ):  Single<Response<ActiveRedemptionResponse>>
    




    /**
    Fetches account history
     */
    @retrofit2.http.GET( "api2/mobile/users/account_history")
    fun getAccountHistory(

        @retrofit2.http.Query( value = "access_token") access_token: String
    ):  Single<Response<List<PurchaseHistoryResponse>>>
    

    
    /**
    Sends a verification email
     */
    @retrofit2.http.POST( "api2/mobile/users/send_verification_email")
    fun sendVerificationEmail(

        @retrofit2.http.Query( value = "access_token") access_token: String,

        @retrofit2.http.Body  fieldName: SendVerificationEmailRequest
    ):  Single<Response<Void>>
    

    
    /**
    Fetches a user's profile
     */
    @retrofit2.http.GET( "api2/mobile/users/profile")
    fun getProfile(

        @retrofit2.http.Header( value = "Authorization") Authorization: String
    ):  Single<Response<UserResponse>>
    

    
    /**
    Update a user's profile
     */
    @retrofit2.http.PUT( "api2/mobile/users")
    fun updateProfile(

        @retrofit2.http.Header( value = "Authorization") Authorization: String,

        @retrofit2.http.Body  fieldName: UpdateuserprofileRequest
    ):  Single<Response<UserResponse>>
    

    
    /**
    Create a Redemption Request using a Redeemable ID
     */
    @retrofit2.http.POST( "api2/mobile/redemptions/reward")
    fun redeemReward(

        @retrofit2.http.Header( value = "Authorization") Authorization: String,

        @retrofit2.http.Body  fieldName: CreateRedemptionusingRedeemableidRequest
    ):  Single<Response<kotlin.Any>>
    
}
