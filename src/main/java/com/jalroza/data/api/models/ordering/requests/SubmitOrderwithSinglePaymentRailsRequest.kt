/*
 * Carries the fields for submitting an order paid through one payment, covering card, billing
 * address, contact and account details, each held as a nullable value.
 */
package com.jalroza.data.api.models.ordering.requests

/**
 * Only authtoken, usertype and billingmethod have no defaults, so every caller must pass them,
 * though null is still accepted; any other field left out stays null.
 */
data class SubmitOrderwithSinglePaymentRailsRequest(
    val prepaidtransactionid:String? = null,
    val country:String? = null,
    val firstname:String? = null,
    val contactnumber:String? = null,
    val expirymonth:Int? = null,
    val city:String? = null,
    val billingschemeid:Long? = null,
    val prepaiddescription:String? = null,
    val reference:String? = null,
    val orderref:String? = null,
    val billingaccountid:Long? = null,
    val expiryyear:Int? = null,
    val guestoptin:Boolean? = null,
    val streetaddress:String? = null,
    val state:String? = null,
    val customdata:String? = null,
    val zip:String? = null,
    val cvv:String? = null,
    val authtoken:String?,
    val usertype:String?,
    val billingmethod:String?,
    val emailaddress:String? = null,
    val saveonfile:Boolean? = null,
    val lastname:String? = null,
    val streetaddress2:String? = null,
    val cardnumber:String? = null,
    val billingfields: List<BillingField>? = null,
)
