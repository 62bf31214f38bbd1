/*
 * Holds five required strings; birthday stays a plain String that this class never parses.
 */
package com.jalroza.data.api.models.loyalty.requests

data class UpdateUserRelationRequest(
    val accesstoken: String,
    val birthday : String,
    val name : String,
    val client: String,
    val relation: String
)
