/*
 * Declares the account operations, each answered as a BehaviorRelay of Status, which
 * CommerceRepositoryImpl fills from the user, loyalty and ordering services. submitStatus alone is
 * checked on the device with no request. Calls made for a member send the tokens that login,
 * createBasket or connectWithFacebook stored, so one of those has to succeed first.
 */
package unnamed

import com.jalroza.domain.models.ActiveRedemption
import com.jalroza.domain.models.DeliveryAddress
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.Promo
import com.jalroza.domain.models.PurchaseHistoryObject
import com.jalroza.domain.models.RewardsCheckin
import com.jalroza.domain.models.UserBalance
import com.jalroza.domain.models.UserProfile
import com.jalroza.domain.utils.Status

/**
 * The signed-in member's account: sign-in and sign-up on the user service, profile, points, offers
 * and redemptions on the loyalty service, and orders, addresses and contact details on the
 * ordering service. Each call returns a relay that carries the Status of its request.
 */
interface CommerceRepository {

    /**
     * Signs in and keeps both tokens of the session; the answer is the member's first name.
     */
    fun login(email: String, password: String, basketId: String?): BehaviorRelay<Status<String>>

    /**
     * Registers a member and keeps both tokens of the new session; the answer is the first name.
     */
    fun createBasket(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        password: String,
        termsAndConditions: Boolean,
        referralCode: String
    ): BehaviorRelay<Status<String>>

    /**
     * Signs in with a Facebook access token and keeps both tokens of the session.
     */
    fun connectWithFacebook(token: String): BehaviorRelay<Status<UserProfile>>

    /**
     * Checks the sign-up form locally: every field filled, then e-mail, password and phone.
     */
    fun submitStatus(firstName: String, lastName: String, email: String, phone: String, password: String): BehaviorRelay<Status<Unit>>

    /**
     * Asks the loyalty service to start a password reset for this e-mail; no session token is
     * sent.
     */
    fun forgotPassword(email: String): BehaviorRelay<Status<Unit>>

    /**
     * Sends the stored loyalty token, so the member has to be signed in.
     */
    fun sendVerificationEmail(): BehaviorRelay<Status<Unit>>

    fun getProfile(): BehaviorRelay<Status<UserProfile>>

    /**
     * Null fields are left unchanged on the server.
     */
    fun updateProfile(firstName: String?, lastName: String?, email: String?, birthday: String?): BehaviorRelay<Status<UserProfile>>

    /**
     * Sets the marketing e-mail and push subscriptions and the push token; a null emailSub is
     * passed on as null.
     */
    fun updateNotificationSettings(emailSub: Boolean?, pushSub: Boolean, token: String): BehaviorRelay<Status<UserProfile>>

    fun getUserBalance(): BehaviorRelay<Status<UserBalance>>

    fun fetchPromos(): BehaviorRelay<Status<List<Promo>>>

    fun getPurchaseHistory(): BehaviorRelay<Status<List<PurchaseHistoryObject>>>

    /**
     * Checks the member in by barcode at the given location; the answer includes the points
     * earned.
     */
    fun rewardsCheckin(barcode: Long, latitude: Double, longitude: Double, manualEntry: Boolean): BehaviorRelay<Status<RewardsCheckin>>

    /**
     * Redeems the offer with this id near the given location.
     */
    fun fetchRedeemableLocation(redeemableId: Long, latitude: Double, longitude: Double): BehaviorRelay<Status<Unit>>

    /**
     * Spends amount of banked currency at the given location; the answer is the redemption that
     * results.
     */
    fun redeemBankedCurrency(amount: Double, latitude: Double, longitude: Double): BehaviorRelay<Status<ActiveRedemption>>

    /**
     * The member's redemption with the id [rewardId] while it is still active; an error once it is
     * gone.
     */
    fun getActiveRedemption(accountId: String, rewardId: Long, storeId: String): BehaviorRelay<Status<ActiveRedemption>>

    fun deleteMessage(messageId: String): BehaviorRelay<Status<Unit>>

    /**
     * The member's recent orders.
     */
    fun getOrderDetails(): BehaviorRelay<Status<List<OrderDetails>>>

    /**
     * Fetches one order by id; unlike the list call, it sends no member token.
     */
    fun getOrderDetails(orderId: String): BehaviorRelay<Status<OrderDetails>>

    /**
     * CommerceRepositoryImpl never answers a success with null: a missing list maps to an empty
     * one.
     */
    fun getDeliveryAddresses(): BehaviorRelay<Status<List<DeliveryAddress>>>

    fun submitPhoneNumber(phoneNumber: String): BehaviorRelay<Status<Unit>>

    /**
     * Unlike updateProfile, null fields are sent as empty strings rather than left out.
     */
    fun updatePersonalInfo(firstName: String?, lastName: String?, email: String?): BehaviorRelay<Status<Unit>>
}
