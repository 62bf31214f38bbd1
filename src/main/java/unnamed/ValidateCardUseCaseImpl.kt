/*
 * Checks the card number and the expiration separately and returns a relay that already holds the
 * result. The result is success with an empty Response, or one MultiFailure that lists a child
 * failure for each field that failed.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.isExpirationDateValid
import com.jalroza.domain.utils.extensions.isValidCreditCard
import com.jalroza.domain.utils.failures.Failure
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus

/**
 * Checks a card number and its MMYY expiration locally; each field that fails is reported.
 */
class ValidateCardUseCaseImpl : ValidateCardUseCase {

    override fun execute(request: ValidateCardUseCase.Request): BehaviorRelay<Status<ValidateCardUseCase.Response>> {
        val failures = arrayListOf<Failure.MultiFailure.ChildFailure>()
        val number = request.creditCardNumber
        // Empty or non-digit input is rejected before isValidCreditCard runs, so "1234 5678", with
        // its space, fails as InvalidNumber. Because the check short-circuits, the later tests are
        // skipped.
        if (number.isEmpty() || !number.all { it.isDigit() } || !number.isValidCreditCard()) {
            failures.add(CreditCardFailure.InvalidNumber)
        }
        if (!request.expirationDate.isExpirationDateValid()) {
            failures.add(CreditCardFailure.InvalidExpiration)
        }
        return BehaviorRelay.createDefault(
            if (failures.isEmpty()) ValidateCardUseCase.Response().toSuccessStatus()
            else Failure.MultiFailure(failures).toErrorStatus()
        )
    }
}
