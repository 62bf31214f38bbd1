/*
 * Turns purchase history into bindable rows. updateHistory rebuilds items from check-in events
 * only, then sets balance and fires emptyStateEvent with whether the list came out empty.
 * totalPoints reads and writes the same title field that the view binds to.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalroza.domain.models.PurchaseHistoryObject
import androidx.databinding.ObservableArrayList

/**
 * The points tab of points and rewards: the member's total and a row for each check-in that
 * earned points; with no such row the tab shows its empty state and order-now button.
 */
class PointsViewModel : BaseViewModel() {
    val title = ObservableField<String>("")
    val balance = ObservableBoolean(false)
    val items = ObservableArrayList<ViewTypeProvider>()

    val orderEvent = SingleEvent<Unit>()
    val emptyStateEvent = SingleEvent<Boolean>()

    var totalPoints: String
        get() = title.get().orEmpty()
        set(value) = title.set(value)

    fun updateHistory(purchaseHistory: List<PurchaseHistoryObject>) {
        // Clearing first makes each call replace the rows instead of appending to them.
        items.clear()
        purchaseHistory.filter { it.eventType == PurchaseHistoryObject.TYPE_CHECKIN }.forEach {
            items.add(SelectableOptionItem().apply { selectedOption = PointDetails(it) })
        }
        // A history with no check-in events gives no rows, so balance becomes true and
        // emptyStateEvent carries true.
        balance.set(items.isEmpty())
        triggerWith(emptyStateEvent, items.isEmpty())
    }

    fun onOrderNowClick() {
        trigger(orderEvent)
    }

    data class PointDetails(val title: String, val points: String, val date: String) {
        /**
         * Takes the row's title, formatted value and formatted date from the event.
         */
        constructor(event: PurchaseHistoryObject) : this(event.title, event.getFormattedValue(), event.formattedDate)
    }
}
