/*
 * Message with title, body, calls to action, hero content and OffsetDateTime timestamps.
 */
package com.jalroza.data.api.models.loyalty.responses

import java.time.OffsetDateTime

/**
 * No field is nullable; fields typed Any need casts before use.
 */
data class Message(
    val background_content: Any,
    val body: String,
    val created_at: OffsetDateTime,
    val cta: List<Cta>,
    val dismissable: Boolean,
    val hero_content: HeroContent,
    val launch_time: Any,
    val message_id: String,
    val message_type: String,
    val rank: Any,
    val read_at: Any,
    val style_url: String,
    val subtitle: String,
    val tags: List<Any>,
    val take_down_time: Any,
    val title: String,
    val deleted_at: OffsetDateTime
)
