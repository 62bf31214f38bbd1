package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.EvviRex.pt.R
import com.jalroza.domain.utils.currencyFormat
import com.jalroza.ui.views.optionchooser.OptionChooser

/**
 * Values of zero or below, and null, count as absent. With base 300 and max 500 this shows
 * "500-300" plus the suffix; with neither it shows an empty string.
 */
@BindingAdapter("calories")
fun TextView.setCalories(baseCalories: Int?, maxCalories: Int?) {
    val text = when {
        ((baseCalories ?: 0) > 0 && (maxCalories ?: 0) > 0) -> "${maxCalories!!}-${baseCalories!!}"
        ((baseCalories ?: 0) > 0) -> "${baseCalories!!}"
        ((maxCalories ?: 0) > 0) -> "${maxCalories!!}"
        else -> null
    }
    setText(if (text == null) "" else "$text ${context.getString(R.string.detail_calories_suffix)}")

    // The spoken version replaces the dash with "between 500 and 300" so screen readers read a
    // range.
    val ada = when {
        ((baseCalories ?: 0) > 0 && (maxCalories ?: 0) > 0) -> "between ${maxCalories!!} and ${baseCalories!!}"
        ((baseCalories ?: 0) > 0) -> "${baseCalories!!}"
        ((maxCalories ?: 0) > 0) -> "${maxCalories!!}"
        else -> null
    }
    contentDescription = if (ada == null) "" else "$ada ${context.getString(R.string.detail_calories_suffix)}"
}

@BindingAdapter("groups", "onSelectionChanged", "onNestedModifiers", "ada", requireAll = false)
fun LinearLayout.setGroups(
    optionGroups: List<DetailViewModel.OptionGroupUI>,
    onSelectionChanged: (() -> Unit)?,
    onNestedModifiers: ((Long) -> Unit)?,
    ada: Boolean
) {
    // Rebuilt from scratch each time the groups change; unavailable groups get no chooser.
    removeAllViews()
    optionGroups.filter { it.available }.forEach {
        val productOption = OptionChooser(context)
        productOption.group = it
        productOption.ada = ada
        // Wrapped so that a null callback is ignored instead of being handed on.
        productOption.onSelectionChanged = {
            onSelectionChanged?.invoke()
        }
        productOption.onNestedModifiers = onNestedModifiers
        addView(productOption)
    }
}

@BindingAdapter("totalCost")
fun TextView.setTotalCost(value: Double) {
    // The visible text and the content description both format the same amount through
    // currencyFormat.
    text = context.getString(R.string.order_continue, currencyFormat.format(value))
    contentDescription =
        context.getString(
            R.string.order_continue_description,
            currencyFormat.format(value)
        )
}
