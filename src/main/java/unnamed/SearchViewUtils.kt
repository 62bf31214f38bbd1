/*
 * Focuses the search view only when requested; false leaves focus unchanged.
 */
package unnamed

import androidx.appcompat.widget.SearchView

fun setFocusIfRequested(searchView: SearchView, requested: Boolean) {
    if (requested) searchView.requestFocus()
}
