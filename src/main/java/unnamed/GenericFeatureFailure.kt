/*
 * A sealed feature failure whose only subtype is one default object.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

sealed class GenericFeatureFailure : Failure.FeatureFailure() {
    object DefaultFeatureFailure : GenericFeatureFailure()
}
