package unnamed

import com.EvviRex.pt.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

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
}
