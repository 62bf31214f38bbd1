/*
 * Wraps the non-null list of Offer records held in rewards.
 */
package com.jalroza.data.api.models.loyalty.responses

data class OffersResponse (
    val rewards:  List<Offer>
)
