/*
 * Holds one saved payment account from a billing response, with its card details and a nested
 * balance result.
 */
package com.jalroza.data.api.models.ordering.responses

data class Account(
    val accountid: Long,
    val accounttype: String,
    val balance: Balance,
    val cardsuffix: String,
    val cardtype: String,
    val description: String,
    val expiration: String,
    val isdefault: Boolean,
    val removable: Boolean
)
