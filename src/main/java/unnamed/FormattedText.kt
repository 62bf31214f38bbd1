/*
 * Resolves to the string resource mapped to its ButtonType, formatted with both arguments; an
 * unmapped type throws.
 */
package unnamed

import android.content.Context

class FormattedText(val enumString: ButtonType, val arg: String?, val secondArg: String?) : ErrorMessageBase() {
    override fun resolve(context: Context): String {
        val anInt = resourceMap[enumString]!!
        return context.getString(anInt, arg, secondArg)
    }
}
