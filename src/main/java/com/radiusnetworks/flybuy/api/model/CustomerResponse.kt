/*
 * Wraps a single Customer under a data key, and data is null when that key is absent.
 */
package com.radiusnetworks.flybuy.api.model

data class CustomerResponse(
    val data: Customer? = null
)
