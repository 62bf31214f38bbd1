/*
 * Hero media of a Message: type, URL, alt text, initial frame.
 */
package com.jalroza.data.api.models.loyalty.responses

data class HeroContent(
    val alt_text: String,
    val initial_frame: String,
    val type: String,
    val url: String
)
