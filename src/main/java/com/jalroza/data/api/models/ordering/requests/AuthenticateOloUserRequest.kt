/*
 * Carries a login, password and basket id together in one value.
 */
package com.jalroza.data.api.models.ordering.requests

data class AuthenticateOloUserRequest(
    val basketid: String,
    val password: String,
    val login: String
)
