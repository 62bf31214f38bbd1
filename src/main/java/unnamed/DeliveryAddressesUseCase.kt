/*
 * Contract with an argument-free Request whose Response wraps the addresses as a List of
 * DeliveryAddress.
 */
package unnamed

import com.jalroza.domain.models.DeliveryAddress

/**
 * The delivery addresses saved for the signed-in user.
 */
interface DeliveryAddressesUseCase : UseCase<DeliveryAddressesUseCase.Request, DeliveryAddressesUseCase.Response> {
    class Request : UseCase.Request()
    data class Response(val deliveryAddresses: List<DeliveryAddress>) : UseCase.Response()
}
