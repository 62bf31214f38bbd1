/*
 * Answers an auth request by checking two tokens and publishing, through a relay, whether at least
 * one of them is non-empty.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toSuccessStatus
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent

class AuthUseCaseImpl : AuthUseCase, KoinComponent {
    private fun validateCredentials(
        loyaltyToken: String,
        orderingToken: String
    ): BehaviorRelay<Status<Boolean>> {
        // The relay gets its value before it is returned, so a later subscriber sees the success
        // status at once.
        return BehaviorRelay.create<Status<Boolean>>().also {
            val isLoyaltyFlowSupported = loyaltyToken.isNotEmpty()
            val isOrderingFlow = orderingToken.isNotEmpty()
            // Only when both tokens are empty is the result false; any one non-empty token makes
            // it true.
            if (!isLoyaltyFlowSupported && !isOrderingFlow) {
                it.accept(false.toSuccessStatus())
            } else {
                it.accept(true.toSuccessStatus())
            }
        }
    }


    override fun execute(request: AuthUseCase.Request): BehaviorRelay<Status<AuthUseCase.Response>> {
        return validateCredentials(request.loyaltyToken, request.orderingToken)
            .convertToUseCaseResponse { AuthUseCase.Response(it) }
    }


}
