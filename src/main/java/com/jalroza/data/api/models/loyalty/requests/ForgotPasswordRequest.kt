/*
 * Request body wrapping a UserRequest, with client defaulting to a fixed string.
 */
package com.jalroza.data.api.models.loyalty.requests

import com.jalroza.data.api.models.user.requests.UserRequest

data class ForgotPasswordRequest(
    val client: String = "CLIENT_KEY_GOES_HERE", val user: UserRequest


)
