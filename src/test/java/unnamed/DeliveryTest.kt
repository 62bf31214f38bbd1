/*
 * Exercises the delivery address list reached from home: deleting a saved address by swipe,
 * choosing one for the basket, the no-delivery dialog for an address the place search cannot
 * resolve, and the new-address form's phone requirement. Backend state is read back through use
 * cases from Koin. Each read drops OnLoading emissions and blocks up to 20 seconds for the first
 * answer. The cast to OnSuccess fails the test on any other status.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.Basket
import com.jalroza.domain.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The delivery addresses, reached as the order tab opens them for a delivery basket. */
class DeliveryTest : AppTest() {

    private fun openAddressList(saved: () -> Unit = {}) {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        saved()
        nav.navigate(R.id.action_global_addressListFragment)
        settleOn(R.id.addressListFragment)
        // Both saved addresses must be listed before a test acts on a row.
        settle { shows("12 Elm Street") && shows("301 Capitol Avenue") }
    }

    /** Swipes [row] off to the start, as a finger does. */
    private fun swipe(row: View) {
        // The events go to the row's parent list, at the row's vertical centre, the way a finger's
        // touches reach it.
        val list = row.parent as View
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, t: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x, y, 0))
        // The finger goes down at 90% of the width and moves in ten steps of 9%, reaching 0% at
        // 100 ms, then lifts at x 0 at 110 ms. For example, step 5 is at 45% of the width at 50
        // ms.
        touch(MotionEvent.ACTION_DOWN, list.width * 0.9f, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, list.width * (0.9f - 0.09f * i), i * 10L)
        touch(MotionEvent.ACTION_UP, 0f, 110)
        // Idling the main looper for a second lets the swipe's animation and its delete callback
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The basket the app now holds, as the stand-in has it. */
    private fun basket(): Basket {
        // The id comes from the activity-scoped ActiveOrderViewModel, so it is whichever basket
        // the app last set there.
        val id = ViewModelProvider(activity)[ActiveOrderViewModel::class.java].currentBasketId
        val answer = get<BasketItemContract>().execute(BasketItemContract.Request(id))
            .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        return (answer as Status.OnSuccess).value.basket
    }

    private fun savedAddresses() = (get<DeliveryAddressesUseCase>().execute(DeliveryAddressesUseCase.Request())
        .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
            as Status.OnSuccess).value.deliveryAddresses.map { it.streetAddress }

    @Test
    fun addressListDeletesOneAndSelectsOneForTheDeliveryBasket() {
        openAddressList()
        swipe(row(R.id.address_list, "301 Capitol Avenue"))
        settle { savedAddresses() == listOf("12 Elm Street") }
        assertEquals(listOf("12 Elm Street"), savedAddresses())
        // The list reloads after the delete; its one row shows the remaining address.
        val list = view<RecyclerView>(R.id.address_list)
        // Both the item count and the missing text are waited on, because the list reloads after
        // the delete.
        settle { list.adapter?.itemCount == 1 && !shows("301 Capitol Avenue") }
        tap(row(R.id.address_list, "12 Elm Street"))
        settleOn(R.id.orderFragment)
        // Choosing an address switches the basket to dispatch and sets that address on it.
        assertEquals("dispatch", basket().deliverymode)
        assertEquals("12 Elm Street", basket().deliveryAddress?.streetAddress)
    }

    @Test
    fun anAddressThePlaceSearchCannotFindGetsTheNoDeliveryDialog() {
        openAddressList {
            // Given with an earlier basket, the address is in the member's book.
            val basketId = (get<RestaurantBasketContract>().execute(RestaurantBasketContract.RestaurantBasketRequest(5001))
                .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst() as Status.OnSuccess).value.basketId
            get<SaveAddressUseCase>().execute(SaveAddressUseCase.SaveAddressRequest(basketId, "Cabin", "2175550199",
                "9 Nowhere Lane", "", "Springfield", "62799")).filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        }
        tap(row(R.id.address_list, "9 Nowhere Lane"))
        // The dialog's own window is searched, since its views are not in the activity's
        // hierarchy.
        assertTrue(shows("Delivery is not available", alertDialog().window!!.decorView))
    }

    @Test
    fun newAddressIsRefusedWithoutAPhoneThenSetOnTheBasket() {
        openAddressList()
        tap(R.id.addButton)
        settleOn(R.id.newAddressFragment)
        val form = screen<FragmentNewAddressBinding>()
        form.addressNicknameInput.setText("Home")
        form.address1Input.setText("415 Main Street")
        form.cityInput.setText("Springfield")
        form.zipCodeInput.setText("62701")
        // A fixed wait lets the form's validation run, so Submit is checked as disabled with
        // everything but the phone filled in.
        settle(500)
        assertFalse(form.submitButton.isEnabled)
        form.phoneNumberInput.setText("2175550142")
        tap(form.submitButton)
        settleOn(R.id.orderFragment)
        assertEquals("415 Main Street", basket().deliveryAddress?.streetAddress)
        // Saved on the user as well, it is listed when the list opens again.
        nav.navigate(R.id.action_global_addressListFragment)
        settleOn(R.id.addressListFragment)
        settle { shows("415 Main Street") }
        assertTrue(shows("415 Main Street"))
    }
}
