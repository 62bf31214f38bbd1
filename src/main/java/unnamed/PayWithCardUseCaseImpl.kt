package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.hasMinLength
import com.jalroza.domain.utils.extensions.isExpirationDateValid
import com.jalroza.domain.utils.extensions.isValidCreditCard
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus

/**
 * Succeeds once every card field is filled in validly, so the card can be kept for payment.
 */
class PayWithCardUseCaseImpl : PayWithCardUseCase2 {

    override fun execute(request: PayWithCardUseCase2.PayWithCardRequest): BehaviorRelay<Status<PayWithCardUseCase2.PayWithCardResponse>> {
        val number = request.creditCardNumber
        val complete = number.isNotEmpty() && number.all { it.isDigit() } && number.isValidCreditCard() &&
                request.cardholderName.isNotBlank() &&
                request.expirationDate.isExpirationDateValid() &&
                request.securityCode.hasMinLength(3) && request.securityCode.all { it.isDigit() }
        return BehaviorRelay.createDefault(
            if (complete) PayWithCardUseCase2.PayWithCardResponse().toSuccessStatus()
            else CreditCardFailure.SaveFailed.toErrorStatus()
        )
    }
}
