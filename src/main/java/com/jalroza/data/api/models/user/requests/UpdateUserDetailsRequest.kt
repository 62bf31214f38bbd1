/*
 * Flat body of three required strings, not nested under a user field.
 */
package com.jalroza.data.api.models.user.requests

data class UpdateUserDetailsRequest(
    val firstname: String,
    val emailaddress: String,
    val lastname: String
)
