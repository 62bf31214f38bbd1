/*
 * Binds a product list to a RecyclerView. The first binding sets up a grid, using the column count
 * from resources, and creates a new ProductListAdapter. Later bindings swap the adapter's list and
 * refresh every row.
 */
package unnamed

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R

@BindingAdapter("products")
fun RecyclerView.setProducts(products: List<ProductsViewModel.ProductDisplay>) {
    if (adapter == null) {
        val columns = resources.getInteger(R.integer.grid_column_count_products)
        layoutManager = GridLayoutManager(context, columns)

        adapter = ProductListAdapter(products)
    } else {
        (adapter as ProductListAdapter).apply {
            this.products = products
            notifyDataSetChanged()
        }
    }
}
