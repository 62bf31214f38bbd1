package unnamed

import android.os.Looper
import android.widget.EditText
import androidx.databinding.ObservableList
import com.EvviRex.pt.R
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections

/** Adding a gift card from the payment method screen. */
class GiftCardTest : OrderAppTest() {

    /**
     * Types the number, then the PIN, as a user does. Each edit's check answers on an io thread, so the
     * number's own check (refused without a PIN) must land before the PIN is typed, or it may disable Submit last.
     */
    private fun enter(pin: String) {
        view<EditText>(R.id.et_gc_number).setText("6006491234567890")
        settle(300)
        view<EditText>(R.id.et_pin).setText(pin)
        settle(500)
        tap(R.id.submitButton)
    }

    /** For each change of [list] from now on, whether it came on the main thread, where the screen's binding copies it. */
    private fun <T> changeThreads(list: ObservableList<T>): List<Boolean> = Collections.synchronizedList(mutableListOf<Boolean>()).also { onMain ->
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) { onMain += Looper.myLooper() == Looper.getMainLooper() }
            override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
            override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
            override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) = onChanged(sender)
            override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) = onChanged(sender)
        })
    }

    @Test
    fun aGiftCardIsBalanceCheckedAndAddedAndAWrongPinRefused() {
        openCheckout()
        tap(R.id.checkOutButton)
        settleOn(R.id.paymentMethodFragment)
        val changes = changeThreads(screen<FragmentPaymentMethodBinding>().viewModel.paymentMethods)
        tap(R.id.tv_add_gc)
        settleOn(R.id.addGiftCardFragment)
        enter("1234")
        settle { shows(activity.getString(R.string.gift_card_number_invalid_error)) }
        assertTrue(shows(activity.getString(R.string.gift_card_number_invalid_error)))
        settleOn(R.id.addGiftCardFragment)

        enter("4321")
        settleOn(R.id.paymentMethodFragment)
        settle { shows("7890") }
        assertTrue(shows("7890"))
        // The list that shows it was refilled on the main thread, so the rows' copy never met it half done.
        assertTrue("$changes", changes.isNotEmpty() && changes.all { it })
    }
}
