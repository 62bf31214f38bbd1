/*
 * Namespace object whose only member is the invalid-address failure class.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

/**
 * Failures of the e-mail address check made before a request is sent.
 */
object EmailValidator {
    class InvalidEmailException : Failure.FeatureFailure()
}
