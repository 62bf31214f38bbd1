/*
 * Looks up a format string for the error code in resourceMap and fills its single argument with
 * message.
 */
package unnamed

import android.content.Context

class MappedDialogString(
    private val dialogEnum: ErrorCode,
    private val message: String? = ""
) : ErrorMessageBase() {

    override fun resolve(context: Context): String {
        // Throws if resourceMap has no entry for this code.
        val messageKey = resourceMap[dialogEnum]!!
        return context.getString(messageKey, message
            ?: throw UnmappedDialogTextException())
    }
}
