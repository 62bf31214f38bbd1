/*
 * Wraps all upsell items as one non-null string, not a list.
 */
package com.jalroza.data.api.models.ordering.requests

data class AddUpsellItemsRequest(
    val items: String
)
