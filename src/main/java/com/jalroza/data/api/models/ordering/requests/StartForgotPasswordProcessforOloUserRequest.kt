/*
 * Carries one email address string; this class runs no format checks.
 */
package com.jalroza.data.api.models.ordering.requests

data class StartForgotPasswordProcessforOloUserRequest(
    val emailaddress: String,
)
