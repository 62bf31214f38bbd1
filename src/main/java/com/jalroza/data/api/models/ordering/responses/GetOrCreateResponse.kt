/*
 * Holds token and provider data; provider is a required string, and the fields typed Any accept
 * any value, so they need a type check or cast before use.
 */
package com.jalroza.data.api.models.ordering.responses

data class GetOrCreateResponse(
    val authorizationcode: Any,
    val authtoken: String?,
    val basketid: Any,
    val contactnumber: Any,
    val expiresin: Any,
    val provider: String,
    val providertoken: String?,
    val provideruserid: Any,
    val refreshtoken: Any
)
