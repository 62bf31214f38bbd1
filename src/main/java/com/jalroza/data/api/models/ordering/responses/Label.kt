/*
 * Pairs a required key string with a required value string.
 */
package com.jalroza.data.api.models.ordering.responses

data class Label(
    val key: String,
    val value: String
)
