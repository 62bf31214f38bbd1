/*
 * Wraps a single user string in an immutable request value.
 */
package com.jalroza.data.api.models.loyalty.requests

data class LoginwithAppleRequest(
    val user: String
)
