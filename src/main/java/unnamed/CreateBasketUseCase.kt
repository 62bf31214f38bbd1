package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

class CreateBasketUseCase: CreateBasketContract, KoinComponent {
    private val commerceRepository: CommerceRepository by inject()

    /**
     * Arguments are positional, so their order must match the repository's parameter order.
     */
    override fun execute(request: CreateBasketContract.Request) = commerceRepository.createBasket(
            request.firstName,
            request.lastName,
            request.phone,
            request.email,
            request.password,
            request.termsAndConditions,
            request.referralCode)
            .convertToUseCaseResponse { CreateBasketContract.Response(it) }
}
