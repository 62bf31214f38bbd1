package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.utils.Status
import com.jalroza.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.device.DeviceKeyStore
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/**
 * The app as the manifest starts it (FiestaApplication with its Koin modules, then MainActivity and
 * its navigation graph) against the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest : KoinComponent {

    lateinit var server: StubServer
    lateinit var activity: MainActivity

    val nav: NavController get() = activity.findNavController(R.id.nav_host_fragment)

    @Before
    fun startServer() {
        DeviceKeyStore.install()
        server = StubServer.start()
    }

    // FiestaApplication starts Koin for each test's application; the next one starts it again.
    @After
    fun stopApp() {
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    /** Launches MainActivity and waits until the splash screen has routed on. */
    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { nav.currentDestination?.id != R.id.splashFragment }
        return activity
    }

    /** Signs the seeded user in through the app's own sign-in use case, then launches. */
    fun launchSignedIn(): MainActivity {
        val answer = get<LoginUseCase>().execute(LoginUseCase.Request(USER, PASSWORD))
            .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertTrue("sign-in: $answer", answer is Status.OnSuccess)
        return launch()
    }

    fun <T> answer(status: io.reactivex.Observable<Status<T>>): T {
        val s = status.filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertTrue("$s", s is Status.OnSuccess)
        return (s as Status.OnSuccess).value
    }

    /** Runs the main looper, with short sleeps for answers from Rx io threads, until [until] holds. */
    fun settle(timeoutMs: Long = 20_000, until: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Waits until the current screen is [destination]. */
    fun settleOn(destination: Int) {
        settle { nav.currentDestination?.id == destination }
        assertTrue("on ${name(nav.currentDestination?.id)}, not ${name(destination)}",
            nav.currentDestination?.id == destination)
    }

    /** The view [id] of the screen on show (the last screen's views may not be gone yet), else of the activity. */
    fun <T : View> view(id: Int): T = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment?.view?.findViewById(id) ?: activity.findViewById(id)

    /** Taps [id] as a user can: only while it is shown and enabled. */
    fun tap(id: Int) = tap(view<View>(id))

    fun tap(view: View) {
        assertTrue("${name(view.id)} can't be tapped", settle(2_000) { view.isShown && view.isEnabled })
        view.performClick()
        settle(200)
    }

    /** Whether a shown text view on screen holds [text]. */
    fun shows(text: String, view: View = activity.window.decorView): Boolean = view.isShown && when (view) {
        is TextView -> view.text.contains(text)
        is ViewGroup -> (0 until view.childCount).any { shows(text, view.getChildAt(it)) }
        else -> false
    }

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.contains(text) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Taps the shown text [text] through its nearest ancestor that takes taps (rows have no id of their
     * own, and lists rebind their rows as answers come in).
     */
    fun tapText(text: String) {
        fun target() = generateSequence(find(activity.window.decorView, text)) { it.parent as? View }
            .let { views -> views.firstOrNull { it.hasOnClickListeners() } ?: views.firstOrNull { it.isClickable } }
        assertTrue("no $text to tap", settle(5_000) { target()?.isEnabled == true })
        target()!!.performClick()
        settle(200)
    }

    /** The binding of the screen on show, to tap and fill its views by the names the app binds. */
    fun <T : ViewDataBinding> screen(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    /** The row of the list [listId] that shows [text]. */
    fun row(listId: Int, text: String): View = view<ViewGroup>(listId).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { shows(text, it) }
    }

    /** The binding of the dialog or bottom sheet on show. */
    fun <T : ViewDataBinding> sheet(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return DataBindingUtil.getBinding(host.childFragmentManager.fragments.last { it is DialogFragment }.requireView())!!
    }

    /** Waits for an alert dialog to show and gives it. */
    fun alertDialog(): AlertDialog {
        assertTrue("no dialog shows", settle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Chooses the handoff [text] on the handoff sheet on show (its options show side by side) and applies it. */
    fun chooseHandoff(text: String) {
        val handoff = sheet<BottomSheetHandoffMethodBinding>().root
        val options = handoff.findViewById<RecyclerView>(R.id.handoff_options)
        settle { options.childCount > 0 }
        tap((0 until options.childCount).map { options.getChildAt(it) }.first { shows(text, it) })
        tap(handoff.findViewById<View>(R.id.applyButton))
    }

    private fun name(id: Int?) = id?.takeIf { it != View.NO_ID }?.let { activity.resources.getResourceEntryName(it) }

    companion object {
        const val USER = "test.user@example.com"
        const val PASSWORD = "Password123"
    }
}
