/*
 * Implements the account operations by wrapping each Retrofit call in request, which runs the call
 * on the RxJava io scheduler and maps the response body into a domain model. Sign-in, sign-up and
 * the Facebook connection pass their answer through keepSession, which stores the two session
 * tokens in userSession. Later loyalty calls read the loyalty token from there, most of them as a
 * bearer header built by authorization(), and ordering calls read the ordering token. The private
 * map functions turn the services' models into the domain types, and submitStatus checks the form
 * locally without any request.
 */
package unnamed

import com.jalroza.data.api.models.loyalty.requests.CreateLoyaltyCheckinbyBarcodeRequest
import com.jalroza.data.api.models.loyalty.requests.CreateRedemptionusingRedeemableidRequest
import com.jalroza.data.api.models.loyalty.requests.CreateRedemptionusingbankedcurrencyRequest
import com.jalroza.data.api.models.loyalty.requests.ForgotPasswordRequest
import com.jalroza.data.api.models.loyalty.requests.SendVerificationEmailRequest
import com.jalroza.data.api.models.loyalty.requests.UpdateuserprofileRequest
import com.jalroza.data.api.models.loyalty.responses.ActiveRedemptionResponse
import com.jalroza.data.api.models.loyalty.responses.Message
import com.jalroza.data.api.models.loyalty.responses.Offer
import com.jalroza.data.api.models.loyalty.responses.PurchaseHistoryResponse
import com.jalroza.data.api.models.loyalty.responses.User
import com.jalroza.data.api.models.loyalty.responses.UserBalanceResponse
import com.jalroza.data.api.models.ordering.requests.UpdateUserContactNumberRequest
import com.jalroza.data.api.models.user.requests.ConnectwithFacebookRequest
import com.jalroza.data.api.models.user.requests.SignUpRegisterRequest
import com.jalroza.data.api.models.user.requests.SigninLoginRequest
import com.jalroza.data.api.models.user.requests.UpdateUserDetailsRequest
import com.jalroza.data.api.models.user.requests.UserRequest
import com.jalroza.data.api.models.user.responses.UserResponse
import com.jalroza.domain.models.ActiveRedemption
import com.jalroza.domain.models.DeliveryAddress
import com.jalroza.domain.models.Promo
import com.jalroza.domain.models.PurchaseHistoryObject
import com.jalroza.domain.models.RewardsCheckin
import com.jalroza.domain.models.UserBalance
import com.jalroza.domain.models.UserProfile
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.extensions.hasMinLength
import com.jalroza.domain.utils.extensions.isValidEmail
import com.jalroza.domain.utils.extensions.isValidPhoneNumber
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import io.reactivex.Single
import org.koin.core.inject
import retrofit2.Response

class CommerceRepositoryImpl : CommerceRepository, KoinAware {

    private val loyaltyService: LoyaltyApi by inject()
    private val userService: UserApiService by inject()
    private val orderingService: OrderingApi by inject()
    /**
     * Holds both session tokens; keepSession is the only place in this class that writes them.
     */
    private val userSession: StringStore by inject()
    private val configHelper: ConfigHelperInterface by inject()

    /**
     * A getter, so the key is read from configHelper on every request rather than once.
     */
    private val clientKey get() = configHelper.loyaltyServiceClientKey

    // The loyalty service takes its access token as a bearer token
    private fun authorization() = "Bearer ${userSession.getAuthToken()}"

    /**
     * One relay per call: OnLoading, then the mapped answer or the error.
     */
    private fun <R, T> request(call: () -> Single<Response<R>>, map: (R?) -> T?) = BehaviorRelay.create<Status<T>>().apply {
        // call is passed as a function and is only invoked inside the createRelay block. A null
        // body reaches map as null, so every mapper has to accept R?.
        createRelay { relay -> call().subscribeOn(Schedulers.io()).mapToRelay(relay, map) }
    }

    /**
     * The user service answers with the ordering token (authtoken) and the loyalty token
     * (providertoken); both are kept for the calls that follow.
     */
    private fun keepSession(response: UserResponse?) = response?.also {
        // A missing token is stored as an empty string, which replaces any earlier one.
        userSession.setAuthToken(it.providertoken.orEmpty())
        userSession.setOrderingAuthToken(it.authtoken.orEmpty())
    }

