/*
 * Builds an AlertDialog from optional message objects resolved against the activity, and wires the
 * button and cancel callbacks. Creation goes through DialogPresenter, which dismisses the
 * previously created dialog so only the newest one stays open. Cancelability is applied after
 * creation, just before showing.
 */
package unnamed

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference
import com.EvviRex.pt.R

class ErrorAlertDialog constructor(
    val title: ErrorMessageBase? = null,
    val message: ErrorMessageBase? = null,
    val positiveText: ErrorMessageBase? = null,
    val negativeText: ErrorMessageBase? = null,
    var positiveAction: (() -> Unit)? = null,
    val negativeAction: (() -> Unit)? = null,
    val cancelAction: (() -> Unit)? = null
) {

    /**
     * Does nothing when activity is null; any missing title, message or button text becomes an
     * empty string.
     */
    fun show(activity: Activity?, cancelable: Boolean = true) {
        val dialog = activity?.let {
            val builder = AlertDialog.Builder(
                it
            )

            val activityTitle = TextView(it).apply {
                text = title?.let { title -> title.getText(activity) } ?: ""
                gravity = Gravity.CENTER
                val margin = (resources.getDimension(R.dimen.large_margin)).toInt()
                setPadding(margin, margin, margin, 0)

                setTextAppearance(R.style.AlertDialog_TitleText)
            }
            builder.setCustomTitle(activityTitle)

            val messageText = message?.let { message -> message.getText(activity) } ?: ""
            // The message is parsed as HTML, so markup inside it is rendered rather than shown
            // literally.
            builder.setMessage(Html.fromHtml(messageText))

            val positive = positiveText?.getText(activity) ?: ""
            builder.setPositiveButton(positive) { _, _ -> positiveAction?.invoke() }

            val negative = negativeText?.getText(activity) ?: ""
            builder.setNegativeButton(negative) { _, _ -> negativeAction?.invoke() }

            // Back presses and outside taps only reach this listener when cancelable is true.
            builder.setOnCancelListener { cancelAction?.invoke() }

            DialogPresenter.showDialog(builder)
        }
        dialog?.apply {
            setCancelable(cancelable)
            show()
        }
    }

    companion object DialogPresenter {

        /**
         * Shared across all instances; weakly references the last created dialog.
         */
        private var currentDialog: WeakReference<AlertDialog>? = null

        /**
         * Dismisses the prior dialog if it is still referenced, then remembers the new one; the
         * caller must still call show.
         */
        fun showDialog(builder: AlertDialog.Builder): AlertDialog? {
            currentDialog?.get()?.dismiss()
            val dialog = builder.create()
            currentDialog = WeakReference(dialog)
            return dialog
        }
    }
}
