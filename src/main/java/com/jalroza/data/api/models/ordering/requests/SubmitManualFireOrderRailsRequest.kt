/*
 * Carries two required strings, custom field values and a handoff mode, together.
 */
package com.jalroza.data.api.models.ordering.requests

data class SubmitManualFireOrderRailsRequest(
    val customfieldvalues: String,
    val handoffmode: String
)
