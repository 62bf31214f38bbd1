/*
 * Holds one promotion or reward as a data class. reward_image_url is the only non-nullable field,
 * and the later fields default to null or false.
 */
package com.jalroza.domain.models

import java.time.OffsetDateTime

data class Promo(
    val becomes_available_at: OffsetDateTime?,
    val description: String?,
    val reward_image_url: String,
    val name: String?,
    val expiring_at: OffsetDateTime? = null,
    val expiring_at_tz: OffsetDateTime? = null,
    val discount_channel: String? = null,
    val reward_id: Long? = null,
    val from_messages: Boolean? = false,
    val deleted_at: OffsetDateTime? = null,
    val ctaAvailable: Boolean? = false,
    val messageId: String? = null,
    val messageType: String? = null,
    val isActivatedRedemption: Boolean? = false) {
    companion object {
        /**
         * A compile-time constant, so its value is inlined wherever it is used; nothing in this
         * class reads it.
         */
        const val USER_SPECIFIC = "user_specific"
    }
}
