/*
 * Sets the ImageView's vertical scroll to 75 pixels for non-empty text, otherwise -75.
 */
package unnamed

import android.widget.ImageView

fun ImageView.scrollBasedOnEditText(currentText: String) {
    if (currentText.isNotEmpty()) {
        scrollY = 75
    } else {
        scrollY = -75
    }
}
