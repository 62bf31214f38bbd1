/*
 * Exercises ordering from the order tab. openOrderTab seeds the last restaurant id, signs in,
 * takes curbside on the handoff sheet and waits for the menu, and openProduct goes on through a
 * category to a product's detail screen. Option rows have no ids, so they are found by their shown
 * text and tapped with real touch events. basketLines reads the current basket straight from the
 * basket use case, using the basket id that the activity's ActiveOrderViewModel holds, so the
 * assertions check the data as well as the screen.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

/** The order tab's menu, a product with its modifiers, and the basket. */
class MenuTest : AppTest() {

    /**
     * Signs in with Main Street chosen, as the location screen leaves it, opens the order tab and
     * takes curbside from the handoff sheet.
     */
    private fun openOrderTab() {
        // Set before launching, so the app starts with this restaurant already chosen; the guest
        // test seeds the same id.
        get<PreferencesInterface>().lastRestaurantId = "5001"
        launchSignedIn()
        settleOn(R.id.homeFragment)
        tap(R.id.orderFragment)
        settleOn(R.id.handoffBottomDialog)
        chooseHandoff("Curbside")
        settleOn(R.id.orderFragment)
        settle { shows("Tacos") }
    }

    /** The window of the sheet on show. */
    private fun sheet(): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Takes the last fragment in the nav host's child manager, so this works only while a
        // DialogFragment is on top; any other fragment there fails the cast.
        return (host.childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
    }

    /** The landing screen's guest button opens the order tab (its handoff sheet on top). */
    @Test
    fun guestOrderGoesFromTheLandingToTheOrderTab() {
        get<PreferencesInterface>().lastRestaurantId = "5001"
        launch()
        settleOn(R.id.landingFragment)
        tap(R.id.btn_guest)
        settleOn(R.id.handoffBottomDialog)
        // The handoff sheet is pushed over the order tab, so the back stack entry beneath it shows
        // that the guest button led there.
        assertTrue(nav.previousBackStackEntry?.destination?.id == R.id.orderFragment)
    }

    @Test
    fun orderTabShowsTheRestaurantsMenu() {
        openOrderTab()
        assertTrue(shows("Tacos") && shows("Burritos") && shows("Sides & Drinks"))
    }

    private fun openProduct(category: String, product: String) {
        openOrderTab()
        tapText(category)
        settleOn(R.id.productsFragment)
        tapText(product)
        settleOn(R.id.detailFragment)
    }

