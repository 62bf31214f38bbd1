/*
 * Exercises the signed-out flows on Robolectric against the test server: e-mail and Facebook
 * sign-in, form checks, sign-up, forgot password and the terms sheet. openLogin and fillSignUp
 * walk from launch through the landing screen to the form under test. A successful sign-in is
 * judged by reaching home and by a non-empty auth token in StringStore. Facebook sign-in is
 * steered by a test user set on LoginManager, which the @After method clears and logs out, so
 * nothing carries into the next test.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.EvviRex.pt.R
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.textfield.TextInputLayout
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The start, the landing screen, sign-in, the terms sheet, sign-up and forgot password. */
class SignInTest : AppTest() {

    private fun openLogin() {
        launch()
        settleOn(R.id.landingFragment)
        tap(R.id.btn_sign_in)
        settleOn(R.id.loginFragment)
    }

    /**
     * The login screen reuses the landing screen's btn_sign_in id, so the final tap here submits
     * the filled form.
     */
    private fun signInWith(email: String, password: String) {
        openLogin()
        view<EditText>(R.id.et_email).setText(email)
        view<EditText>(R.id.et_login_password).setText(password)
        tap(R.id.btn_sign_in)
    }

    @Test
    fun signedOutStartLandsAndSignsInToHome() {
        signInWith(USER, PASSWORD)
        settleOn(R.id.homeFragment)
        // Checking the stored token shows that the server accepted the sign-in, not only that
        // navigation moved on.
        assertTrue(get<StringStore>().getAuthToken().isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        signInWith(USER, "Wrong12345")
        // The refusal arrives asynchronously, so the error layout is awaited before the
        // assertions.
        settle { view<View>(R.id.layout_error_message).isShown }
        assertTrue(view<View>(R.id.layout_error_message).isShown)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    @Test
    fun malformedEmailIsRefusedOnTheForm() {
        openLogin()
        val email = view<EditText>(R.id.et_email)
        // The email field is focused, filled and then left for the password field, as a user moves
        // through the form.
        email.requestFocus()
        email.setText("not-an-email")
        view<EditText>(R.id.et_login_password).apply { requestFocus(); setText(PASSWORD) }
        settle(500)
        // The error on the input layout and the disabled button both show the address was refused
        // on the form, and navigation stays on login.
        assertNotNull(view<TextInputLayout>(R.id.til_email).error)
        assertFalse(view<View>(R.id.btn_sign_in).isEnabled)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    /** Taps the sign-in screen's Facebook button as the Facebook user [token] signs in. */
    private fun facebookLogin(token: AccessToken) {
        LoginManager.getInstance().testUser = token
        openLogin()
        tap(R.id.btn_fb_login)
    }

    @After
    fun signOutOfFacebook() {
        LoginManager.getInstance().testUser = null
        LoginManager.getInstance().logOut()
    }

    @Test
    fun facebookLoginConnectsTheLinkedUserAndGoesHome() {
        // This token is expected to belong to a member the server already links, so sign-in goes
        // straight home and stores an auth token.
        facebookLogin(AccessToken("fb-test-token", "fb-user"))
        settleOn(R.id.homeFragment)
        assertTrue(get<StringStore>().getAuthToken().isNotEmpty())
    }

    @Test
    fun anUnknownFacebookAccountShowsTheServersMessage() {
        // The stand-in's Facebook user has no e-mail address, so the loyalty service can't make a member.
        facebookLogin(AccessToken("fb-unknown-token", "fb-other"))
        // The dialog shows the server's message text verbatim, so this check follows the server's
        // wording.
        assertEquals("The e-mail address is not valid",
            alertDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Opens sign-up from the landing screen, fills every field with fixed details and the given
     * email, and taps Sign up, leaving callers to check the outcome.
     */
    private fun fillSignUp(email: String) {
        launch()
        settleOn(R.id.landingFragment)
        tap(R.id.btn_sign_up)
        settleOn(R.id.signUpFragment)
        // The form passes typed text to the view model once its bindings have run. Each field's text is
        // checked by the service as it changes and the last answer enables Sign up, so the fields are
        // filled one after another, as a user types them, each answered before the next.
        settle { !screen<PasswordFormBinding>().hasPendingBindings() }
        for ((id, text) in listOf(R.id.first_name to "Ana", R.id.last_name to "Lopez", R.id.phone_number to "5551234567",
                R.id.et_email to email, R.id.et_login_password to "Password456")) {
            view<EditText>(id).setText(text)
            settle(300)
        }
        tap(R.id.btn_sign_up)
    }

    @Test
    fun signUpCreatesTheUserAndGoesHomeOnceTheVerifyDialogIsAnswered() {
        fillSignUp("ana.lopez@example.com")
        // A new sign-up is first met by a verify dialog, and answering it positively is what leads
        // on to home.
        tap(alertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        settleOn(R.id.homeFragment)
        assertTrue(get<StringStore>().getAuthToken().isNotEmpty())
        // A new member has points and no banked rewards: home shows the points and no amount.
        settle { shows("0 pts") }
        assertTrue(shows("0 pts"))
        assertFalse(view<View>(R.id.tv_rewards_amount).isShown)
    }

    @Test
    fun signUpRefusesATakenEmailWithTheServersError() {
        // USER is already registered on the server, so the same form is refused and the screen
        // stays on sign-up.
        fillSignUp(USER)
        settle { view<View>(R.id.layout_error_message).isShown }
        assertTrue(view<View>(R.id.layout_error_message).isShown)
        assertEquals(R.id.signUpFragment, nav.currentDestination?.id)
    }

    @Test
    fun forgotPasswordSendsForAKnownAddressAndRefusesAMalformedOne() {
        openLogin()
        tap(R.id.tv_forgot_password)
        settleOn(R.id.forgotPasswordFragment)
        // A malformed address is refused with an error on its input layout; the second half then
        // submits a known address.
        view<EditText>(R.id.et_email).setText("bad@")
        tap(R.id.btn_submit)
        settle { view<TextInputLayout>(R.id.til_email).error != null }
        assertNotNull(view<TextInputLayout>(R.id.til_email).error)

        view<EditText>(R.id.et_email).setText(USER)
        tap(R.id.btn_submit)
        settle { !view<EditText>(R.id.et_email).isShown }
        assertFalse(view<EditText>(R.id.et_email).isShown)
    }

    @Test
    fun termsSheetShowsUntilAcceptedAndOpensTheTermsText() {
        openLogin()
        // The terms sheet is expected to be the latest dialog as soon as the login screen opens,
        // while the terms are unaccepted.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        tap(sheet.findViewById<View>(R.id.btn_no))
        settleOn(R.id.termsAndConditonsFragment)
        val web = screen<FragmentTermsAndConditionsBinding>().webView
        settle { shadowOf(web).lastLoadedUrl != null }
        // The URL the web view loaded is fetched directly to check that it serves the terms text.
        assertTrue(URL(shadowOf(web).lastLoadedUrl).readText().contains("Terms and conditions"))

        activity.onBackPressed()
        settleOn(R.id.loginFragment)
        // Coming back from the terms text, the same sheet is still showing because nothing has
        // been accepted yet.
        assertTrue(sheet.isShowing)
        tap(sheet.findViewById<View>(R.id.btn_yes))
        assertFalse(sheet.isShowing)
        // Accepting closes the sheet and records the acceptance in preferences.
        assertTrue(get<PreferencesInterface>().isAcceptedTermsAndConditions)
    }
}
