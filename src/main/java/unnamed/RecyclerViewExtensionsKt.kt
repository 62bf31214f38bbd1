/*
 * Hands data to the adapter if it is a ValueCallback; with no such adapter it does nothing.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.setData(data: T) {
    adapter?.let {
        if (it is ValueCallback<*>) {
            @Suppress("UNCHECKED_CAST")
            (it as? ValueCallback<T>)?.onValue(data)
        }
    }
}
