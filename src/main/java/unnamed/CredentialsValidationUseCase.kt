/*
 * Checks gift-card credentials locally, without any repository or network call.
 * validateCredentials needs a non-empty number of minimum length 10 and a non-empty pin of minimum
 * length 3. execute turns the outcome into an empty Response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import com.jalroza.domain.utils.extensions.hasMinLength
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent

class CredentialsValidationUseCase: GiftCardUseCase, KoinComponent {
    override fun execute(request: GiftCardUseCase.Request) = validateCredentials(request.giftCardNumber, request.pin)
            .convertToUseCaseResponse { GiftCardUseCase.Response() }

    /**
     * The relay gets a success or DefaultFailure status before it is returned, so the caller
     * receives it already holding the result.
     */
    fun validateCredentials(number: String, pin: String): BehaviorRelay<Status<Unit>> {
        val responseRelay = BehaviorRelay.create<Status<Unit>>()


        if (number.isNotEmpty() && number.hasMinLength(10) && pin.isNotEmpty() && pin.hasMinLength(3)) {
            responseRelay.accept(Unit.toSuccessStatus())
        } else {
            responseRelay.accept(DomainFailure.DefaultFailure.toErrorStatus())
        }

        return responseRelay
    }
}
