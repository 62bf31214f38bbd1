/*
 * Holds the fields of one purchase request as an immutable value, with fixed string values for
 * some fields kept beside it.
 */
package com.jalroza.domain.models

/**
 * Every one of the eighteen properties is nullable and defaults to null, so a caller names only
 * the fields it has; expirymonth is an Int while expiryyear is a String.
 */
data class PurchaseObject(
    val authtoken : String? = null,
    val billingmethod : String? = null,
    val usertype : String? = null,
    val zip : String? = null,
    val cardnumber : String? = null,
    val expiryyear : String? = null,
    val expirymonth : Int ? = null,
    val cvv : String? = null,
    val saveonfile : Boolean? = null,
    val billingaccountid : Long? = null,
    val firstname : String? = null,
    val lastname : String? = null,
    val emailaddress : String? = null,
    val contactnumber : String? = null,
    val balanceToBeCharged : Double? = null,
    val newGiftCardNumber : String? = null,
    val newGiftCardPin : String? = null,
    val billingschemeid : Long? = null
) {
    /**
     * Compile-time string constants, read as PurchaseObject.CREDIT_CARD and so on without needing
     * an instance.
     */
    companion object {
        const val CREDIT_CARD = "creditcard"
        const val BILLING_ACCOUNT = "billingaccount"
        const val STORED_VALUE = "storedvalue"
        const val USER_TYPE_MEMBER = "user"
        const val USER_TYPE_GUEST = "guest"
    }
}
