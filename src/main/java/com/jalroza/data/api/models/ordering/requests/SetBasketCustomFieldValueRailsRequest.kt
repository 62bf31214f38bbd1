/*
 * Immutable pairing of a numeric id with a string value.
 */
package com.jalroza.data.api.models.ordering.requests

data class SetBasketCustomFieldValueRailsRequest(
    val id: Long,
    val value: String
)
