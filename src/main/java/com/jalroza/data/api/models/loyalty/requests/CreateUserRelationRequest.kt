/*
 * Immutable request body of five required strings, including an access token and relation.
 */
package com.jalroza.data.api.models.loyalty.requests

data class CreateUserRelationRequest(
    val accesstoken: String,  val birthday: String,  val name: String,  val client: String,  val relation: String
)
