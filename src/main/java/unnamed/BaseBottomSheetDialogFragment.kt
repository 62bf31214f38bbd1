/*
 * Subclasses call initDialog, or its aliases setupStyle and setupDialog, before the dialog is
 * made, and call setDialogStyle before onStart reads the colour choice. Once the view exists,
 * observeViewModel or one of its narrower aliases connects a BaseViewModel's loading and events.
 * All LiveData here is observed with the view's lifecycle owner, so observers stop with the view.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.EvviRex.pt.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: their style, the keyboard, and the view models' loading,
 * dialog, error and message events shown while the sheet's view is alive.
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * False by default, so sheets that never call setDialogStyle get the primary colour.
     */
    private var useGoldUIColors = false

    /**
     * The sheet takes the transparent bottom-sheet theme, so the layout's own background shows.
     * Called from the subclasses' init blocks, before the dialog is made.
     */
    fun initDialog() {
        setStyle(STYLE_NORMAL, R.style.TransparentBackgroundBottomSheetDialog)
    }

    fun setupStyle() = initDialog()

    fun setupDialog() = initDialog()

    /**
     * Loyalty sheets colour the navigation bar under them gold, the others the app's primary.
     */
    fun setDialogStyle(useGoldUIColors: Boolean) {
        this.useGoldUIColors = useGoldUIColors
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so a later setDialogStyle call takes effect the next time the
        // sheet starts; without a dialog or window nothing is set.
        dialog?.window?.navigationBarColor =
            resources.getColor(if (useGoldUIColors) R.color.gold else R.color.primary, null)
    }

    /**
     * Drops the references a subclass keeps to its views; subclasses call it from onDestroyView.
     */
    open fun clearViewCache() {}

    fun hideKeyboard() = hideKeyboardOf(this)

    /**
     * Puts the cursor in the field and opens the keyboard for it; a null field is ignored.
     */
    fun focusEditText(editText: EditText?) {
        editText ?: return
        editText.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun <T> observe(data: LiveData<T>, onChanged: (T) -> Unit) {
        // viewLifecycleOwner throws while there is no view, so call this from onViewCreated or
        // later; observers are removed when the view is destroyed.
        data.observe(viewLifecycleOwner) { onChanged(it) }
    }

    fun observeLoading(viewModel: BaseViewModel) = showLoading(viewModel)

    fun observeBaseEvents(viewModel: BaseViewModel) = showEvents(viewModel)

    fun observeEvents(viewModel: BaseViewModel) = showEvents(viewModel)

    fun connectBaseEvents(viewModel: BaseViewModel) = showEvents(viewModel)

    /**
     * Loading, dialogs, errors and messages of the view model.
     */
    fun observeViewModel(viewModel: BaseViewModel) {
        showLoading(viewModel)
        showEvents(viewModel)
    }

    fun bindViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)
}
