/*
 * Shows an option group's selections as a list. Each option appears once per selected unit, and
 * one trailing row follows that is either an empty slot or a marker that the maximum has been
 * reached. Tapping a selected row lowers that option's count in place and reassigns the group. The
 * reassignment diffs the previous expansion against the new one and refreshes the trailing row,
 * and then the outer onChange runs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import kotlin.properties.Delegates

class OptionsAdapter(
    initOptionGroup: DetailViewModel.OptionGroupUI,
    var onChange: (() -> Unit)?,
    private var recyclerViewId: Int?
) : RecyclerView.Adapter<OptionsAdapter.BaseHolder>() {
    /**
     * Holds the last expansion. Counts change in place on the same group object, so the
     * observable's old value already shows the new counts; only this list keeps the prior state.
     */
    var items: List<DetailViewModel.OptionUI> = expandOptions(initOptionGroup)
    var optionGroup:DetailViewModel.OptionGroupUI by Delegates.observable(initOptionGroup) {
        _, old, new ->
        val oldList = items
        val newList = expandOptions(new)
        val diffResult = DiffUtil.calculateDiff(MenuDiffCallback(oldList, newList))
        diffResult.dispatchUpdatesTo(this)
        // The trailing row is outside the diff; its type may switch between empty slot and maximum.
        notifyItemChanged(newList.size)
        items = expandOptions(new)

    }
    /**
     * Expands the current group on each call rather than reading items, so it reflects counts that
     * changed after the last diff.
     */
    fun getItem(position: Int) = expandOptions(optionGroup)[position]

    private fun expandOptions(optionGroup: DetailViewModel.OptionGroupUI): List<DetailViewModel.OptionUI> {
        // For example, options A with count 2 and B with count 1 expand to [A, A, B]. A count of
        // zero adds no rows.
        return optionGroup.options.flatMap { option -> (0 until option.selectedCount).map { option } }
    }

    override fun getItemCount(): Int = optionGroup.options.sumOf { it.selectedCount } + 1  // selected options plus the trailing empty or max row
    override fun getItemViewType(position: Int): Int {
        // With a maximum of 3 and counts 2 and 1, itemCount is 4, so the last row is MAX. When
        // there is no maximum, the last row is always EMPTY.
        return if (position == itemCount - 1){
            if (itemCount > (optionGroup.maxAggregateQuantity ?: Int.MAX_VALUE ))ViewType.MAX.ordinal
            else ViewType.EMPTY.ordinal
        }else ViewType.OPTION.ordinal
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when (holder){
            is OptionHolder -> holder.bind(getItem(position), recyclerViewId){
                // Reassigning the group runs the diff update
                optionGroup = optionGroup
                onChange?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return if (viewType == ViewType.EMPTY.ordinal){
            EmptyHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_optional_option, parent, false))
        }else if (viewType == ViewType.MAX.ordinal){
            MaxHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_max_option, parent, false))
        }else {
            OptionHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_selected_option,
                    parent,
                    false
                ),
                optionGroup.choiceQuantityIncrement ?: 1
            )
        }
    }

    enum class ViewType {
        OPTION, EMPTY, MAX
    }

    fun interface OptionSelectListener {
        fun onOptionSelected(item: DetailViewModel.OptionUI)
    }

    abstract class BaseHolder(view: View): RecyclerView.ViewHolder(view)
    class MaxHolder(view: View) : BaseHolder(view)
    class EmptyHolder(view: View) : BaseHolder(view)
    class OptionHolder(val binding: ItemSelectedOptionBinding, val increment: Int) : BaseHolder(binding.root){
        fun bind(option: DetailViewModel.OptionUI, recyclerViewId: Int?, onChange: () -> Unit) {
            binding.setItem(option)
            binding.optionBackground.also {
                it.isActivated = true
            }
            // The count is lowered before onChange runs, so the diff that callback triggers sees
            // the new value. For example, an increment of 2 takes 3 to 1, and 1 to 0.
            binding.setListener( OptionSelectListener { item ->
                item.selectedCount = (item.selectedCount - increment).coerceAtLeast(0)
                // When an id is given, the RecyclerView with that id is found from this row's
                // grandparent and fully refreshed.
                recyclerViewId?.let {
                    ((binding.root.parent.parent as? View)?.findViewById<View>(
                    it
                ) as? RecyclerView)?.adapter?.notifyDataSetChanged()

                }
                onChange()
            }
            )
            binding.executePendingBindings()
        }
    }

}
