/*
 * Holds a single email string as an immutable value with data-class equality.
 */
package com.radiusnetworks.flybuy.api.model

data class RequestNewPasswordRequestData(
    val email: String,
)
