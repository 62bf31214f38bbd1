/*
 * Validates an address request with no network call and returns a relay that already holds the
 * result. The result is success with an empty response, or DomainFailure.DefaultFailure for any
 * failed check, so the caller cannot tell which field failed.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.isValidPhoneNumber
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus

/**
 * Checks a new delivery address locally: nickname, street and city filled in, a five-digit zip
 * code and a ten-digit phone number. The second address line is optional.
 */
class UpdateAddressUseCaseImpl : UpdateAddressUseCase {

    override fun execute(request: UpdateAddressUseCase.UpdateAddressRequest): BehaviorRelay<Status<UpdateAddressUseCase.UpdateAddressResponse>> {
        // isNotBlank rejects whitespace-only values such as "  ". The zip code needs exactly five
        // digit characters, so "12345" passes but "1234" and "1234a" fail.
        val valid = request.nickname.isNotBlank() && request.address1.isNotBlank() && request.city.isNotBlank() &&
                request.zipCode.length == 5 && request.zipCode.all { it.isDigit() } &&
                request.phoneNumber.isValidPhoneNumber()
        return BehaviorRelay.createDefault(
            if (valid) UpdateAddressUseCase.UpdateAddressResponse().toSuccessStatus()
            else DomainFailure.DefaultFailure.toErrorStatus()
        )
    }
}
