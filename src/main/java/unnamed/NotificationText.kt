/*
 * Resolves a PreppingType to a localized string resource, formatted with a single argument.
 */
package unnamed

import android.content.Context
import unnamed.NotificationTextMap.notificationTextIds

class NotificationText(
    private val enumString: PreppingType,
    private val argument: String? = ""
) : ErrorMessageBase() {
    override fun resolve(context: Context): String {
        // A PreppingType missing from notificationTextIds throws NullPointerException here. A null
        // argument throws NotificationTextNotMappedException on the next line.
        val errorId = notificationTextIds[enumString]!!
        val requiredArgument = argument ?: throw NotificationTextNotMappedException()
        return context.getString(errorId, requiredArgument)
    }
}
