/*
 * Runs the whole app in Robolectric with native graphics and reports the first screen after the
 * splash. It installs the device keystore and starts the server, then builds MainActivity through
 * setup. It polls the navigation controller until the destination leaves the splash fragment or 20
 * seconds pass. Then it prints the destination's resource name and the visible texts, and saves a
 * PNG of the window. The server is stopped in finally, even when a step throws.
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.EvviRex.pt.R
import com.jalroza.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.device.DeviceKeyStore
import stubs.server.StubServer
import java.io.File

/**
 * The README's start command (not a *Test, so the test run skips it): starts the stand-in server
 * and the device keystore, lets Robolectric start the app as the manifest declares it
 * (FiestaApplication, then MainActivity), waits until the splash screen has routed on, and prints
 * what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        DeviceKeyStore.install()
        val server = StubServer.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navController = activity.findNavController(R.id.nav_host_fragment)
            val until = System.currentTimeMillis() + 20_000
            while (navController.currentDestination?.id == R.id.splashFragment &&
                System.currentTimeMillis() < until) {
                // sleep gives work on other threads time to finish; idle() then runs what has been
                // posted to the main looper so far, because this loop keeps the main thread busy.
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            shadowOf(Looper.getMainLooper()).idle()
            val screen = navController.currentDestination!!.id
            println("Screen: ${activity.resources.getResourceEntryName(screen)}")
            val root = activity.window.decorView
            printViews(root)
            val picture = File("target/start-screen.png")
            // Uses the decor view's laid-out size, and a zero width or height makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${picture.path}")
        } finally {
            server.stop()
        }
    }

    private fun printViews(view: View) {
        if (!view.isShown) return
        // Button and EditText both extend TextView, so they must be matched before the TextView
        // branch.
        when (view) {
            is Button -> println("[button] ${view.text}")
            is EditText -> println("[field] ${view.text.ifEmpty { view.hint ?: "" }}")
            is TextView -> if (view.text.isNotBlank()) println(view.text)
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
    }
}
