/*
 * Contract for setting a custom field's value on a basket; the response carries no data.
 */
package unnamed

interface CustomFieldUseCase : UseCase<CustomFieldUseCase.CustomFieldRequest, CustomFieldUseCase.CustomFieldResponse> {

    data class CustomFieldRequest(
        val basketId: String,
        val customFieldId: Long,
        val customFieldValue: String
    ) : UseCase.Request()

    class CustomFieldResponse : UseCase.Response()
}
