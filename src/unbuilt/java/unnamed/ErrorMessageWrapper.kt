package unnamed

import android.content.Context

class ErrorMessageWrapper(private val errorMessage: EnumMessage) : ErrorMessageBase() {

    override fun getMessage(context: Context): String {
        // Throws UnmappedErrorMessage when no string resource is mapped to this message.
        val id = errorMessageResources[errorMessage] ?: throw UnmappedErrorMessage()
        return context.getString(id)
    }
}
