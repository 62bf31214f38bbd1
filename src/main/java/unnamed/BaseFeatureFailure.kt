/*
 * Defines a sealed feature failure family with one stateless empty case.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

sealed class BaseFeatureFailure : Failure.FeatureFailure() {
    object EmptyFailure : BaseFeatureFailure()
}
