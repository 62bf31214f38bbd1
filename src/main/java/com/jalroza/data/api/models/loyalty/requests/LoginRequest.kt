/*
 * Holds an email and a password together as one immutable request value.
 */
package com.jalroza.data.api.models.loyalty.requests

data class LoginRequest(
    val email: String,
    val password: String
)
