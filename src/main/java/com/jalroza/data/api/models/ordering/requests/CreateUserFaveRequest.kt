/*
 * Immutable data holder pairing a basket id with a description and a default flag.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateUserFaveRequest(
    val basketid: String,
    val description: String,
    val isdefault: Boolean
)
