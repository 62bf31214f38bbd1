/*
 * Pairs a choice id with a quantity; the untyped customfields defaults to null.
 */
package com.jalroza.data.api.models.ordering.requests

data class ChoiceCustomField(
    val choiceid: Long,
    val quantity: Long,
    val customfields: Any? = null
)
