/*
 * Pairs an access token with a user record, and neither field is nullable.
 */
package com.jalroza.data.api.models.loyalty.responses

data class UserResponse (
  val access_token: AccessToken,
  val user: User
)
