/*
 * Groups ten required strings for a feedback submission; none is nullable, so callers must supply
 * every one.
 */
package com.jalroza.data.api.models.ordering.requests

data class SubmitFeedbacktoBrandRequest(
    val feedback: String,
    val basketid: String,
    val data: String,
    val orderid: String,
    val authtoken: String,
    val vendorid: String,
    val fullname: String,
    val category: String,
    val email: String,
    val target: String,
)
