/*
 * Holds an order confirmation as nullable fields for basket, totals, taxes and ready time; four
 * optional fields default to null.
 */
package com.jalroza.domain.models

data class PurchaseConfirmation(
    val basketid: String?,
    val contextualpricing: String? = null,
    val customerhandoffcharge: Int?,
    val fees: Any? = null,
    val posreferenceresponse: String?,
    val readytime: String?,
    val subtotal: Double?,
    val taxes: List<Tax>? = null,
    val total: Double?,
    val upsellgroups: List<Any>? = null

)
