/*
 * Checks the address with isValidEmail and returns a relay created with the outcome as its
 * default: an empty success Response, or an error Status. No repository is called.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.isValidEmail
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus

/**
 * Checks an e-mail address as it is typed; a bad one fails with ServerFailure.
 */
class EmailUseCaseImpl : EmailUseCase {
    override fun execute(request: EmailUseCase.Request) = BehaviorRelay.createDefault<Status<EmailUseCase.Response>>(
        if (request.email.isValidEmail()) EmailUseCase.Response().toSuccessStatus()
        else ServiceFailure.ServerFailure.toErrorStatus()
    )
}
