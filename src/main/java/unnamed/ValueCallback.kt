/*
 * Callback that receives one value of T, also named BindableDataAdapter.
 */
package unnamed

interface ValueCallback<T> {
    public fun onValue(value: T)
}

typealias BindableDataAdapter<T> = ValueCallback<T>
