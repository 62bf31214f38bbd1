package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Deletes one of the signed-in user's saved delivery addresses.
 */
class DeleteAddressUseCaseImpl : DeleteAddressUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: DeleteAddressUseCase.Request) = repository.deleteDeliveryAddress(request.addressId)
        .convertToUseCaseResponse { DeleteAddressUseCase.DeleteAddressResponse() }
}
