/*
 * Wraps a single response code string, which may be null.
 */
package com.jalroza.data.api.models.ordering.responses

data class CreateResponse(
    val responseCode: String?
)
