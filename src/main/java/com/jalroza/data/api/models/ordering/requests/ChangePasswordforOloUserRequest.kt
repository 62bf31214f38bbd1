/*
 * Carries the current password alongside the new one, and neither may be null.
 */
package com.jalroza.data.api.models.ordering.requests

data class ChangePasswordforOloUserRequest(
    val currentpassword: String,
    val newpassword: String
)
