/*
 * Bundles accesstoken, eventtype, usernotifications and client, all four being required strings.
 */
package com.jalroza.data.api.models.loyalty.requests

data class MarkReadRequest(
    val accesstoken: String,
    val eventtype: String,
    val usernotifications: String,
    val client: String
)
