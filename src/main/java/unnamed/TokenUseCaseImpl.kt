/*
 * Turns the injected push token source into a TokenUseCase: execute returns the source's token
 * stream mapped through convertToUseCaseResponse, wrapped in a Status.
 */
package unnamed

import com.jalroza.domain.utils.PushTokenInterface
import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.TokenUseCase.TokenRequest
import unnamed.TokenUseCase.TokenResponse

/**
 * Wraps the injected push token source as a use case. The request argument is never read.
 */
internal class TokenUseCaseImpl() : TokenUseCase, KoinComponent {
    /**
     * Injected lazily, so the PushTokenInterface definition has to exist only by the first execute
     * call.
     */
    private val pushToken: PushTokenInterface by inject()
    override fun execute(request: TokenRequest): BehaviorRelay<Status<TokenResponse>> {
        // Each token value is wrapped in a TokenResponse.
        return pushToken.token.convertToUseCaseResponse { token ->
            TokenResponse(
                token = token
            )
        }
    }
}
