/*
 * Holds one ordering choice; cost is always required, while every other field may be null.
 */
package com.jalroza.data.api.models.ordering.responses

data class Choice(
    val cost: Double,
    val customfields: Any?,
    val id: Long?,
    val indent: Int?,
    val metric: Int?,
    val name: String?,
    val optionid: Long?,
    val quantity: Int?
)
