/*
 * Data-binding adapters for the basket screen. They split a basket's choices into paid ones, shown
 * as a list, and free ones, joined into one line of text. They also format choice names and costs,
 * pick the product button icon by quantity, and wire product rows to the view model's listeners.
 * Both RecyclerView adapters create their layout manager and adapter on the first binding, then on
 * later bindings swap in new data and refresh.
 */
@file:JvmName("BasketBindings")

package unnamed

import android.text.TextUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.Basket
import com.jalroza.domain.utils.currencyFormat

@BindingAdapter("choices")
fun RecyclerView.setChoice(choice: List<Basket.Choice>) {
    val list = ArrayList<Basket.Choice>()
    // Remove free choices from the list
    choice.forEach {
        // Only choices with a positive cost are kept here; zero-cost ones are shown by
        // setFreeChoices instead.
        if (it.cost > 0) {
            list.add(it)
        }
    }
    // Later bindings assume the adapter is the BasketChoiceAdapter created here and only replace
    // its list.
    if (adapter == null) {
        layoutManager = LinearLayoutManager(context)
        adapter = BasketChoiceAdapter(list)
    } else {
        (adapter as BasketChoiceAdapter).also {
            it.choices = list
            it.notifyDataSetChanged()
        }
    }
}

@BindingAdapter("choice_name")
fun TextView.setChoiceName(choice: Basket.Choice) {
    val openingPlus = "+  "
    // For example, "Fries" with quantity 3 gives "+  Fries (3)", while quantity 1 drops the count.
    val string = if (choice.quantity > 1) {
        "$openingPlus${choice.name} (${choice.quantity})"
    } else {
        "$openingPlus${choice.name}"
    }
    text = string
    contentDescription = string
}

@BindingAdapter("choice_cost")
fun TextView.setCost(amount: Double) {
    text = "$" + currencyFormat.format(amount)
}

@BindingAdapter("free_choices")
fun TextView.setFreeChoices(choices: List<Basket.Choice>) {
    val list = ArrayList<String>()
    choices.forEach {
        // Bacon ×2 and Onion ×1 join to "Bacon(2), Onion"; a single choice with a null name is
        // left out.
        if (it.cost == 0.0) {
            if (it.quantity > 1) {
                list.add("${it.name}(${it.quantity})")
            } else {
                it.name?.let { name -> list.add(name) }
            }
        }
    }
    text = TextUtils.join(", ", list)
    contentDescription = TextUtils.join(", ", list)
}

@BindingAdapter("productQty")
fun ImageButton.setIcon(quantity: Int) {
    if (quantity > 1) {
        setImageResource(R.drawable.ic_minus)
        contentDescription = "minus"
    } else {
        setImageResource(R.drawable.ic_remove)
        contentDescription = "remove"
    }
}

@BindingAdapter(value = ["products", "quantity_change"])
fun RecyclerView.setProduct(
    product: List<ItemCounter>,
    quantityUp: BasketViewModel.ProductActionListener
) {
    if (adapter == null) {
        layoutManager = LinearLayoutManager(context)
        adapter = ProductAdapter(
            product,
            quantityUp::onIncrementProduct,
            quantityUp::onRemoveProduct
        )
    } else {
        (adapter as ProductAdapter).also {
            // The listeners are rebound as well, so a new ProductActionListener from the binding
            // replaces the one captured when the adapter was created.
            it.items = product.toMutableList()
            it.onChangeListener = quantityUp::onIncrementProduct
            it.onRemoveListener = quantityUp::onRemoveProduct
            it.notifyDataSetChanged()
        }
    }
}
