/*
 * Backs a profile screen: observable fields and flags feed data binding, and one-shot
 * EventLiveData triggers tell the view to navigate, share, send email or handle sign-out. Loading
 * starts in verifyEmail, which checks the auth tokens, then fetches the profile, then the favorite
 * restaurant ids, then the first restaurant's details, and each step starts the next only on
 * success. A 401, real or produced when auth is refused, marks the screen unauthorized; other
 * errors go to the base handler. loadSocialLinks fills the support address and share URLs that
 * requestSupport and shareOn read later. Dependencies are injected lazily through Koin.
 */
package unnamed

import android.os.Build
import android.telephony.PhoneNumberUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.utils.Error
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.domain.utils.toThrowable
import org.koin.core.inject
import unnamed.EmailVerifyStrings.EMAIL_VERIFY_MESSAGE
import unnamed.EmailVerifyStrings.EMAIL_VERIFY_NEGATIVE
import unnamed.EmailVerifyStrings.EMAIL_VERIFY_SIGN_OUT
import unnamed.EmailVerifyStrings.EMAIL_VERIFY_TITLE

class ProfileViewModel : BaseViewModel() {

    private val profileUseCase: GetProfileUseCase by inject()
    private val addressUseCase: RestaurantDetailsUseCase by inject()
    private val cardsUseCase: RestaurantIdsUseCase by inject()
    private val verifyEmailUseCase: AuthUseCase by inject()
    private val sessionStore: StringStore by inject()
    private val logoutUseCase: LogoutUseCase by inject()
    private val socialLinksUseCase: MetaUseCase by inject()
    private val preferences: PreferencesInterface by inject()
    private val configHelper: ConfigHelperInterface by inject()

    val fullName = ObservableField<String>()
    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    val phone = ObservableField<String>()
    val email = ObservableField<String>()
    val formattedBirthday = ObservableField<String>()
    val address = ObservableField<String>()
    val addressName = ObservableField<String>()
    val referralCode = ObservableField<String>()
    val referralPath = ObservableField<String>()

    val supportEmail = ObservableField<String>()

    val birthdayMissing = ObservableBoolean(false)
    /**
     * Set true as soon as a favorite restaurant id exists, before its address has arrived, and
     * false when there are none.
     */
    val hasAddress = ObservableBoolean()
    /**
     * Set true only by the 401 path in handleError and cleared by handleProfile and resetState.
     */
    val unauthorized = ObservableBoolean(false)
    val loaded = ObservableBoolean(false)
    val minimumVersion = ObservableField<String>()
    var isLargeScreen = ObservableBoolean(false)

    var twitterUrl = ""
    var facebookUrl = ""
    var instagramUrl = "insta"

    val profileEvent = EventLiveData<Unit>()

    val inviteFriendsEvent = EventLiveData<Unit>()

    val signInEvent = EventLiveData<Unit>()

    val privacyPolicyEvent = EventLiveData<Unit>()

    val termsEvent = EventLiveData<Unit>()

    val shareUrlEvent = EventLiveData<String>()

    val settingsEvent = EventLiveData<Unit>()

    val emailEvent = EventLiveData<EmailEvent>()

    val unauthorizedEvent = EventLiveData<Unit>()


    init {
        initVersion()
    }

    fun sendPrivacyPolicyEvent() {
        privacyPolicyEvent.trigger()
    }

    fun sendSettingsEvent() {
        settingsEvent.trigger()
    }

    fun sendProfileEvent() {
        profileEvent.trigger()
    }

    fun sendInviteFriendsEvent() {
        inviteFriendsEvent.trigger()
    }

    fun sendTermsEvent() {
        termsEvent.trigger()
    }

