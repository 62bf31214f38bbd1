/*
 * Request body of five required strings: card number, design id, name, client and epin.
 */
package com.jalroza.data.api.models.loyalty.requests

data class GiftCardAddPhysicalCardRequest(
    val cardnumber: String,  val designid: String,  val name: String,  val client: String,  val epin: String
)
