/*
 * Installs a touch listener that controls whether the parent may take touches from an edit text.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
fun EditText.setEditTextScrollable(scrollable: Boolean) {
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            v.parent.requestDisallowInterceptTouchEvent(scrollable)
            when (event!!.action and MotionEvent.ACTION_MASK) {
                // Lifting the finger always gives interception back to the parent.
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the edit text's own touch handling in place.
            return false
        }
    })
}
