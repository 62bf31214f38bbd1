/*
 * Token text plus nullable expiry seconds, kept as a string.
 */
package com.jalroza.data.api.models.loyalty.responses

data class AccessToken(
    val token: String,
    val seconds_to_expire: String?,
    val revoked_at: String?
)
