/*
 * Renders menu categories as item_category rows, flags each row as first or last so the layout can
 * style the edges, and wires a tap on a row to that category's selectionCallback. The viewType
 * passed to the constructor, not the per-row view type, decides how many trailing rows count as
 * last.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

class CategoryAdapter(
    categories: List<MenuViewModel.Category>,
    private val viewType: Int
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    var categories: List<MenuViewModel.Category> = categories

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val isLastItem = when (viewType) {
            // With viewType 2 the last two positions count as last; for 5 categories that is
            // positions 3 and 4. Any other value marks only position 4.
            2 -> position >= (categories.size - 2)
            else -> position == categories.size - 1
        }
        // Positions 0 and 1 are both flagged first, whatever the viewType.
        val isFirstItem = position <= (1)
        categories.getOrNull(position)?.let {
            holder.bind(it, isLastItem, isFirstItem)
            // A listener is set only when the bound category has a selectionCallback.
            holder.binding.item?.selectionCallback?.let { callback ->
                holder.itemView.setOnClickListener {
                    callback(holder.binding.item ?: MenuViewModel.Category(-1, "", "", null))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoryViewHolder(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MenuViewModel.Category,
            isLastItem: Boolean,
            isFirstItem: Boolean
        ) {
            binding.item = item
            binding.isLast = isLastItem
            binding.isFirst = isFirstItem
            binding.executePendingBindings()
        }
    }
}
