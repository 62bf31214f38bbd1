/*
 * Carries the user fields for a request, each optional, so a caller fills in only the values one
 * call needs.
 */
package com.jalroza.data.api.models.user.requests

/**
 * Every property defaults to null except terms_and_conditions, which stays true unless a caller
 * passes false or null explicitly.
 */
data class UserRequest(
    val email: String? = null,
    val password: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val terms_and_conditions: Boolean? = true,
    val facebook_access_token: String? = null,

    val gender: String? = null,
    val phone: String? = null,
    val send_compliance_sms: String? = null,
    val favourite_location_ids: String? = null,
    val invite_code: String? = null,
    val marketing_pn_subscription: Boolean? = null,
    val marketing_email_subscription: Boolean? = null,
    val gcm_token: String? = null,
    val birthday: String? = null
)