    /**
     * Reads the URLs stored by loadSocialLinks, so the Facebook and Twitter entries send an empty
     * string until that call succeeds.
     */
    fun shareOn(icon: SocialIcon) {
        when (icon) {
            SocialIcon.FACEBOOK -> shareUrlEvent.triggerWith(facebookUrl)
            SocialIcon.TWITTER -> shareUrlEvent.triggerWith(twitterUrl)
            SocialIcon.INSTAGRAM -> shareUrlEvent.triggerWith(instagramUrl)
            else -> Unit
        }
    }

    fun logout() {
        // The result is ignored; this call does not navigate, and nothing here follows up on the
        // logout.
        logoutUseCase.execute(LogoutUseCase.Request()).subscribeHandlingErrors(
            success = {}
        )
    }


    /**
     * Without a support address, the early return inside the constructor call skips the trigger
     * entirely; within this view model supportEmail is filled only by loadSocialLinks.
     */
    fun requestSupport() {
        emailEvent.triggerWith(
            EmailEvent(
                supportEmail.get() ?: return,
                "Help - ${configHelper.appName}",
                "User Name: ${firstName.get()} ${lastName.get()}" +
                        "\nUser Email: ${email.get()}" +
                        "\nDevice Identifier: ${Build.DEVICE}" +
                        "\nOS: Android ${Build.VERSION.RELEASE}" +
                        "\nApp Version: ${configHelper.versionName}\n\n"
            )
        )
    }

    /**
     * Sets loaded and unauthorized false so bindings treat the profile as absent until
     * handleProfile or handleError sets them again.
     */
    fun resetState() {
        fullName.set("")
        phone.set("")
        email.set("")
        formattedBirthday.set("")
        address.set("")
        addressName.set("")
        birthdayMissing.set(false)
        hasAddress.set(false)
        unauthorized.set(false)
        loaded.set(false)
    }

    private fun initVersion() {
        // substringBefore returns the whole string when the delimiter is absent, so this yields
        // "10.4.0".
        minimumVersion.set("10.4.0".substringBefore("+"))
    }

    fun loadSocialLinks() {
        socialLinksUseCase.execute(MetaUseCase.MetaRequest()).subscribeHandlingErrors {
            supportEmail.set(it.meta.supportEmail)
            // toString on the meta URL values is what fills the share URLs used by shareOn.
            facebookUrl = it.meta.facebookUrl.toString()
            twitterUrl = it.meta.twitterUrl.toString()
        }
    }

    fun verifyEmail() {
        addDisposable(
            verifyEmailUseCase.execute(
                AuthUseCase.Request(
                    sessionStore.getAuthToken(),
                    sessionStore.getOrderingAuthToken()
                )
            ).subscribe {
                // OnSuccess and OnError are handled here; a failed auth call is passed to
                // handleError.
                when (it) {
                    is Status.OnSuccess -> {
                        // Only an explicit true continues; false or null falls through to a 401
                        // built locally.
                        if (it.value.isAuth == true) {
                            // The inner subscription is added to the disposables as well, so
                            // clearing the view model also cancels the profile fetch.
                            profileUseCase.execute(GetProfileUseCase.ProfileRequest()).subscribe { status ->
                                when (status) {
                                    is Status.OnSuccess -> handleProfile(status.value)
                                    is Status.OnError -> handleError(status.error)
                                    else -> {}
                                }
                            }.also { addDisposable(it) }
                        } else {
                            // Routed through handleError so a refused auth check takes the same
                            // unauthorized path as a 401 from the server.
                            handleError(Error(401, "Unauthorized User"))
                        }
                    }
                    is Status.OnError -> handleError(it.error)
                    else -> {}
                }
            })
    }

    private fun handleError(error: Error) {
        // The code is compared as text, so any code whose string form is "401" takes the
        // unauthorized branch.
        when (error.code.toString()) {
            401.toString() -> {
                logger.e(
                    error.code.toString(), error.message ?: "", error.cause ?: error.toThrowable()
                )
                // Clearing loaded while setting unauthorized lets the layout switch from profile
                // content to the signed-out state.
                loaded.set(false)
                unauthorized.set(true)
                unauthorizedEvent.trigger()
            }
            else -> {
                // Every non-401 error is passed to the base handler with true and null.
                super.handleError(error, true, null)
            }
        }
    }

