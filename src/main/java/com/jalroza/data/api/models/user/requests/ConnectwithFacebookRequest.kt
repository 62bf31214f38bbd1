/*
 * Request body pairing a client string with the user's request data.
 */
package com.jalroza.data.api.models.user.requests

data class ConnectwithFacebookRequest(
    val client: String,
    val user: UserRequest
)
