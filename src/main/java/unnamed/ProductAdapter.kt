package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.EvviRex.pt.R

/**
 * Items and view types share one index: each item's itemCount is its view type, 0 for a category
 * header and 1 for a product.
 */
class ProductAdapter(products: List<ItemCounter>,
                     var onChangeListener: ((BasketViewModel.ProductsDisplay) -> Unit)?,
                     var onRemoveListener: ((BasketViewModel.ProductsDisplay) -> Unit)?):
        RecyclerView.Adapter<ViewHolder>() {

    interface BasketItemListener {
        fun onChange(item: BasketViewModel.ProductsDisplay)

        fun onRemove(item: BasketViewModel.ProductsDisplay)
    }

    var items: List<ItemCounter> = products

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The value must be 0 or 1, the only types onCreateViewHolder builds; any other value throws
     * there.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder) {
            is CategoryViewHolder -> holder.run {
                // The cast assumes every item reporting view type 0 is a CategoryItem; a null name
                // leaves the recycled view showing its previous binding.
                val item = (items[position] as NamedItem).name
                item?.let { holder.bindCategory(it) }
            }
            is ProductViewHolder -> holder.run {
                // A null payload skips binding, so the holder keeps whatever item it last showed.
                val item = (items[position] as SectionItem).payload
                item?.let { holder.bind(it,
                        {items -> onChangeListener?.invoke(items)},
                        {items -> onRemoveListener?.invoke(items)},
                        position) }
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Binding is inflated without attaching to the parent, as RecyclerView adds the view
        // itself.
        when(viewType){
            0 -> {
                val headerBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                        R.layout.item_category_header,
                        parent,
                        false) as ItemCategoryHeaderBinding

                return CategoryViewHolder(headerBinding)
            }
            1 -> {
                val productBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                        R.layout.item_products,
                        parent,
                        false) as ItemProductsBinding
                return ProductViewHolder(productBinding)
            }
            else -> throw IllegalStateException("Unrecognized view type detected in Adapter")
        }
    }

    inner class CategoryViewHolder(val binding: ItemCategoryHeaderBinding):RecyclerView.ViewHolder(binding.root) {

        fun bindCategory(item: String){
            binding.category = item
            binding.executePendingBindings()
        }
    }

    inner class ProductViewHolder(val binding: ItemProductsBinding):RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BasketViewModel.ProductsDisplay,
                 onChange: ((BasketViewModel.ProductsDisplay) -> Unit),
                 onRemove: ((BasketViewModel.ProductsDisplay) -> Unit),
                 position: Int){
            binding.item = item

            // This is the adapter position of the last product item, so it lines up with position
            // even when headers are present.
            val count = items.indexOfLast { it.itemCount == 1 }

            // True only for the row at that position; for example, products at positions 1, 2, 4
            // give position 4, so only position 4 gets true.
            binding.isLast = position == count

            // A fresh listener per bind routes layout callbacks to the lambdas passed in, so a
            // recycled row never calls the previous item's handlers.
            binding.listener = object: BasketItemListener {
                override fun onChange(item: BasketViewModel.ProductsDisplay) {
                    onChange(item)
                }

                override fun onRemove(item: BasketViewModel.ProductsDisplay) {
                    onRemove(item)
                }
            }

            // Flushes bindings now so the row is drawn with this item before RecyclerView measures
            // it, not a frame later.
            binding.executePendingBindings()
        }
    }
}
