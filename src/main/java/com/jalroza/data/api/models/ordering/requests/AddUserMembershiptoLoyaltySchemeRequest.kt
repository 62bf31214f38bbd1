/*
 * Bundles a membership number, scheme id, auth token, and balance and rewards check flags.
 */
package com.jalroza.data.api.models.ordering.requests

data class AddUserMembershiptoLoyaltySchemeRequest(
    val membershipnumber: String,
    val checkbalance: Boolean,
    val authtoken: String,
    val checkrewards: Boolean,
    val schemeid: Int
)
