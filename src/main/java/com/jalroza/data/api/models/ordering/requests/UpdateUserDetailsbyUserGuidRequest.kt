/*
 * Carries a user's first name, email address and last name, all required strings.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateUserDetailsbyUserGuidRequest(
    val firstname: String,
    val emailaddress: String,
    val lastname: String
)
