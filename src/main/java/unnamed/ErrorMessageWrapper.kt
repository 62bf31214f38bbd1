package unnamed

import android.content.Context

class ErrorMessageWrapper(private val errorMessage: EnumMessage) : ErrorMessageBase() {

    override fun resolve(context: Context): String {
        // Throws UnmappedErrorException when no string resource is mapped to this message.
        val id = errorMessageResources[errorMessage] ?: throw UnmappedErrorException()
        return context.getString(id)
    }
}
