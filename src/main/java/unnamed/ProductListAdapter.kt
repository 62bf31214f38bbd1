/*
 * Shows ProductDisplay items in a RecyclerView, with each row inflated from the item_product
 * layout and filled through data binding. The products list is public and can be replaced from
 * outside, and getItemCount reads it directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import unnamed.ProductsViewModel.ProductDisplay

class ProductListAdapter(
    var products: List<ProductDisplay>
) : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {
    class ProductViewHolder(val binding: ItemProductBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductDisplay) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // getOrNull leaves the holder unbound when the position is past the end of products.
        products.getOrNull(position)?.run {
            holder.bind(this)
            holder.binding.item?.also { item ->
                item.onSelected?.also { click ->
                    holder.binding.root.setOnClickListener {
                        // The holder's bound item is read at tap time rather than captured, then
                        // passed with the row's product image view; a placeholder item is used if
                        // the binding holds none.
                        click(holder.binding.item ?: ProductDisplay(-1, "", "", null), holder.binding.root.findViewById(ViewIds.product_image))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = DataBindingUtil.inflate<ItemProductBinding>(
            LayoutInflater.from(parent.context), R.layout.item_product, parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