    /**
     * A null basketId goes to signIn as an empty string. With a null body nothing is stored and
     * the mapped name is empty.
     */
    override fun login(email: String, password: String, basketId: String?) = request(
        { userService.signIn(basketId.orEmpty(), SigninLoginRequest(UserRequest(email = email, password = password))) }
    ) { keepSession(it)?.firstname.orEmpty() }

    override fun createBasket(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        password: String,
        termsAndConditions: Boolean,
        referralCode: String
    ) = request({
        // An empty referralCode becomes a null invite_code, and the returned session is kept just
        // as in login.
        userService.signUp(SignUpRegisterRequest(UserRequest(
            email = email,
            password = password,
            first_name = firstName,
            last_name = lastName,
            terms_and_conditions = termsAndConditions,
            phone = phone,
            invite_code = referralCode.ifEmpty { null }
        )))
    }) { keepSession(it)?.firstname.orEmpty() }

    /**
     * Only the first name, last name and contact number of the answer reach the UserProfile; a
     * null body maps to null.
     */
    override fun connectWithFacebook(token: String) = request(
        { userService.connectWithFacebook(ConnectwithFacebookRequest(clientKey, UserRequest(facebook_access_token = token))) }
    ) { keepSession(it)?.let { UserProfile(firstName = it.firstname, lastName = it.lastname, phone = it.contactnumber) } }

    /**
     * A form with a blank field is incomplete (a client failure); once every field is filled, a bad
     * e-mail is a server failure, a short password a validation failure, and a phone without ten
     * digits an invalid phone number.
     */
    override fun submitStatus(firstName: String, lastName: String, email: String, phone: String, password: String) =
        BehaviorRelay.createDefault<Status<Unit>>(
            when {
                // The when stops at the first true branch, so the checks rank in order. With every
                // field filled, an email that fails isValidEmail gives ServerFailure even when the
                // password "abc" (three characters) and the phone would fail too. isBlank also
                // treats a field of only spaces as empty.
                listOf(firstName, lastName, email, phone, password).any { it.isBlank() } ->
                    ServiceFailure.ClientFailure.toErrorStatus()
                !email.isValidEmail() -> ServiceFailure.ServerFailure.toErrorStatus()
                !password.hasMinLength(8) -> ServiceFailure.ValidationFailure.toErrorStatus()
                !phone.isValidPhoneNumber() -> PhoneValidationFailure.InvalidPhoneNumber.toErrorStatus()
                else -> Unit.toSuccessStatus()
            }
        )

    /**
     * The mapper ignores the body and always yields Unit.
     */
    override fun forgotPassword(email: String) = request(
        { loyaltyService.forgotPassword(ForgotPasswordRequest(clientKey, UserRequest(email = email))) }
    ) { Unit }

    /**
     * Passes the loyalty token as it is stored, not in the bearer form that authorization()
     * builds.
     */
    override fun sendVerificationEmail() = request(
        { loyaltyService.sendVerificationEmail(userSession.getAuthToken(), SendVerificationEmailRequest(clientKey)) }
    ) { Unit }

    /**
     * A body without a user maps to null.
     */
    override fun getProfile() = request({ loyaltyService.getProfile(authorization()) }) { it?.user?.let(::mapProfile) }

    /**
     * Builds a UserRequest with only these four fields and sends it through updateUser, which
     * updateNotificationSettings shares.
     */
    override fun updateProfile(firstName: String?, lastName: String?, email: String?, birthday: String?) =
        updateUser(UserRequest(email = email, first_name = firstName, last_name = lastName, birthday = birthday))

    /**
     * Only the subscription flags and gcm_token are given to this UserRequest.
     */
    override fun updateNotificationSettings(emailSub: Boolean?, pushSub: Boolean, token: String) = updateUser(
        UserRequest(marketing_email_subscription = emailSub, marketing_pn_subscription = pushSub, gcm_token = token)
    )

    /**
     * The loyalty token goes both as the bearer header and, raw, inside the request body alongside
     * the client key.
     */
    private fun updateUser(user: UserRequest) = request({
        loyaltyService.updateProfile(authorization(), UpdateuserprofileRequest(userSession.getAuthToken(), clientKey, user))
    }) { it?.user?.let(::mapProfile) }

