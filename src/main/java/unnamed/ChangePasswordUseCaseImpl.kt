/*
 * Checks the new password on the device with no service call: the Status is decided once, when
 * execute runs, and the relay is created from it. A success carries an empty
 * ChangePasswordResponse; for example "abc1234" (seven characters) gives ValidationFailure and
 * "abc12345" succeeds.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.hasMinLength
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus

/**
 * Checks a password as it is typed; one shorter than eight characters fails with
 * ValidationFailure.
 */
class ChangePasswordUseCaseImpl : ChangePasswordUseCase {
    override fun execute(request: ChangePasswordUseCase.ChangePasswordRequest) =
        BehaviorRelay.createDefault<Status<ChangePasswordUseCase.ChangePasswordResponse>>(
            if (request.password.hasMinLength(8)) ChangePasswordUseCase.ChangePasswordResponse().toSuccessStatus()
            else ServiceFailure.ValidationFailure.toErrorStatus()
        )
}
