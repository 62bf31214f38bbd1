/*
 * Defines the feature-level failures that the phone number check reports through an error status.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

/**
 * Why a phone number was refused.
 */
sealed class PhoneValidationFailure : Failure.FeatureFailure() {
    object InvalidPhoneNumber : PhoneValidationFailure()
}
