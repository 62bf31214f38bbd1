/*
 * Carries one required boolean, isdefault, for a credit card update.
 */
package com.jalroza.data.api.models.ordering.requests

data class UpdateUserDefaultCreditCardRequest(
    val isdefault: Boolean
)
