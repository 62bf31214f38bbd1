package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File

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
        val data = File("stubs/server/data.json").readText()
            .replace("\"requiredVersion\": \"10.0.0\"", "\"requiredVersion\": \"10.5.0\"")
        val file = File.createTempFile("data", ".json").apply { writeText(data); deleteOnExit() }
        server.stop()
        System.setProperty("stub.data", file.path)
        try {
            server = StubServer.start()
        } finally {
            System.clearProperty("stub.data")
        }

        val dialog = dialogShown()!!
        assertEquals(null, dialog.negativeText)
    }
}
