/*
 * Maps each error key to a list of messages, so one key can carry several errors.
 */
package com.radiusnetworks.flybuy.api.model

data class ErrorResponse(val errors: Map<String, List<String>>)
