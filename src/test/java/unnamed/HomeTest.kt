/*
 * Checks home for the signed-in user: the greeting, the banked rewards shown as $10.00 with no
 * doubled dollar sign, and the points count hidden.
 */
package unnamed

import android.view.View
import com.EvviRex.pt.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home dashboard for a signed-in user; the banked rewards in place of the points. */
class HomeTest : AppTest() {

    @Test
    fun homeGreetsTheSignedInUser() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        settle { shows("Hi, Test") }
        assertTrue(shows("Hi, Test"))
        settle { shows("\$10.00") }
        assertTrue(shows("\$10.00"))
        // Guards against the amount being formatted with a second dollar sign.
        assertFalse(shows("\$\$"))
        assertFalse(view<View>(R.id.tv_points_quantity).isShown)
    }
}