    private fun handleProfile(data: GetProfileUseCase.ProfileResponse) {
        // Only an explicit false shows the dialog; a null verifiedEmail counts as verified and
        // stores isVerified as true.
        if (data.profile.verifiedEmail == false) {
            showEmailVerifyDialog(data.profile.email.orEmpty())
            preferences.isVerified = false
        } else {
            preferences.isVerified = true
        }
        loaded.set(true)
        unauthorized.set(false)
        firstName.set(data.profile.firstName)
        lastName.set(data.profile.lastName)
        fullName.set(data.profile.fullName)
        referralCode.set(data.profile.referalCode)
        referralPath.set(data.profile.referalPath)
        // The stored phone is formatted with the US region rules, for example 5551234567 may
        // become 555-123-4567.
        phone.set(PhoneNumberUtils.formatNumber(data.profile.phone, "US"))
        email.set(data.profile.email)
        // A null birthday is treated like an empty one, so birthdayMissing becomes true and
        // formattedBirthday keeps its previous value.
        if ((data.profile.birthday
                ?: "").isEmpty()
        ) birthdayMissing.set(true) else {
            formattedBirthday.set(data.profile.formattedBirthday); birthdayMissing.set(
            false
        )
        }
        // The favorite restaurant loads only after the profile arrives, and the address depends on it,
        // so the chain runs profile, favorite restaurant ids, address.
        fetchFavoriteRestaurant()
    }

    private fun showEmailVerifyDialog(email: String) {
        dialogEvent.triggerWith(
            ErrorAlertDialog(
                title = DialogButtonModel(EMAIL_VERIFY_TITLE),
                message = DialogButtonModel(EMAIL_VERIFY_MESSAGE, email),
                positiveText = DialogButtonModel(EMAIL_VERIFY_SIGN_OUT),
                negativeText = DialogButtonModel(EMAIL_VERIFY_NEGATIVE),
                positiveAction = { logout() }
            )
        )
    }

    fun sendSignInEvent() {
        signInEvent.trigger()
    }

    private fun fetchAddress(restaurantId: String) {
        // Detail errors skip the 401 branch of the local handleError and go to the base handler.
        addDisposable(addressUseCase.execute(RestaurantDetailsUseCase.Request(restaurantId)).subscribe { it ->
            when (it) {
                is Status.OnSuccess -> handleAddress(it.value)
                is Status.OnError -> super.handleError(it.error, true, null)
                else -> {}
            }
        })
    }

    private fun handleAddress(data: RestaurantDetailsUseCase.Response2) {
        address.set(data.restaurant.fullAddress)
        addressName.set(data.restaurant.name)
    }

    private fun fetchFavoriteRestaurant() {
        cardsUseCase.execute(RestaurantIdsUseCase.Request()).subscribe {
            when (it) {
                is Status.OnSuccess -> handleFavoriteRestaurantIds(it.value)
                is Status.OnError -> super.handleError(it.error, true, null)
                else -> {}
            }
        }.also(::addDisposable)
    }

    private fun handleFavoriteRestaurantIds(response: RestaurantIdsUseCase.Response2) {
        val restaurantIds = response.restaurantIdList
        // For ids [42, 7] only "42" is fetched; a null or empty list blanks the address but leaves
        // addressName unchanged.
        if (restaurantIds.isNullOrEmpty()) {
            address.set("")
            hasAddress.set(false)
        } else {
            fetchAddress(restaurantIds.first().toString())
            hasAddress.set(true)
        }
    }

    data class EmailEvent(
        val recipient: String,
        val subject: String?,
        val body: String?
    )

    enum class SocialIcon {
        FACEBOOK, TWITTER, INSTAGRAM
    }
}
