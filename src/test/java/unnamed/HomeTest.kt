package unnamed

import com.EvviRex.pt.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 11: the home dashboard for a signed-in user. */
class HomeTest : AppTest() {

    @Test
    fun homeGreetsTheSignedInUser() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        settle { shows("Hi, Test") }
        assertTrue(shows("Hi, Test"))
    }
}
