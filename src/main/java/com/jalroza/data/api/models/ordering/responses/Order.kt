/*
 * Holds one order as an immutable value: its money amounts (subtotal, sales tax, tip, fees,
 * discount, total), products, taxes, discounts and custom fields, delivery and time details kept
 * as text, status, and vendor identity.
 */
package com.jalroza.data.api.models.ordering.responses

import com.jalroza.data.api.models.ordering.Deliveryaddress
import com.jalroza.domain.models.CustomField

/**
 * Only billingaccountid, billingaccountids and deliveryaddress may be null; each Any-typed field
 * takes any non-null value, and equals and hashCode use every field, untyped ones included.
 */
data class Order(
    val arrivalstatus: Any,
    val billingaccountid: String?,
    val billingaccountids: List<String>?,
    val contextualpricing: Any,
    val customerhandoffcharge: Double,
    val customfields: List<CustomField>,
    val deliveryaddress: Deliveryaddress?,
    val deliverymode: String,
    val discount: Double,
    val discounts: List<BasketResponse.Discounts>,
    val fees: List<Any>,
    val hasolopass: Boolean,
    val id: String,
    val iseditable: Boolean,
    val mode: String,
    val oloid: String,
    val orderref: String,
    val posreferenceresponse: Any,
    val products: List<RecentOrdersProduct>,
    val readytime: String,
    val salestax: Double,
    val status: String,
    val subtotal: Double,
    val taxes: List<RecentOrdersTaxe>,
    val timemode: String,
    val timeplaced: String,
    val tip: Double,
    val total: Double,
    val totalfees: Double,
    val trackingeventsubscriptionid: Any,
    val unavailableproducts: List<Any>,
    val vendorextref: String,
    val vendorid: Long,
    val vendorname: String
)
