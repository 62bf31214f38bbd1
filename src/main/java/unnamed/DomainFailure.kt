/*
 * Feature-level failures for this domain; DefaultFailure is the only case.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

sealed class DomainFailure : Failure.FeatureFailure() {
    object DefaultFailure : DomainFailure()
}
