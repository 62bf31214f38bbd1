/*
 * Gives the app's dialog fragments a title-less, app-themed style and a way to close the soft
 * keyboard. The keyboard is hidden for the dialog's focused view or, failing that, for the
 * fragment's root view.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.EvviRex.pt.R

/**
 * Base of the app's full-screen dialogs.
 */
open class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * The dialog takes the app theme with no title. Called from the subclasses' init blocks,
     * before the dialog is made.
     */
    fun initDialog() {
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    fun hideKeyboard() = hideKeyboardOf(this)
}

/**
 * Closes the keyboard of the dialog's focused field, if one is open.
 */
fun hideKeyboardOf(fragment: DialogFragment) {
    // With neither a focused view nor a root view there is no window token to use, so the call
    // returns without touching the keyboard.
    val focused = fragment.dialog?.currentFocus ?: fragment.view ?: return
    (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(focused.windowToken, 0)
}
