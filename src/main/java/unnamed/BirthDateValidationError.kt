/*
 * Two singleton feature failures that carry no data, so callers tell them apart by identity.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

/**
 * Why a birth date was refused: not a past date as MM/dd/yyyy, or too young to join.
 */
sealed class BirthDateValidationError : Failure.FeatureFailure() {
    object Invalid : BirthDateValidationError()
    object NotEligible : BirthDateValidationError()
}
