/*
 * Holds four communication settings, each a required string rather than a boolean.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateUserCommunicationPreferencesRequest(
    val followups: String,
    val emailreceipts: String,
    val optin: String,
    val upsell: String
)
