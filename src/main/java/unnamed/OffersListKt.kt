@file:JvmName("OffersListKt")

package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets or updates the list of offers for this [RecyclerView].
 *
 * @param offersList The list of all available offers to seed the RecyclerView with.
 * @param listener The callback used to indicate an offer has been selected.
 */
internal fun RecyclerView.setOffersList(offersList: List<AvailableOffersViewModel.AvailableOfferUI>, listener: AvailableOffersViewModel.OfferSelectionListener?) {
    // The first call creates layout manager and adapter; later calls reuse the adapter so scroll
    // state survives.
    if (adapter == null) {
        layoutManager = LinearLayoutManager(context)
        adapter = OffersAdapter(offersList, listener)
    } else {
        (adapter as? OffersAdapter)?.let {
            it.offers = offersList
            it.listener = listener
        }
    }
}
