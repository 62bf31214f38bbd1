package unnamed

import com.EvviRex.pt.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

/** Issue 14, job 5: the push prompt that the order confirmation opens. */
class PushPromptTest : AppTest() {

    @Test
    fun acceptingThePromptOptsInToPush() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        get<NotificationHandler>().setEnabled(false)
        assertFalse(eb4.Y().isEnabled())
        nav.navigate(R.id.enablePushNotificationsDialog)
        settleOn(R.id.enablePushNotificationsDialog)
        tap(R.id.btn_enable_push_notifications)
        settleOn(R.id.homeFragment)
        assertTrue(eb4.Y().isEnabled())
    }
}
