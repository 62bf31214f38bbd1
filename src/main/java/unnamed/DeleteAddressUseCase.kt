/*
 * Defines the delete-address use case: a request holding one integer address id, and an empty
 * response.
 */
package unnamed

interface DeleteAddressUseCase : UseCase<DeleteAddressUseCase.DeleteAddressRequest,
        DeleteAddressUseCase.DeleteAddressResponse> {

    data class DeleteAddressRequest(val addressId: Int) : UseCase.Request()

    class DeleteAddressResponse : UseCase.Response2()
}
