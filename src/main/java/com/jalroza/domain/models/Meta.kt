/*
 * Groups optional SMS text, a support email and link strings; any may be null.
 */
package com.jalroza.domain.models

data class Meta(
    val smsMessage: String?,
    val smsDescription: String?,
    val supportEmail: String?,
    val termsAndConditionsUrl: String?,
    val instagramUrl: String?,
    val facebookUrl: String?,
    val twitterUrl: String?
)
