/*
 * Wraps a SignUpRequestData under a data property, adding one nesting level.
 */
package com.radiusnetworks.flybuy.api.model

data class SignUpCustomerRequest(
    val data: SignUpRequestData
)
