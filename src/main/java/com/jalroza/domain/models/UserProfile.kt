/*
 * Holds a user's profile as nullable fields that all default to null, and derives two display
 * strings from them.
 */
package com.jalroza.domain.models

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * formattedBirthday reads birthday as yyyy-MM-dd and returns MM/dd/yyyy, so "1990-04-07" becomes
 * "04/07/1990". A null birthday gives "", and any other shape throws DateTimeParseException.
 */
data class UserProfile(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val birthday : String? = null,
    val favourite_store_number : String? = null,
    val phone : String? = null,
    val favoriteRestaurantId : String? = null,
    val referalCode : String? = null,
    val referalPath : String? = null,
    val userAsQrCode : String? = null,
    val emailSubscription : Boolean? = null,
    val loyaltyPushSubscription : Boolean? = null,
    val smsSubscription : Boolean? = null,
    val verifiedEmail : Boolean? = null,
    val userCode : String? = null,
    val userId : String? = null,
    val createdAt: String? = null
)

{   val formattedBirthday : String get() = if (birthday == null) "" else LocalDate.parse(
    /* text = */  birthday,
    /* format = */ DateTimeFormatter.ofPattern("yyyy-MM-dd")
).format(
    /* formatter = */  DateTimeFormatter.ofPattern("MM/dd/yyyy")
)


    /**
     * A null part is written as the text "null", so a null firstName with lastName "Lee" gives
     * "null Lee".
     */
    val fullName: String
        get() = "$firstName $lastName"

}
