package unnamed

import android.Manifest
import android.content.Context
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.EvviRex.pt.R
import com.jalroza.ui.account.settings.SettingsFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Settings and the environment switch, for a signed-in user. */
class SettingsTest : AppTest() {

    /** A device with Google Play services, which the push token needs; Robolectric has none. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    private fun openSettings(): FragmentSettingsBinding {
        tap(R.id.accountFragment)
        settleOn(R.id.accountFragment)
        tap(screen<BaseBinding>().settingsText)
        settleOn(R.id.settingsFragment)
        return screen()
    }

    private fun dialogButton(which: Int) = alertDialog().getButton(which)

    @Test
    @Config(shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun emailAndPushOptInsAreSavedAndReadBack() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        var settings = openSettings()
        settle { settings.emailSwitch.isChecked }
        // The screen loads the profile twice, on view creation and on resume; a tap before the
        // second answer would be undone by it.
        settle(1_000)
        tap(settings.emailSwitch)
        tap(settings.loyaltySwitch)
        // Back once the server holds both changes, which go out after the push token.
        settle { answer(get<GetProfileUseCase>().execute(GetProfileUseCase.ProfileRequest())).profile
            .let { it.emailSubscription == false && it.loyaltyPushSubscription == true } }
        activity.onBackPressed()
        settings = openSettings()
        settle { !settings.emailSwitch.isChecked && settings.loyaltySwitch.isChecked }
        assertFalse(settings.emailSwitch.isChecked)
        assertTrue(settings.loyaltySwitch.isChecked)
        // The device is subscribed through the push SDK, so the note on push permission is hidden.
        assertFalse(settings.loyaltySwitchDescription.isShown)
        // The settings screen left by Back no longer hears of subscription changes.
        assertEquals(1, eb4.observers.count { it is SettingsFragment })
    }

    @Test
    fun locationSwitchLeadsToTheAppsSystemSettingsAndReadsThePermissionBack() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        val settings = openSettings()
        assertFalse(settings.locationSwitch.isChecked)
        tap(settings.locationSwitch)
        tap(dialogButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tap(settings.locationSwitch)
        tap(dialogButton(AlertDialog.BUTTON_NEGATIVE))
        assertTrue(settings.locationSwitch.isChecked)
    }

    @Test
    fun theEnvironmentSwitchIsNotOfferedWhereTheBuildIsNotDebug() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        assertFalse(openSettings().switchEnvironmentButton.isShown)
    }
}
