/*
 * Holds a balance check result whose amount may be null.
 */
package com.jalroza.data.api.models.ordering.responses

data class Balance(
    val balance: Double?,
    val message: String,
    val success: Boolean
)
