/*
 * Carries a validated basket's priced totals, taxes, fees and ready time.
 */
package com.jalroza.data.api.models.ordering.responses

/**
 * Pricing, fee and upsell fields are untyped Any values.
 */
data class ValidateBasketResponse(
    val basketid: String,
    val contextualpricing: Any,
    val customerhandoffcharge: Double,
    val fees: List<Any>,
    val posreferenceresponse: String,
    val readytime: String,
    val subtotal: Double,
    val tax: Double,
    val taxes: List<Taxe>,
    val total: Double,
    val totalfees: Double,
    val upsellgroups: Any
)
