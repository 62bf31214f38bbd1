/*
 * Sign-up body that nests the user data under one user field.
 */
package com.jalroza.data.api.models.user.requests

data class SignUpRegisterRequest(
    val user: UserRequest
)
