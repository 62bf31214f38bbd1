/*
 * Pairs an accesstoken with a client string for one logout request.
 */
package com.jalroza.data.api.models.loyalty.requests

data class LogoutRequest (
    val accesstoken: String,
    val client: String
)
