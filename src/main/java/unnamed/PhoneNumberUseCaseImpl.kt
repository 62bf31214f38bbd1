/*
 * Validates synchronously and returns a relay that already holds the result, so a subscriber
 * receives the success or InvalidPhoneNumber status at once.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.isValidPhoneNumber
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus

/**
 * Checks a phone number of digits only; one without ten digits fails with InvalidPhoneNumber.
 */
class PhoneNumberUseCaseImpl : PhoneNumberUseCase {
    /**
     * Each execute call builds a new relay seeded with exactly one status; no repository is
     * involved.
     */
    override fun execute(request: PhoneNumberUseCase.Request) = BehaviorRelay.createDefault<Status<PhoneNumberUseCase.Response>>(
        if (request.phoneNumber.isValidPhoneNumber()) PhoneNumberUseCase.Response().toSuccessStatus()
        else PhoneValidationFailure.InvalidPhoneNumber.toErrorStatus()
    )
}
