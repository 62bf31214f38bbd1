/*
 * Drives the account tab end to end through AppTest's helpers. Each test launches MainActivity,
 * reaches a screen by tapping the views its binding exposes, and waits with settle or settleOn
 * before asserting on shown text, the navigation destination or the auth token in StringStore. The
 * open helpers build on each other: openProfile extends openAccount, and openAddBirthday extends
 * openAccountAsNewMember. Every step waits for its destination before the next tap because
 * navigation and server answers arrive asynchronously. Link tests check what the web view loaded
 * or which intent the activity started, without following it.
 */
package unnamed

import com.EvviRex.pt.R
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jalroza.domain.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.concurrent.TimeUnit

/** Issues 16 and 24: the account tab, its links, profile edits and sign out, for a signed-in user. */
class AccountTest : AppTest() {

    /**
     * Signing the seeded user in first makes the splash route to home rather than landing. The
     * last settle waits for the name, which appears only after the account data is fetched, so
     * callers can tap the account rows at once.
     */
    private fun openAccount() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        tap(R.id.accountFragment)
        settleOn(R.id.accountFragment)
        settle { shows("Test User") }
    }

    @Test
    fun accountShowsTheUserAndTheNameChangeReachesTheProfile() {
        openAccount()
        assertTrue(shows("Test User"))
        // screen<ProfileBinding>() casts the binding of whichever fragment is primary, so it is
        // valid only after settleOn has confirmed the profile is on show.
        tap(screen<BaseBinding>().profileText)
        settleOn(R.id.profileFragment)
        settle { shows(USER) }
        assertTrue(shows(USER))
        tap(screen<ProfileBinding>().nameCell)
        settleOn(R.id.changeNameFragment)
        // The fields are filled directly through the binding, with no focus or keyboard. Saving
        // must return to the profile, which then shows first and last name joined by one space.
        screen<FragmentChangeNameBinding>().apply {
            firstNameEdit.setText("Ana")
            lastNameEdit.setText("Lopez")
        }
        tap(screen<FragmentChangeNameBinding>().saveButton)
        settleOn(R.id.profileFragment)
        settle { shows("Ana Lopez") }
        assertTrue(shows("Ana Lopez"))
    }

    /** The page the screen on show loads, as the stand-in serves it. */
    private fun policyPage(): String {
        // The shadow web view only records the URL it was asked to load. This waits for that
        // record and then fetches the URL over a plain connection, so the body returned is what
        // StubServer serves for it.
        val web = screen<FragmentTermsAndConditionsBinding>().webView
        settle { shadowOf(web).lastLoadedUrl != null }
        return URL(shadowOf(web).lastLoadedUrl).readText()
    }

    @Test
    fun termsPrivacyAndTwitterOpenWhatTheDataNames() {
        openAccount()
        tap(screen<BaseBinding>().termsText)
        settleOn(R.id.termsAndConditionsFragment)
        assertTrue(policyPage().contains("Terms and conditions"))
        // Back returns to the account tab, and its binding must be on show again before the next
        // row is tapped.
        activity.onBackPressed()
        settleOn(R.id.accountFragment)
        tap(screen<BaseBinding>().privacyText)
        settleOn(R.id.privacyFragment)
        assertTrue(policyPage().contains("Privacy policy"))
        activity.onBackPressed()
        settleOn(R.id.accountFragment)
        tap(screen<BaseBinding>().twitterIcon)
        // The icon only starts a view intent. The shadow activity captures that intent, so its
        // data URI is checked without leaving the app.
        assertEquals("https://twitter.com/example", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** A member who has just signed up (e-mail not verified, no birthday) on the account tab. */
    private fun openAccountAsNewMember() {
        // Signs up through the use case rather than the form and waits past OnLoading for the
        // first real answer. A failure fails the assertion with the Status in its message, and no
        // answer within 20 seconds throws. The plain launch that follows, with
        // settleOn(homeFragment), asserts that sign-up alone left a session the splash routes on.
        val answer = get<SignUpUseCase>().execute(SignUpUseCase.SignUpRequest("Ana", "Lopez", "5551234567", "ana.lopez@example.com", "Password456", true, ""))
            .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertTrue("sign-up: $answer", answer is Status.OnSuccess)
        launch()
        settleOn(R.id.homeFragment)
        tap(R.id.accountFragment)
        settleOn(R.id.accountFragment)
        // A new member's account tab opens an alert dialog at once. Waiting for it here lets
        // callers take its buttons straight away.
        alertDialog()
    }

    @Test
    fun theVerifyDialogsButtonSaysItSignsOut() {
        openAccountAsNewMember()
        // The positive button must carry the sign-out string. The token is polled after the tap
        // because sign-out completes some time after the click returns.
        val sign = alertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.sign_out), sign.text.toString())
        tap(sign)
        settle { get<StringStore>().getAuthToken().isEmpty() }
        assertTrue(get<StringStore>().getAuthToken().isEmpty())
    }

    @Test
    fun signOutFromSettingsReturnsToLanding() {
        openAccount()
        tap(screen<BaseBinding>().settingsText)
        settleOn(R.id.settingsFragment)
        // Sign-out from settings must both reach the landing screen and leave no auth token
        // behind.
        tap(screen<FragmentSettingsBinding>().signOutButton)
        settleOn(R.id.landingFragment)
        assertTrue(get<StringStore>().getAuthToken().isEmpty())
    }

    private fun openProfile() {
        openAccount()
        tap(screen<BaseBinding>().profileText)
        settleOn(R.id.profileFragment)
    }

    @Test
    fun aChangedEmailReachesTheProfile() {
        openProfile()
        tap(screen<ProfileBinding>().emailCell)
        settleOn(R.id.changeEmailFragment)
        // Because the new address differs from USER, seeing it on the profile proves the change
        // was saved and reloaded.
        screen<FragmentChangeEmailBinding>().etEmail.setText("ana.lopez@example.com")
        tap(screen<FragmentChangeEmailBinding>().saveButton)
        settleOn(R.id.profileFragment)
        settle { shows("ana.lopez@example.com") }
        assertTrue(shows("ana.lopez@example.com"))
    }

    /** A new member, with no birthday yet, opens the add-birthday form from the profile. */
    private fun openAddBirthday() {
        openAccountAsNewMember()
        // The negative button closes the dialog without signing out, leaving the account tab
        // usable for the profile tap.
        tap(alertDialog().getButton(AlertDialog.BUTTON_NEGATIVE))
        tap(screen<BaseBinding>().profileText)
        settleOn(R.id.profileFragment)
        tap(screen<ProfileBinding>().signupButton)
        settleOn(R.id.addBirthdayFragment)
    }

    @Test
    fun anAddedBirthdayReachesTheProfile() {
        openAddBirthday()
        // Only the year is matched, so the check does not depend on the date format the profile
        // displays.
        screen<FragmentAddBirthdayBinding>().etBirthDate.setText("02/03/1995")
        tap(screen<FragmentAddBirthdayBinding>().saveButton)
        settleOn(R.id.profileFragment)
        settle { shows("1995") }
        assertTrue(shows("1995"))
    }

    @Test
    fun anImpossibleOrUnderageBirthDateIsRefusedOnTheForm() {
        openAddBirthday()
        val form = screen<FragmentAddBirthdayBinding>()
        // Month 13 and day 45 form no real date, so the layout's error must become the
        // invalid-birth-date string and nothing is saved.
        form.etBirthDate.setText("13/45/1995")
        tap(form.saveButton)
        settle { form.addBirthdayTextLayout.error != null }
        assertEquals(activity.getString(R.string.invalid_birth_date), form.addBirthdayTextLayout.error)
        // Under 18, the age StringValidation checks, and the message says so.
        form.etBirthDate.setText("03/14/2012")
        tap(form.saveButton)
        settle { form.addBirthdayTextLayout.error?.contains("18") == true }
        assertEquals("You must be at least 18 years old.", form.addBirthdayTextLayout.error)
        // Neither refusal navigates; the user stays on the add-birthday form both times.
        assertEquals(R.id.addBirthdayFragment, nav.currentDestination?.id)
    }

    @Test
    fun passwordResetSendsTheMailAndConfirms() {
        openProfile()
        tap(view<View>(R.id.v_password_cell))
        settleOn(R.id.resetPasswordFragment)
        // No account uses this address, so the server refuses it. The app must show an alert, stay
        // on the form and keep the session, which the three checks after the dialog confirm.
        screen<FragmentResetPasswordBinding>().etEmail.setText("nobody.here@example.org")
        tap(screen<FragmentResetPasswordBinding>().btnSubmit)
        val refusal = alertDialog()
        assertTrue(shows("No account uses this e-mail address", refusal.window!!.decorView))
        assertEquals(R.id.resetPasswordFragment, nav.currentDestination?.id)
        assertFalse(get<StringStore>().getAuthToken().isEmpty())
        refusal.dismiss()
        // With the dialog dismissed, the seeded address reaches the confirmation screen. Back from
        // there lands on landing, not on the profile.
        screen<FragmentResetPasswordBinding>().etEmail.setText(USER)
        tap(screen<FragmentResetPasswordBinding>().btnSubmit)
        settleOn(R.id.resetPasswordConfirmationFragment)
        activity.onBackPressed()
        settleOn(R.id.landingFragment)
    }

    @Test
    fun inviteFriendsShowsTheCodeAndSharesIt() {
        openAccount()
        tap(screen<BaseBinding>().inviteFriendsText)
        settleOn(R.id.inviteFriendsFragment)
        // The invite code appears only after the account data loads.
        settle { shows("TESTUSER1") }
        assertTrue(shows("TESTUSER1"))
        tap(screen<FragmentInviteFriendsBinding>().inviteButton)
        // Sharing starts a chooser that wraps the real share intent in EXTRA_INTENT, so the text
        // is read from the inner intent. The "null" check catches a missing code or link rendered
        // into the message.
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        val text = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.contains("TESTUSER1: https://www.example.com/invite/TESTUSER1"))
        assertFalse(text, text.contains("null"))
    }
}
