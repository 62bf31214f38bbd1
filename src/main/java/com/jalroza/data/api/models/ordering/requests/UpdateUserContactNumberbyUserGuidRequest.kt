/*
 * Wraps one required contact details string, shaped exactly like UpdateUserContactNumberRequest.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateUserContactNumberbyUserGuidRequest(
    val contactdetails:String
)
