/*
 * Implements the sign-up use case by passing every sign-up field from the request to the injected
 * commerce repository's createBasket, then wrapping that result in a SignUpResponse.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class CreateBasketUseCase: SignUpUseCase, KoinComponent {
    private val commerceRepository: CommerceRepository by inject()

    override fun execute(request: SignUpUseCase.SignUpRequest) = commerceRepository.createBasket(
            request.firstName,
            request.lastName,
            request.phone,
            request.email,
            request.password,
            request.termsAndConditions,
            request.referralCode)
            .convertToUseCaseResponse { SignUpUseCase.SignUpResponse(it) }
}
