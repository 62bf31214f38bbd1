/*
 * Holds user details and token strings from a response, every one nullable.
 */
package com.jalroza.data.api.models.user.responses

/**
 * No property has a default, so construction must supply all eleven values, though null is
 * allowed.
 */
data class UserResponse(
    val authorizationcode: String?,
    val authtoken: String?,
    val basketid: String?,
    val contactnumber: String?,
    val expiresin: String?,
    val provider: String?,
    val providertoken: String?,
    val provideruserid: String?,
    val refreshtoken: String?,
    val firstname: String?,
    val lastname: String?,
)
