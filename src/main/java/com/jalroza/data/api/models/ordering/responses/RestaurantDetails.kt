package com.jalroza.data.api.models.ordering.responses

/**
 * One restaurant as the ordering and configuration services send it; every field may be absent,
 * so the repositories fill in defaults.
 */
data class RestaurantDetails(
    val id: Long?,
    val name: String?,
    val extref: String?,
    val availabilitymessage: String?,
    val streetaddress: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val telephone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
    val canpickup: Boolean?,
    val supportscurbside: Boolean?,
    val supportsdispatch: Boolean?,
    val isavailable: Boolean?,
    val supportsproductrecipientnames: Boolean?,
    val supportsspecialinstructions: Boolean?,
    val supportssplitpayments: Boolean?
)
