/*
 * Wraps a lambda in an OnBackPressedCallback, registers it on the dispatcher and returns it.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addCallback(owner: LifecycleOwner? = null, enabled: Boolean = true, onBackPressed: OnBackPressedCallback.() -> Unit): OnBackPressedCallback
    = object:OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBackPressed()
    }
}.apply {
    // A given owner ties the callback to that lifecycle.
    if (owner != null)
        addCallback(owner, this)
    else
        addCallback(this)
}
