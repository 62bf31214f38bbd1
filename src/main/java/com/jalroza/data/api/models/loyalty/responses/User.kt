/*
 * Holds one user's profile record as an immutable value: most text fields are nullable strings,
 * while the flags, profile field answers and relation list are non-null, so whatever builds it
 * must supply them.
 */
package com.jalroza.data.api.models.loyalty.responses

/**
 * Dates such as created_at, birthday and anniversary stay raw strings, and favourite_location_ids
 * is one string rather than a list, so callers must parse these themselves; equals and copy come
 * from the data class and cover every field.
 */
data class User(
    val address: String?,
    val avatar_remote_url: String?,
    val birthday: String?,
    val communicable_email: String?,
    val city: String?,
    val created_at: String?,
    val email: String?,
    val email_verified: Boolean,
    val facebook_signup: String?,
    val favourite_location_ids: String?,
    val favourite_store_numbers: String?,
    val fb_uid: String?,
    val first_name: String?,
    val gender: String?,
    val last_name: String?,
    val marketing_email_subscription: Boolean,
    val marketing_pn_subscription: Boolean,
    val sms_subscription: Boolean,
    val migrate_status: Boolean,
    val passcode_configured_for_giftcards: Boolean,
    val phone: String?,
    val profile_field_answers: ProfileFieldAnswers,
    val referral_code: String?,
    val referral_path: String?,
    val secondary_email: String?,
    val state: String?,
    val superuser: Boolean,
    val terms_and_conditions: Boolean,
    val title: String?,
    val updated_at: String?,
    val user_as_barcode: String?,
    val user_as_qrcode: String?,
    val user_code: String?,
    val user_id: String?,
    val user_relations: List<String>,
    val zip_code: String?,
    val anniversary: String?,
    val verification_mode: String?
)