    /**
     * A null body maps to null; otherwise mapBalance turns the messages into promos alongside the
     * balance.
     */
    override fun getUserBalance() = request({ loyaltyService.getBalance(authorization()) }) { it?.let(::mapBalance) }

    /**
     * Only the rewards list of the offers response is mapped, and a null list stays null.
     */
    override fun fetchPromos() = request({ loyaltyService.getOffers(authorization()) }) { it?.rewards?.map(::mapOffer) }

    /**
     * Like sendVerificationEmail, this sends the raw loyalty token rather than the bearer header.
     */
    override fun getPurchaseHistory() = request({ loyaltyService.getAccountHistory(userSession.getAuthToken()) }) {
        it?.map(::mapHistory)
    }

    /**
     * The request's arguments are positional: latitude, barcode, clientKey, longitude,
     * manualEntry. latitude and longitude are both Double, so swapping them still compiles.
     */
    override fun rewardsCheckin(barcode: Long, latitude: Double, longitude: Double, manualEntry: Boolean) = request({
        loyaltyService.checkInByBarcode(
            authorization(),
            CreateLoyaltyCheckinbyBarcodeRequest(latitude, barcode, clientKey, longitude, manualEntry)
        )
    }) {
        // Copies the check-in fields one to one; a null body gives null.
        it?.let { RewardsCheckin(it.checkin_id, it.created_at, it.current_membership_level, it.first_checkin, it.location_id,
            it.pending_refresh, it.points_earned, it.store_number, it.survey_url, it.expiring_on) }
    }

    /**
     * The redemption's answer body is ignored, and success is reported as Unit.
     */
    override fun fetchRedeemableLocation(redeemableId: Long, latitude: Double, longitude: Double) = request({
        loyaltyService.redeemReward(
            authorization(),
            CreateRedemptionusingRedeemableidRequest(clientKey, redeemableId, latitude, longitude)
        )
    }) { Unit }

    /**
     * amount, latitude and longitude are all Double and positional, so their order has to match
     * CreateRedemptionusingbankedcurrencyRequest.
     */
    override fun redeemBankedCurrency(amount: Double, latitude: Double, longitude: Double) = request({
        loyaltyService.redeemBankedCurrency(
            authorization(),
            CreateRedemptionusingbankedcurrencyRequest(amount, clientKey, latitude, longitude)
        )
    }) { it?.let(::mapRedemption) }

    /**
     * The loyalty service lists the member's active redemptions with the balance; the member and
     * store are those of the session.
     */
    override fun getActiveRedemption(accountId: String, rewardId: Long, storeId: String) = request(
        { loyaltyService.getBalance(authorization()) }
    ) { balance -> balance?.active_redemptions?.find { it.redemption_id == rewardId }?.let(::mapRedemption) }

    /**
     * messageId is sent as given, and the answer is reduced to Unit.
     */
    override fun deleteMessage(messageId: String) = request(
        { loyaltyService.deleteMessageReadership(authorization(), messageId) }
    ) { Unit }

    /**
     * Uses the ordering token; a body without orders maps to null.
     */
    override fun getOrderDetails() = request({ orderingService.getRecentOrders(userSession.getOrderingAuthToken()) }) {
        it?.orders?.map(::mapOrderDetails)
    }

    /**
     * The body goes to mapOrderDetails as it is, null included.
     */
    override fun getOrderDetails(orderId: String) = request({ orderingService.getOrder(orderId) }) { mapOrderDetails(it) }

    override fun getDeliveryAddresses() = request({ orderingService.getUserDeliveryAddresses(userSession.getOrderingAuthToken()) }) {
        // A missing address list becomes an empty list, so a success always carries a list.
        it?.deliveryaddresses.orEmpty().map {
            DeliveryAddress(it.building, it.city, it.id, it.isdefault, it.phonenumber, it.specialinstructions, it.streetaddress, it.zipcode)
        }
    }

    override fun submitPhoneNumber(phoneNumber: String) = request({
        // Sent with the ordering token; the answer is reduced to Unit.
        orderingService.updateUserContactNumber(userSession.getOrderingAuthToken(), UpdateUserContactNumberRequest(phoneNumber))
    }) { Unit }

