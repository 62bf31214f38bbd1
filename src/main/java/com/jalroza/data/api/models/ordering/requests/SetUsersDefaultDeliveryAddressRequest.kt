/*
 * Carries one integer address id, with no validation in this class.
 */
package com.jalroza.data.api.models.ordering.requests

data class SetUsersDefaultDeliveryAddressRequest(
    val addressid: Int,
)
