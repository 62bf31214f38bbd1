/*
 * Call-to-action entry whose fields are all required and non-nullable.
 */
package com.jalroza.data.api.models.loyalty.responses

data class Cta(
    val cta_type: String,
    val label: String,
    val link: String,
    val type: String,
    val user_survey_id: Any
)
