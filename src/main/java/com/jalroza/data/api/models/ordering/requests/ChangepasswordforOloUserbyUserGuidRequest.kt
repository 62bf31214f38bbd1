/*
 * Holds the single new password string as an immutable, value-compared data class.
 */
package com.jalroza.data.api.models.ordering.requests

data class ChangepasswordforOloUserbyUserGuidRequest(
    val newpassword: String
)
