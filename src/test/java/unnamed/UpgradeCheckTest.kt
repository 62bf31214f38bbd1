/*
 * Tests MainViewModel's upgrade check without any screen. dialogShown observes dialogEvent, starts
 * the check and pumps the main looper every 50 ms for up to three seconds, returning the first
 * dialog or null if none arrives.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** MainViewModel's upgrade check: the server's version against this build's 10.4.0. */
class UpgradeCheckTest : BackendTest() {

    private fun dialogShown(): ErrorAlertDialog? {
        val viewModel = MainViewModel()
        var shown: ErrorAlertDialog? = null
        viewModel.dialogEvent.observeForever { shown = it }
        viewModel.showUpgradeDialog(MutableBooleanLiveData())
        val until = System.currentTimeMillis() + 3000
        while (shown == null && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shown
    }

    @Test
    fun theSeededVersionOpensTheAppWithoutAsking() {
        assertNull(dialogShown())
    }

    @Test
    fun aRequiredVersionAboveThisBuildForcesTheUpgrade() {
        // Raising the required version in the server data above this build makes the check demand
        // an upgrade.
        server = restartWithData(server, "\"requiredVersion\": \"10.0.0\"", "\"requiredVersion\": \"10.5.0\"")

        val dialog = dialogShown()!!
        // A forced upgrade offers no way to decline, so the dialog has no negative text.
        assertEquals(null, dialog.negativeText)
    }
}
