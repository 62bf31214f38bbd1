package unnamed

import com.EvviRex.pt.R
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf

/** Issue 16: the account tab, profile edits and sign out, for a signed-in user. */
class AccountTest : AppTest() {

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
        tap(screen<BaseBinding>().profileText)
        settleOn(R.id.profileFragment)
        settle { shows(USER) }
        assertTrue(shows(USER))
        tap(screen<ProfileBinding>().nameCell)
        settleOn(R.id.changeNameFragment)
        screen<FragmentChangeNameBinding>().apply {
            firstNameEdit.setText("Ana")
            lastNameEdit.setText("Lopez")
        }
        tap(screen<FragmentChangeNameBinding>().saveButton)
        settleOn(R.id.profileFragment)
        settle { shows("Ana Lopez") }
        assertTrue(shows("Ana Lopez"))
    }

    @Test
    fun signOutFromSettingsReturnsToLanding() {
        openAccount()
        tap(screen<BaseBinding>().reloadText)
        settleOn(R.id.settingsFragment)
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
        screen<FragmentChangeEmailBinding>().etEmail.setText("ana.lopez@example.com")
        tap(screen<FragmentChangeEmailBinding>().saveButton)
        settleOn(R.id.profileFragment)
        settle { shows("ana.lopez@example.com") }
        assertTrue(shows("ana.lopez@example.com"))
    }

    @Test
    fun anAddedBirthdayReachesTheProfile() {
        openProfile()
        nav.navigate(R.id.action_global_add_birthday_fragment)
        settleOn(R.id.addBirthdayFragment)
        screen<FragmentAddBirthdayBinding>().etBirthDate.setText("02/03/1995")
        tap(screen<FragmentAddBirthdayBinding>().saveButton)
        settleOn(R.id.profileFragment)
        settle { shows("1995") }
        assertTrue(shows("1995"))
    }

    @Test
    fun anImpossibleBirthDateIsRefusedOnTheForm() {
        openProfile()
        nav.navigate(R.id.action_global_add_birthday_fragment)
        settleOn(R.id.addBirthdayFragment)
        screen<FragmentAddBirthdayBinding>().etBirthDate.setText("13/45/1995")
        tap(screen<FragmentAddBirthdayBinding>().saveButton)
        settle { screen<FragmentAddBirthdayBinding>().addBirthdayTextLayout.error != null }
        assertEquals(activity.getString(R.string.invalid_birth_date), screen<FragmentAddBirthdayBinding>().addBirthdayTextLayout.error)
        assertEquals(R.id.addBirthdayFragment, nav.currentDestination?.id)
    }

    @Test
    fun passwordResetSendsTheMailAndConfirms() {
        openProfile()
        nav.navigate(R.id.action_global_reset_password)
        settleOn(R.id.resetPasswordFragment)
        screen<FragmentResetPasswordBinding>().etEmail.setText(USER)
        tap(screen<FragmentResetPasswordBinding>().btnSubmit)
        settleOn(R.id.resetPasswordConfirmationFragment)
        activity.onBackPressed()
        settleOn(R.id.landingFragment)
    }

    @Test
    fun inviteFriendsShowsTheCodeAndSharesIt() {
        openAccount()
        tap(screen<BaseBinding>().addressText)
        settleOn(R.id.inviteFriendsFragment)
        settle { shows("TESTUSER1") }
        assertTrue(shows("TESTUSER1"))
        tap(screen<FragmentInviteFriendsBinding>().inviteButton)
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
        val text = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.contains("TESTUSER1"))
    }
}
