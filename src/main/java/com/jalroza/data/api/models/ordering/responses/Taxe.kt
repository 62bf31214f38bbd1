/*
 * A tax label and amount with both fields nullable, unlike RecentOrdersTaxe.
 */
package com.jalroza.data.api.models.ordering.responses

data class Taxe(
    val label: String?,
    val tax: Double?
)
