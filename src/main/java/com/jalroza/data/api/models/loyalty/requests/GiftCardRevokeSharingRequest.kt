/*
 * Pairs a usercardid with client; both strings are required and non-null.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftCardRevokeSharingRequest(val usercardid: String, val client: String)
