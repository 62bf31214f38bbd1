/*
 * Fetches delivery addresses from the injected CommerceRepository and wraps each list in a
 * Response through convertToUseCaseResponse. The request's contents are not read.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

class DeliveryAddressesUseCaseImpl: DeliveryAddressesUseCase, KoinComponent {

    private val service: CommerceRepository by inject()

    override fun execute(
        request: DeliveryAddressesUseCase.Request
    ): BehaviorRelay<Status<DeliveryAddressesUseCase.Response>> {
        return service.getDeliveryAddresses().convertToUseCaseResponse {
            DeliveryAddressesUseCase.Response(deliveryAddresses = it)
        }
    }
}
