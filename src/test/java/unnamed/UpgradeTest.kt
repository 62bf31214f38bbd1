/*
 * restartWithData stops the running StubServer and starts a new one on a temporary copy of its
 * data file with one text replaced, so a test can change a single server value. UpgradeTest uses
 * it to raise the recommended version above this build, then checks the dialog shown at launch and
 * that Update opens the configured store address.
 */
package unnamed

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.EvviRex.pt.R
import com.jalroza.domain.utils.config.ConfigHelperInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File

/** Starts the stand-in server again on its data file with [from] read as [to]. */
fun restartWithData(server: StubServer, from: String, to: String): StubServer {
    val file = File.createTempFile("data", ".json").apply { deleteOnExit() }
    // Every occurrence of from is replaced, and a from that does not appear in the file leaves the
    // data unchanged.
    file.writeText(File("stubs/server/data.json").readText().replace(from, to))
    server.stop()
    System.setProperty("stub.data", file.path)
    try {
        return StubServer.start()
    } finally {
        System.clearProperty("stub.data")
    }
}

/** The version check at start. */
class UpgradeTest : AppTest() {

    @Test
    fun aRecommendedVersionAboveThisBuildAsksAtStartAndUpdateOpensTheStore() {
        server = restartWithData(server, "\"recommendVersion\": \"10.4.0\"", "\"recommendVersion\": \"10.5.0\"")
        launch()
        val dialog = alertDialog()
        assertEquals("A newer version of the app is available.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(get<ConfigHelperInterface>().playStoreUri, store.dataString)
    }
}
