/*
 * Describes one billing entry in which only the billing method and amount are required.
 */
package com.jalroza.data.api.models.ordering.requests

data class BillingAccount(
    val billingmethod: String,
    val amount: Double,
    val tipportion: Double? = null,
    val cardnumber: String? = null,
    val expiryyear: Int? = null,
    val expirymonth: Int? = null,
    val cvv: String? = null,
    val streetaddress: String? = null,
    val streetaddress2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val saveonfile: Boolean? = null,
    val billingaccountid: Long? = null,
    val billingschemeid: Long? = null,
    val billingfields: List<BillingField>? = null,
)
