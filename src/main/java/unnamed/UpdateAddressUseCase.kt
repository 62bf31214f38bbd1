/*
 * Request and response types for a use case that updates an address from six string fields, with a
 * response that carries no data.
 */
package unnamed

interface UpdateAddressUseCase : UseCase<UpdateAddressUseCase.UpdateAddressRequest, UpdateAddressUseCase.UpdateAddressResponse> {
    data class UpdateAddressRequest(
        val nickname: String,
        val address1: String,
        val address2: String,
        val city: String,
        val zipCode: String,
        val phoneNumber: String
    ) : UseCase.Request()

    class UpdateAddressResponse : UseCase.Response2()
}
