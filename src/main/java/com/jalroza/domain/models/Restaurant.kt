/*
 * Holds one restaurant's identity, address, coordinates, order-option flags and optional external
 * reference. Name, id and the five flags without defaults must always be supplied. Every other
 * field falls back to an empty string, zero, false or null. Distance and isFavorite are vars so
 * they can change after construction. Both computed address properties rebuild their strings from
 * the address fields on every read.
 */
package com.jalroza.domain.models

/**
 * Restaurant object, consisting of important details
 */
data class Restaurant(
    val name: String,
    val id: Long,

    val alertMessage: String = "",

    val street: String = "",
    val city: String = "",
    val zip: String = "",
    val state: String = "",

    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var distance: Float = 0.0f,
    var isFavorite: Boolean = false,


    val phoneNumber: String = "",
    val canPickup: Boolean,
    val supportsCurbside: Boolean,
    val supportsDispatch: Boolean,
    val isAvailable: Boolean,
    val supportsRecipientNames: Boolean = false,
    val supportsSpecialInstructions: Boolean = false,
    val isMultiplePaymentAvailable: Boolean,

    val extRefRestaurantId: String? = null
) {

    /**
     * Puts the street on one line and "city, state zip" on the next, e.g. "1 Main St\nAustin, TX
     * 78701".
     */
    val curbsideAddress: String get() {
        return "$street\n$city, $state $zip"
    }

    /**
     * Same two lines as curbsideAddress, with phoneNumber added as a third line.
     */
    val fullAddress: String get() {
        return "$street\n$city, $state $zip\n$phoneNumber"
    }
}
