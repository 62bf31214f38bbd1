/*
 * Converts between adapter positions and stable item ids for recyclerview-selection. getKey asks
 * the adapter for an item's id and throws when no adapter is set. getPosition only finds items
 * whose view holders are currently laid out and returns NO_POSITION otherwise.
 */
package unnamed

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewItemKeyProvider(private val recyclerView: RecyclerView) :
    ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {

    override fun getKey(position: Int): Long? =
            recyclerView.adapter?.getItemId(position)
                    ?: throw IllegalStateException("RecyclerView adapter is not set!")

    override fun getPosition(key: Long): Int = findPositionForItemId(key)

    private fun findPositionForItemId(key: Long): Int =
            recyclerView.findViewHolderForItemId(key)?.layoutPosition ?: RecyclerView.NO_POSITION

}
