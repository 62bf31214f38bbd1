/*
 * Describes one labelled field with its scope, required flag, validation regex and current value.
 */
package com.jalroza.domain.models

data class CustomField(
    val id: Long?,
    val isrequired: Boolean?,
    val label: String?,
    val scope: String?,
    val validationregex: String?,
    val value: String?
)
