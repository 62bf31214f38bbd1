/*
 * Login reply; every field is nullable, so callers must handle absence.
 */
package com.jalroza.data.api.models.loyalty.responses

data class LoginResponse(
    val code: Int?,
    val message: String?,
    val num: Int?,
    val firstName: String?
)
