package unnamed

import com.jalroza.domain.utils.failures.Failure

/**
 * Sealed, so a when over these failures must cover Unknown and Network.
 */
sealed class UseCaseFailure: Failure.FeatureFailure() {
    object Unknown: UseCaseFailure()
    object Network: UseCaseFailure()
}
