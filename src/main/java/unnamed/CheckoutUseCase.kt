/*
 * Saves a dispatch address onto a basket. execute copies each field of the save-address request
 * into the basket repository call and wraps the returned basket as a save-address response. The
 * repository comes from Koin, so a Koin context must be started before execute first runs.
 */
package unnamed

import com.jalroza.domain.models.Basket
import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class CheckoutUseCase : SaveAddressUseCase, KoinComponent {

    /**
     * Resolved lazily from Koin on first access, not when the use case is constructed.
     */
    private val basketRepository: BasketRepository by inject()

    override fun execute(request: SaveAddressUseCase.SaveAddressRequest): BehaviorRelay<Status<SaveAddressUseCase.SaveAddressResponse>> {
        // The request's id is passed as addressId, and building separately from
        // specialInstructions.
        val basketResponse = basketRepository.setBasketDispatchAddress(
                basketId = request.basketId,
                specialInstructions = request.specialInstructions,
                phoneNumber = request.phoneNumber,
                streetAddress = request.streetAddress,
                zipCode = request.zipCode,
                city = request.city,
                building = request.building,
                addressId = request.id)

        return basketResponse.convertToUseCaseResponse { basket: Basket ->
            SaveAddressUseCase.SaveAddressResponse(basket)
        }
    }
}
