/*
 * Holds a delivery address and formats it as short or full multi-line text.
 */
package com.jalroza.domain.models

data class DeliveryAddress(
    val building: String?,
    val city: String?,
    val id: Long?,
    val isDefault: Boolean?,
    val phoneNumber: String?,
    val specialInstructions: String?,
    val streetAddress: String?,
    val zipCode: String?
){
    fun getConfirmationAddress() : String {
        // Null fields appear as the text "null" in the result, since the template inserts them
        // directly.
        return "$streetAddress\n$city, $zipCode"
    }

    fun getFullDeliveryAddress() : String {
        // A null or empty building drops its line; the special instructions lead and the phone
        // number ends.
        return if (building.isNullOrEmpty()) {
            "$specialInstructions\n$streetAddress\n$city, $zipCode\n$phoneNumber"
        } else {
            "$specialInstructions\n$streetAddress\n$building\n$city, $zipCode\n$phoneNumber"
        }
    }
}
