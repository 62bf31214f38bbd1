/*
 * A gift card lookup result whose balance, message and success may each be null.
 */
package com.jalroza.domain.models

data class RetrieveGiftCard(

    val balance: Double?,
    val message: String?,
    val success: Boolean?
)
