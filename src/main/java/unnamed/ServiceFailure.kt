/*
 * Closed set of three feature failures: server, validation and client, each a singleton.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

sealed class ServiceFailure : Failure.FeatureFailure() {
    object ServerFailure : ServiceFailure()
    object ValidationFailure: ServiceFailure()
    object ClientFailure: ServiceFailure()
}
