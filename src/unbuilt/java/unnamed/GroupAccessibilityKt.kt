/*
 * Sets a TextView's text to an option group's description and builds a spoken content description.
 * The wording depends on whether the group is mandatory and how many choices it allows.
 */
package unnamed

import android.widget.TextView
import com.EvviRex.pt.R

fun TextView.bindGroupContentDescription(group: DetailViewModel.OptionGroupUI) {
    text = group.description
    // A null maxChoiceQuantity uses the backwards-compatible header string with the description.
    // Otherwise the mandatory flag and the quantity pick the format string that is appended after
    // the description.
    when (group.maxChoiceQuantity?.toInt()) {
        null -> contentDescription = String.format(resources.getString(R.string.ada_header_backwards_compat), group.description)
        else -> {
            contentDescription = when {
                // For example, mandatory with max 3 picks required_multiple with the description
                // and 3. Optional with max 1 picks single. Any other case, including a mandatory
                // group with 0 or an optional one with 2, falls to optional_multiple.
                group.isMandatory && group.maxChoiceQuantity!!.toInt() > 1 ->
                    group.description + String.format(
                            resources.getString(R.string.required_multiple),
                            group.description,
                            group.maxChoiceQuantity)
                group.isMandatory  && group.maxChoiceQuantity!!.toInt() == 1 ->
                    group.description + String.format(
                            resources.getString(R.string.required_single),
                            group.maxChoiceQuantity)
                !group.isMandatory && group.maxChoiceQuantity!!.toInt() == 1 ->
                    group.description + String.format(
                            resources.getString(R.string.single),
                            group.maxChoiceQuantity)
                else ->
                    group.description + String.format(
                            resources.getString(R.string.optional_multiple),
                            group.maxChoiceQuantity)
            }
        }
    }
}
