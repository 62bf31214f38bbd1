/*
 * Holds the same four required string settings as UpdateUserCommunicationPreferencesRequest, with
 * the same field names.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateUserCommunicationPreferencesbyUserGuidRequest(
    val followups:String,
    val emailreceipts:String,
    val optin:String,
    val upsell:String
)
