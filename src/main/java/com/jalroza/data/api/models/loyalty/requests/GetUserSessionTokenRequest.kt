/*
 * Immutable request body pairing a required access token with a client string.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GetUserSessionTokenRequest(
    val accesstoken: String,  val client: String
)
