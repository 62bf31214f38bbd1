package unnamed

import android.view.View

fun toggleVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * The flag's meaning is inverted: true hides the view but keeps its space.
 */
fun toggleInVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.INVISIBLE else View.VISIBLE
}
