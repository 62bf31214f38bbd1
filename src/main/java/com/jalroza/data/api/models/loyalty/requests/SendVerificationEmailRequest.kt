/*
 * Carries only a client string, with no token or email field.
 */
package com.jalroza.data.api.models.loyalty.requests

data class SendVerificationEmailRequest(
    val client: String
)
