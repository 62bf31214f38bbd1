/*
 * Subclasses supply resolve; getText is the public entry and simply delegates to it, so both give
 * the same string.
 */
package unnamed

import android.content.Context

/**
 * Text for the view (a snackbar, a dialog title or button) that is resolved against a context
 * only when shown.
 */
abstract class ErrorMessageBase(private val fallback: String? = null) {

    abstract fun resolve(context: Context): String

    fun getText(context: Context): String = resolve(context)
}
