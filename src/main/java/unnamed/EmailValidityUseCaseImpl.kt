/*
 * Runs the local address check first and calls the commerce repository's forgotPassword only when
 * it passes, mapping success to Response(true).
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.isValidEmail
import com.jalroza.domain.utils.toErrorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Asks for a password-reset e-mail; an address that is not one fails with InvalidEmailException
 * before anything is sent.
 */
class EmailValidityUseCaseImpl : EmailValidityUseCase, KoinComponent {
    private val repository: CommerceRepository by inject()

    override fun execute(request: EmailValidityUseCase.Request): BehaviorRelay<Status<EmailValidityUseCase.Response>> =
        if (request.email.isValidEmail()) {
            repository.forgotPassword(request.email).convertToUseCaseResponse { EmailValidityUseCase.Response(true) }
        } else {
            // An invalid address gets an error relay at once, so no request is made for it.
            EmailValidator.InvalidEmailException().toErrorRelay()
        }
}
