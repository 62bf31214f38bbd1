/*
 * Error message that resolves to its fixed text, ignoring the context.
 */
package unnamed

import android.content.Context

class TextString(val text: String): ErrorMessageBase(null) {
  override fun resolve(context: Context): String {
    return text
  }
}
