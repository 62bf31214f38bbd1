/*
 * Holds a business's configuration as one immutable tree of Kotlin data classes. A top-level
 * record carries nested types for a base redeemable, a password policy, locations with their
 * opening times, and profile questions. Every property is nullable and has no default, so each
 * must be passed to the constructor explicitly and readers must handle null for any value that was
 * absent. Several fields are typed Any or List<Any>, so their contents are unchecked and must be
 * cast where they are used. Nothing here validates ranges or formats; the types only carry values.
 */
package com.jalroza.data.api.models

/**
 * As a data class, two instances are equal when all their properties are equal, and copy() changes
 * one field while keeping the rest. Property names are kept in snake_case, so any name-based
 * mapping sees them exactly as written, and renaming one changes that mapping.
 */
data class MetaResponse(
    val allow_rating_in_feedback: Boolean?,
    val android_ga_code: String?,
    val android_geocode_api_key: Any?,
    val app_disclaimer: String?,
    val banking_rules: List<Any>?,
    val base_redeemable: BaseRedeemable?,
    val beacon_uuid: String?,
    val business_id: Int?,
    val business_name: String?,
    val business_support_address: String?,
    val business_timezone: String?,
    val card_redemption_value: Double?,
    val careers_url: String?,
    val catering_url: String?,
    val challenges_disclaimer: String?,
    val checkin_evidenced_by: String?,
    val checkins_earn: String?,
    val content_language: String?,
    val currency_earned: Double?,
    val current_password_policy: CurrentPasswordPolicy?,
    val decrease_badge_count_when_offer_read: Boolean?,
    val default_map_search_radius: Int?,
    val earning_description: String?,
    val earning_disclaimer: String?,
    val earning_unit: String?,
    val email_verification_enabled: Boolean?,
    val facebook_page: String?,
    val facebook_sharing: Boolean?,
    val facebook_signup_incentive_text: String?,
    val faq_url: String?,
    val game_disclaimer: String?,
    val games: List<Any>?,
    val games_rules_url: String?,
    val gift_card_designs: List<Any>?,
    val gift_card_minimum_transaction_amount: Any?,
    val gift_cards_enabled: Boolean?,
    val guest_identity_code_type: Any?,
    val guest_mandatory_fields: String?,
    val instagram_page_url: String?,
    val ios_ga_code: String?,
    val ios_geocode_api_key: Any?,
    val locations: List<Location>?,
    val marketing_image_url: String?,
    val marketing_info: String?,
    val marketing_message: String?,
    val marketing_title: String?,
    val max_gift_card_balance: Any?,
    val maximum_rating_in_feedback: Int?,
    val membership_levels: List<Any>?,
    val menus_url: String?,
    val migration_allowed: Boolean?,
    val minimum_age_to_signup: Int?,
    val minimum_visit_amount: Double?,
    val minimum_visit_hours: Int?,
    val misc1: String?,
    val misc2: String?,
    val misc3: String?,
    val misc4: String?,
    val nutrition_url: String?,
    val olo_api_key_android: String?,
    val olo_api_key_ios: String?,
    val olo_base_url: String?,
    val olo_environment: String?,
    val olo_group_order_invite_url: String?,
    val olo_provider_key: String?,
    val order_now_url: String?,
    val order_url_for_sso: String?,
    val points_conversion_threshold: Int?,
    val privacy_url: String?,
    val profile_field_questions: List<ProfileFieldQuestion>?,
    val promotional_coupons_enabled: Boolean?,
    val pusher_api_key: Any?,
    val pusher_cluster: Any?,
    val qkr_endpoint: String?,
    val qkr_signing_secret: Any?,
    val redeemables: List<Any>?,
    val redemption_expiry_minutes: Int?,
    val require_passcode_for_gift_card: Boolean?,
    val share_invite_code_description: String?,
    val share_invite_code_message: String?,
    val share_invite_code_title: String?,
    val social_cause_campaigns_enabled: Boolean?,
    val support_email_address: String?,
    val terms_and_conditions_url: String?,
    val twitter_handle: String?,
    val uber_client_id: Any?,
    val upgrade_disclaimer: String?,
    val visits_per_card: Int?,
    val youtube_url: String?
) {
    // redeemable_properties is typed Any?, so its shape is unknown here and readers must check its
    // runtime type before using it.
    data class BaseRedeemable(
        val description: String?,
        val image_url: String?,
        val meta_data: String?,
        val name: String?,
        val redeemable_properties: Any?
    )

    // Each min_ count is a plain Int? with no lower bound and no check that the counts fit within
    // min_length. For example, min_length 8 with four minimums of 3 each, totalling 12, is
    // accepted as given. Null means the limit was not supplied, which is not the same as zero.
    data class CurrentPasswordPolicy(
        val excluded_chars: List<Any>?,
        val min_length: Int?,
        val min_lower_case: Int?,
        val min_number_chars: Int?,
        val min_special_chars: Int?,
        val min_upper_case: Int?
    )

    // latitude and longitude are Strings, so any map or distance code must parse them, for example
    // "40.7" to 40.7, and handle text that does not parse. store_times may be null or empty, and
    // callers must allow for both.
    data class Location(
        val address: String?,
        val brand: Any?,
        val checkin_evidenced_by: String?,
        val city: String?,
        val country: String?,
        val enable_daily_redemption_report: Boolean?,
        val enable_weekly_redemption_report: Boolean?,
        val external_store_id: String?,
        val franchisee_id: Any?,
        val guest_identity_code_type: String?,
        val latitude: String?,
        val loc_email: String?,
        val location_id: Int?,
        val longitude: String?,
        val name: String?,
        val ncr_store_id: Any?,
        val online_order_url: String?,
        val phone_number: String?,
        val post_code: String?,
        val state: String?,
        val status: String?,
        val store_number: String?,
        val store_tags: String?,
        val store_times: List<StoreTime>?,
        val time_zone: String?,
        val updated_at: String?
    ) {
        /**
         * day, start_time and end_time are free strings. No format is enforced here, and nothing
         * checks that start comes before end.
         */
        data class StoreTime(
            val day: String?,
            val end_time: String?,
            val start_time: String?
        )
    }

    // answer_options is one String rather than a list, so any splitting into options happens where
    // it is read. size is an Int? with no range check, and mandatory and updatable may each be
    // null rather than false.
    data class ProfileFieldQuestion(
        val answer_options: String?,
        val data_type: String?,
        val hint: String?,
        val mandatory: Boolean?,
        val question: String?,
        val size: Int?,
        val updatable: Boolean?,
        val upf: String?
    )
}
