/*
 * Keeps a running vertical scroll total in the RecyclerView's tag; scrolledAmount reads it back,
 * counting a missing or non-Int tag as 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

var RecyclerView.scrolledAmount: Int
    get() {
        return (this.tag ?: 0) as? Int ?: 0
    }
    set(value) {}

fun RecyclerView.addScrollListener(attrChange: AttributeChangeListener) {
    this.tag = 0
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Runs before the tag update, so scrolledAmount read here still lacks this dy.
            attrChange.onAttributeChanged()
            this@addScrollListener.tag = ((this@addScrollListener.tag ?: 0) as? Int ?: 0) + dy
        }
    })
}
