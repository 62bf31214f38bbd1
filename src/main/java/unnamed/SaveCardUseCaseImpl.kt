/*
 * Validates a card request in memory and returns a relay that already holds the result.
 */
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
class SaveCardUseCaseImpl : SaveCardUseCase {

    override fun execute(request: SaveCardUseCase.PayWithCardRequest): BehaviorRelay<Status<SaveCardUseCase.PayWithCardResponse>> {
        val number = request.creditCardNumber
        // all on an empty string is true, so isNotEmpty is what rejects an empty number. A number
        // typed with spaces, such as "1234 5678", fails the digit test before isValidCreditCard is
        // reached.
        val complete = number.isNotEmpty() && number.all { it.isDigit() } && number.isValidCreditCard() &&
                request.cardholderName.isNotBlank() &&
                request.expirationDate.isExpirationDateValid() &&
                request.securityCode.hasMinLength(3) && request.securityCode.all { it.isDigit() }
        // createDefault seeds the relay with the status, so each subscriber gets it at once. Every
        // failed check gives the same SaveFailed error: a security code of "12" (too short) and
        // one of "12a" (not all digits) are reported alike.
        return BehaviorRelay.createDefault(
            if (complete) SaveCardUseCase.PayWithCardResponse().toSuccessStatus()
            else CreditCardFailure.SaveFailed.toErrorStatus()
        )
    }
}
