/*
 * Data-binding adapters for the bag total text, its accessibility description and the categories
 * grid. Both bag adapters format amounts with currencyFormat.
 */
@file:JvmName("OrderBindingsKt2")
package unnamed

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.utils.currencyFormat

@BindingAdapter("bagValue")
fun TextView.setBagValue(total: Double) {
    text = context.getString(R.string.view_bag_with_total, currencyFormat.format(total))
}

@BindingAdapter("bagContentDescription")
fun TextView.setBagContentDescription(value: Double) {
    contentDescription =  context.getString(R.string.view_bag_description_with_total, currencyFormat.format(value))
}

@BindingAdapter("categories")
fun RecyclerView.setCategories(categories: List<MenuViewModel.Category>) {
    if (adapter == null) {
        // The column count is read once and passed to both the grid and the adapter so they agree.
        // Later binds do not read it again.
        val columnCount: Int = resources.getInteger(R.integer.grid_column_count_categories)
        layoutManager = GridLayoutManager(context, columnCount)
        adapter = CategoryAdapter(categories, columnCount)
    } else {
        (adapter as CategoryAdapter).apply {
            this.categories = categories
            notifyDataSetChanged()
        }
    }
}