    /** Taps the option that shows [text] in an option chooser's list under [root], as a finger does. */
    private fun choose(text: String, root: View = activity.window.decorView) {
        // Depth-first search for a list row (a view whose parent is a RecyclerView) that shows the
        // text; the first match in child order wins, and null means no row shows it yet.
        fun option(v: View): View? = if (v.parent is RecyclerView && shows(text, v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { option(g.getChildAt(it)) } }
        // Waits up to 5 seconds for such a row, then fails with a message that names the missing
        // text.
        assertTrue("no $text to choose", settle(5_000) { option(root) != null })
        val item = option(root)!!
        // Down and up share one time and land at the row's centre; left and top are relative to
        // the list, so the list itself receives them as a tap on that row.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            (item.parent as View).dispatchTouchEvent(MotionEvent.obtain(t, t, action, item.left + item.width / 2f, item.top + item.height / 2f, 0))
        settle(200)
    }

    /** Opens the chicken taco from the tacos, checks its groups and adds it with its default tortilla. */
    private fun addChickenTaco() {
        openProduct("Tacos", "Chicken Taco")
        settle { shows("Tortilla") }
        assertTrue(shows("Tortilla") && shows("Extras"))
        tap(R.id.addButton)
        settleOn(R.id.basketFragment)
        settle { shows("Chicken Taco") }
    }

    /** The lines of the bag's basket as the stand-in holds them. */
    private fun basketLines() = (get<BasketItemContract>().execute(BasketItemContract.Request(ViewModelProvider(activity)[ActiveOrderViewModel::class.java].currentBasketId))
        .filter { it !is Status.OnLoading }.blockingFirst() as Status.OnSuccess).value.basket.products.orEmpty()

    @Test
    fun productWithItsChoicesGoesToTheBasketWithTheStandInsTotals() {
        addChickenTaco()
        // 3.49 + 0.25 = 3.74, and all three amounts must be on screen at once.
        assertTrue(shows("Chicken Taco") && shows("\$3.49") && shows("\$0.25") && shows("\$3.74"))
    }

    @Test
    fun removingTheBasketsOnlyLineEmptiesIt() {
        addChickenTaco()
        tap(R.id.iv_remove)
        settle { !shows("Chicken Taco") }
        assertFalse(shows("Chicken Taco") || shows("\$3.74"))
        assertTrue(basketLines().isEmpty())
    }

    /** The basket row's add-one doubles the line's price from the stand-in; its minus takes one off again. */
    @Test
    fun theBasketRowsQuantityControlsChangeTheLineAndItsPrice() {
        addChickenTaco()
        tap(R.id.iv_add)
        // $6.98 is 2 × $3.49; the basket read from the use case must agree that the quantity is 2.
        assertTrue(settle { shows("\$6.98") })
        assertTrue(basketLines().single().quantity == 2)
        tap(R.id.iv_remove)
        assertTrue(settle { shows("\$3.74") && !shows("\$6.98") })
        assertTrue(basketLines().single().quantity == 1)
    }

    /**
     * Flour replaces the default Corn in the choose-1 Tortilla group, and Back from the bag
     * shows the product again without adding it; only the next tap adds a line.
     */
    @Test
    fun aChoiceReplacesTheDefaultAndOnlyATapAddsToTheBag() {
        openProduct("Tacos", "Steak Taco")
        settle { shows("Corn") }
        // An option list shows one option at a time; a swipe on the list that shows [text] brings the next in.
        fun swipeFrom(text: String, v: View = activity.window.decorView): Boolean = when {
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { swipeFrom(text, g.getChildAt(it)) } } == true -> true
            // Children are searched first, so the innermost list that shows the text is the one
            // moved; scrolling by its own width brings the next option in, and any() stops after
            // the first list is scrolled.
            v is RecyclerView && shows(text, v) -> { v.scrollBy(v.width, 0); settle(200); true }
            else -> false
        }
        // Corn, the default, is the option on show, so the list is moved on before Flour can be
        // found.
        swipeFrom("Corn")
        choose("Flour")
        choose("Guacamole")
        swipeFrom("Guacamole")
        choose("Sour Cream")
        tap(R.id.addButton)
        settleOn(R.id.basketFragment)
        assertTrue(basketLines().single().choices!!.map { it.name }.toSet() == setOf("Flour", "Guacamole", "Sour Cream"))
        // Back from the basket returns to the detail screen, and the one-second settle gives any
        // unwanted add time to happen before the count is checked.
        activity.onBackPressedDispatcher.onBackPressed()
        settleOn(R.id.detailFragment)
        settle(1_000)
        assertTrue(basketLines().size == 1)
        tap(R.id.addButton)
        settleOn(R.id.basketFragment)
        // Requires exactly two lines: the second must arrive, and a further second must pass
        // without a third.
        assertTrue(settle { basketLines().size == 2 } && !settle(1_000) { basketLines().size > 2 })
    }

    @Test
    fun aRequiredGroupWithoutDefaultHoldsTheAddButtonUntilChosen() {
        openProduct("Burritos", "Burrito Bowl")
        settle { shows("Protein") }
        settle(500)
        assertFalse(view<View>(R.id.addButton).isEnabled)
        choose("Chicken")
        tap(R.id.addButton)
        settleOn(R.id.basketFragment)
        assertTrue(settle { shows("Burrito Bowl") })
    }

    @Test
    fun anOptionWithNestedModifiersOpensTheirSheetAndItsChoiceReachesTheBasket() {
        openProduct("Burritos", "Bean Burrito")
        settle { shows("Salsa") }
        choose("Add protein")
        settleOn(R.id.nestedModifierBottomSheetDialog)
        // The nested options show in the sheet's own window, so the search starts there and not at
        // the activity.
        choose("Chicken", sheet())
        settleOn(R.id.detailFragment)
        tap(R.id.addButton)
        settleOn(R.id.basketFragment)
        // The line must carry Add protein, its nested Chicken and Mild, which the test never taps.
        assertTrue(basketLines().single().choices!!.map { it.name }.containsAll(listOf("Mild", "Add protein", "Chicken")))
    }
}
