/*
 * Immutable request body carrying one required firstname string.
 */
package com.jalroza.data.api.models.loyalty.requests

data class FetchClientTokenRequest(
    val firstname: String
)
