/*
 * Holds client, email and passcode as three required non-null strings.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftCardShareRequest(val client: String, val email: String, val passcode: String)
