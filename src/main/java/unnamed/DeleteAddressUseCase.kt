package unnamed

interface DeleteAddressUseCase : UseCase<DeleteAddressUseCase.Request,
        DeleteAddressUseCase.DeleteAddressResponse> {

    data class Request(val addressId: Int) : UseCase.Request()

    /**
     * Carries no data; success is signalled by the status alone.
     */
    class DeleteAddressResponse : UseCase.Response2()
}
