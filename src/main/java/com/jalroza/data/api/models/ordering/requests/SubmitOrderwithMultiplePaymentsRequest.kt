/*
 * Order submission request body where only authtoken and usertype must be non-null, and every
 * other field defaults to null.
 */
package com.jalroza.data.api.models.ordering.requests

data class SubmitOrderwithMultiplePaymentsRequest(
    val reference: String? = null,

    val billingaccounts: List<BillingAccount>?,

    val firstname: String? = null,

    val contactnumber: String? = null,

    val orderref: String? = null,

    val authtoken: String,

    val usertype: String,

    val guestoptin: Boolean? = null,

    val emailaddress: String? = null,

    val saveonfile: Boolean? = null,

    val customdata: String? = null,

    val lastname: String? = null
)
