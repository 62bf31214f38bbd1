/*
 * Java calls this as MarginBindings.setMargin. toInt truncates, so a margin of 12.9 gives 12, and
 * views without margin params are left unchanged.
 */
@file:JvmName("MarginBindings")
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's top margin, in pixels.
 */
fun setMargin(view: View, margin: Float) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin.toInt()
        view.layoutParams = it
    }
}
