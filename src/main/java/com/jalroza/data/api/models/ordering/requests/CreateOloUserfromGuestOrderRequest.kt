/*
 * Holds a password and an optin value, both strings with no defaults.
 */
package com.jalroza.data.api.models.ordering.requests

data class CreateOloUserfromGuestOrderRequest(
    val password: String, 
    val optin: String, 
)
