/*
 * Immutable request body holding two required strings: custom field values and handoff mode.
 */
package com.jalroza.data.api.models.ordering.requests

data class SubmitManualFireOrderbyExternalReferenceRailsRequest(
    val customfieldvalues: String,
    val handoffmode: String
)
