/*
 * Static helpers, exposed to Java under their JvmName names, set a view's visibility or selected
 * state from a boolean.
 */
@file:JvmName("ViewVisibilityUtils")
package unnamed

import android.view.View

@JvmName("setVisibleOrGone")
fun toggleVisibility(view: View, visible: Boolean) {
    // GONE also frees the view's layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setSelectedState")
fun setSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * False hides the view but keeps its space.
 */
@JvmName("setVisibleOrInvisible")
fun toggleInVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
