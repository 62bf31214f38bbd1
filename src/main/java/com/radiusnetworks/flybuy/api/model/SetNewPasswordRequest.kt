/*
 * Wraps a SetNewPasswordRequestData under a data property, adding one nesting level.
 */
package com.radiusnetworks.flybuy.api.model

data class SetNewPasswordRequest(
    val data: SetNewPasswordRequestData
)
