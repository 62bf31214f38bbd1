/*
 * Deletes the delivery address whose id the request carries through the basket repository,
 * answering success with an empty DeleteAddressResponse.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class DeleteAddressUseCaseImpl : DeleteAddressUseCase, KoinComponent {
    private val repository: BasketRepository by inject()

    override fun execute(request: DeleteAddressUseCase.DeleteAddressRequest) =
        repository.deleteDeliveryAddress(request.addressId)
            .convertToUseCaseResponse { DeleteAddressUseCase.DeleteAddressResponse() }
}
