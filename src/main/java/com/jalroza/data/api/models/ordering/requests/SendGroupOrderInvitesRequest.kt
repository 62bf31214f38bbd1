/*
 * Holds all invite email addresses in one string, not as a list.
 */
package com.jalroza.data.api.models.ordering.requests

data class SendGroupOrderInvitesRequest(
    val emailaddresses: String
)
