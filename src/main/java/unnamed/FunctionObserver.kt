/*
 * Adapts a lambda to a lifecycle Observer, passing each changed value straight to it.
 */
package unnamed

import androidx.lifecycle.Observer

class FunctionObserver(val callback: (t: Any?) -> Unit): Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
