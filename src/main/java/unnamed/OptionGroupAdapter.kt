/*
 * Adapter for one option group's rows. Row stable ids are option ids; the holder's ItemDetails and
 * OptionItemDetailsLookup give the tracker that id for the touched row, and binding marks rows
 * activated from the tracker's selection.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

/**
 * The options of one group, keyed by option id for the selection tracker. Multi-choice groups
 * show a quantity per option; the others a vertical row when isMeat is set, else a horizontal tile.
 */
class OptionGroupAdapter(var group: DetailViewModel.OptionGroupUI, private val isMeat: Boolean) :
    RecyclerView.Adapter<OptionGroupAdapter.OptionHolder>() {

    var tracker: SelectionTracker<Long>? = null

    init {
        // The tracker keys rows by getItemId, so ids must be stable and unique within the group.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = group.options.size

    override fun getItemId(position: Int): Long = group.options[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        // viewType is ignored, so all rows share one layout; multiChoice wins over isMeat.
        val layout = when {
            group.multiChoice -> R.layout.item_multi_choice_option
            isMeat -> R.layout.item_option
            else -> R.layout.item_option_horizontal
        }
        return OptionHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = group.options[position]
        when (val binding = holder.binding) {
            is ItemMultiChoiceOptionBinding -> binding.item = option
            is ItemOptionBinding -> binding.item = option
        }
        holder.binding.executePendingBindings()
        // Without a tracker, the option's selected flag decides; with one, only the tracker's
        // selection counts, e.g. selected true but not in the tracker gives false.
        holder.itemView.isActivated = tracker?.isSelected(option.id) ?: option.selected
    }

    class OptionHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads position and id on each call, so the one object follows the holder when it is
         * rebound to another row.
         */
        val itemKey = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = adapterPosition
            override fun getSelectionKey(): Long = itemId
        }
    }
}

/** Maps a touch point to the option row under it. */
class OptionItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

    override fun getItemDetails(e: android.view.MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        // Null tells the selection library that the touch hit no option row.
        return (recyclerView.getChildViewHolder(view) as? OptionGroupAdapter.OptionHolder)?.itemKey
    }
}
