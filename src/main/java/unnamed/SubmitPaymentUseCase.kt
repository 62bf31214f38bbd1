/*
 * Passes the registration request's names, email, phone and password to submitStatus on the
 * injected CommerceRepository. It converts the result with a lambda that ignores the returned
 * value.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class SubmitPaymentUseCase : RegisterUserUseCase, KoinComponent {
    private val paymentService: CommerceRepository by inject()

    override fun execute(request: RegisterUserUseCase.Request) = paymentService
            .submitStatus(request.firstName, request.lastName, request.email, request.phoneNumber, request.password)
            .convertToUseCaseResponse { RegisterUserUseCase.Response() }
}
