/*
 * Closed hierarchy of throwable failures: network, server, feature-specific, and a multi-failure
 * wrapping a list of child failures.
 */
package com.jalroza.domain.utils.failures

sealed class Failure : Throwable() {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    data class MultiFailure(val children:ArrayList<ChildFailure>? = null) : Failure() { abstract class ChildFailure : Failure() }

    abstract class FeatureFailure : Failure()
}
