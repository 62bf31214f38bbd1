/*
 * Checks a birth date string and reports the result as one Status on a relay; execute turns a
 * successful Unit status into an empty ValidateBirthdayUseCase.Response through
 * convertToUseCaseResponse.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import com.jalroza.domain.utils.extensions.isBirthDateEligible
import com.jalroza.domain.utils.extensions.isBirthDateValid
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent

class BirthDateValidationUseCase : ValidateBirthdayUseCase, KoinComponent {

    override fun execute(request: ValidateBirthdayUseCase.Request): BehaviorRelay<Status<ValidateBirthdayUseCase.Response>> {
        return validateBirthDate(request.birthDate)
            .convertToUseCaseResponse {
                ValidateBirthdayUseCase.Response()
            }
    }

    /**
     * The format is checked before eligibility, so a malformed date always yields Invalid and
     * never NotEligible. Exactly one status is accepted, and it is accepted before the relay is
     * returned to the caller.
     */
    private fun validateBirthDate(date: String): BehaviorRelay<Status<Unit>> {
        val publishSubject = BehaviorRelay.create<Status<Unit>>()
        if (date.isBirthDateValid()) {
            if (date.isBirthDateEligible()) {
                publishSubject.accept(Unit.toSuccessStatus())
            } else {
                publishSubject.accept(BirthDateValidationError.NotEligible.toErrorStatus())
            }
        } else {
            publishSubject.accept(BirthDateValidationError.Invalid.toErrorStatus())
        }
        return publishSubject
    }
}
