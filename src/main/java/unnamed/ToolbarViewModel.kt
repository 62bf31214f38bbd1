/*
 * Holds the live values a screen sets for its toolbar (title, background, title colour and
 * navigation icon) and a one-shot closeEvent that emitCloseEvent fires for observers.
 */
package unnamed

import android.graphics.drawable.Drawable

/**
 * The look of a screen's own toolbar, set by the screen, and its close button.
 */
class ToolbarViewModel : BaseViewModel() {
    val title = MutableValueLiveData<String>()
    val backgroundResource = MutableValueLiveData<Int>()
    val titleColor = MutableValueLiveData<Int>()
    val navigationIcon = MutableValueLiveData<Drawable>()
    val closeEvent = SingleEvent<Unit>()

    fun emitCloseEvent() {
        trigger(closeEvent)
    }
}
