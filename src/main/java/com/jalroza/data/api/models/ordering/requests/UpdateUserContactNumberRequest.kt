/*
 * Wraps a single required string of contact details for a user update.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateUserContactNumberRequest(
    val contactdetails: String
)