    /**
     * Null names and a null e-mail become empty strings. UpdateUserDetailsRequest takes first
     * name, e-mail, then last name, so the middle argument is the e-mail.
     */
    override fun updatePersonalInfo(firstName: String?, lastName: String?, email: String?) = request({
        orderingService.updateUserDetails(
            userSession.getOrderingAuthToken(),
            UpdateUserDetailsRequest(firstName.orEmpty(), email.orEmpty(), lastName.orEmpty())
        )
    }) { Unit }

    /**
     * Copies the loyalty user field for field; the plural favourite_store_numbers and
     * favourite_location_ids land in favourite_store_number and favoriteRestaurantId.
     */
    private fun mapProfile(user: User) = UserProfile(
        firstName = user.first_name,
        lastName = user.last_name,
        email = user.email,
        birthday = user.birthday,
        favourite_store_number = user.favourite_store_numbers,
        phone = user.phone,
        favoriteRestaurantId = user.favourite_location_ids,
        referalCode = user.referral_code,
        referalPath = user.referral_path,
        userAsQrCode = user.user_as_qrcode,
        emailSubscription = user.marketing_email_subscription,
        loyaltyPushSubscription = user.marketing_pn_subscription,
        smsSubscription = user.sms_subscription,
        verifiedEmail = user.email_verified,
        userCode = user.user_code,
        userId = user.user_id,
        createdAt = user.created_at
    )

    /**
     * Messages are shown beside the rewards, so each becomes a promo marked as coming from the
     * messages.
     */
    private fun mapBalance(response: UserBalanceResponse) = UserBalance(
        bankedCurrency = response.account_balance.banked_currency,
        checkinsOnCurrentCard = response.account_balance.checkins_on_current_card,
        pendingPoints = response.account_balance.pending_points,
        unbankedPoints = response.account_balance.unbanked_points,
        lifetimePoints = response.account_balance.lifetime_points,
        redeemablePoints = response.account_balance.redeemable_points,
        rewards = response.rewards,
        activeRedemptions = response.active_redemptions?.map(::mapRedemption),
        messages = response.messages?.map(::mapMessage)
    )

    /**
     * The message's creation time becomes the promo's availability time and its hero image the
     * promo image. ctaAvailable is true only when cta is non-empty.
     */
    private fun mapMessage(message: Message) = Promo(
        becomes_available_at = message.created_at,
        description = message.body,
        reward_image_url = message.hero_content.url,
        name = message.title,
        from_messages = true,
        deleted_at = message.deleted_at,
        ctaAvailable = message.cta.isNotEmpty(),
        messageId = message.message_id,
        messageType = message.message_type
    )

    /**
     * Offers do not pass from_messages or the message fields, which keeps them apart from the
     * promos mapMessage builds.
     */
    private fun mapOffer(offer: Offer) = Promo(
        becomes_available_at = offer.becomes_available_at,
        description = offer.description,
        reward_image_url = offer.reward_image_url,
        name = offer.name,
        expiring_at = offer.expiring_at,
        expiring_at_tz = offer.expiring_at_tz,
        discount_channel = offer.discount_channel,
        reward_id = offer.reward_id
    )

    /**
     * mapBalance, redeemBankedCurrency and getActiveRedemption all use this mapper, so a change
     * here alters every redemption they return.
     */
    private fun mapRedemption(response: ActiveRedemptionResponse) = ActiveRedemption(
        redemptionStatus = response.redemption_status,
        createdAt = response.created_at,
        redeemableId = response.redeemable_id,
        redemptionImageUrl = response.redemption_image_url,
        redemptionMessage = response.redemption_message,
        updatedAt = response.updated_at,
        redeemableDescription = response.redeemable_description,
        redemptionId = response.redemption_id,
        redemptionTrackingCode = response.redemption_tracking_code,
        expiringAt = response.expiring_at,
        redeemableName = response.redeemable_name,
        redeemedValue = response.redeemed_value
    )

    /**
     * An empty expiry is no expiry, so the entry shows its own date.
     */
    private fun mapHistory(entry: PurchaseHistoryResponse) = PurchaseHistoryObject(
        title = entry.event_title,
        eventValue = entry.event_value,
        expirationDate = entry.event_expiry.ifEmpty { null },
        date = entry.date,
        description = entry.description,
        pendingRefresh = entry.pending_refresh,
        subValue = entry.sub_value,
        eventType = entry.event_type
    )
}
