/*
 * Wraps a UserRequest with an accesstoken; client takes its default value whenever a caller omits
 * it.
 */
package com.jalroza.data.api.models.loyalty.requests

import com.jalroza.data.api.models.user.requests.UserRequest

data class UpdateuserprofileRequest(
    val accesstoken: String,
    val client: String = "CLIENT_KEY_GOES_HERE",
    val user : UserRequest
)
