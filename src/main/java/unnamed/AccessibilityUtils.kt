/*
 * Moves accessibility focus onto a view and then sends a selection event for it; the object only
 * forwards to the extension.
 */
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.accessibilityFocus() = apply {
        performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

object AccessibilityUtils {
    fun requestAccessibilityFocus(view: View) = view.accessibilityFocus()
}
