/*
 * Defines the save-address use case: a request with basket id, contact and address fields, and a
 * response holding a basket that may be null.
 */
package unnamed

import com.jalroza.domain.models.Basket

interface SaveAddressUseCase : UseCase<SaveAddressUseCase.SaveAddressRequest,
        SaveAddressUseCase.SaveAddressResponse> {

    /**
     * id and isDefault default to null, so callers may omit them.
     */
    data class SaveAddressRequest(
        val basketId: String,
        val specialInstructions: String,
        val phoneNumber: String,
        val streetAddress: String ,
        val building: String,
        val city: String ,
        val zipCode: String,
        val id: Long? = null,
        val isDefault: Boolean? = null
    ) : UseCase.Request()

    data class SaveAddressResponse(val basket: Basket?): UseCase.Response2()
}
