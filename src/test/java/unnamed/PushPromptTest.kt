/*
 * Opens checkout with the push prompt marked unseen, so the prompt shows over it, then taps its
 * enable button. Both tests run with SettingsTest's Play services shadow. The first turns the
 * notification handler off beforehand and checks eb4.Y() before and after the tap. The second
 * turns the app's notifications off in the NotificationManager shadow and checks the action of the
 * next started activity.
 */
package unnamed

import android.app.NotificationManager
import android.provider.Settings
import com.EvviRex.pt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push prompt that checkout's push check opens. */
class PushPromptTest : OrderAppTest() {

    /** On a device with Play services: a signed-in user's answer is sent with the push token, which needs them. */
    @Test
    @Config(shadows = [SettingsTest.PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun acceptingThePromptOptsInToPush() {
        get<NotificationHandler>().setEnabled(false)
        // Asserting off first shows that the later true comes from the tap and not from earlier
        // state.
        assertFalse(eb4.Y().isEnabled())
        // The user has not seen the prompt in this version: it opens over checkout.
        openCheckout(promptSeen = false)
        tap(R.id.btn_enable_push_notifications)
        settleOn(R.id.checkoutFragment)
        assertTrue(eb4.Y().isEnabled())
    }

    /** With the app's notifications off in the system, enabling them on the prompt opens the app's settings page. */
    @Test
    @Config(shadows = [SettingsTest.PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun enablingWithTheAppsNotificationsOffOpensItsSettings() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openCheckout(promptSeen = false)
        tap(R.id.btn_enable_push_notifications)
        settleOn(R.id.checkoutFragment)
        // nextStartedActivity is null when nothing was started, which also fails this equality.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }
}
