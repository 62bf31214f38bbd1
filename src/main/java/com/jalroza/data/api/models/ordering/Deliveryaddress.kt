/*
 * Describes one delivery address; every field is nullable, so callers must handle missing values,
 * including id and isdefault.
 */
package com.jalroza.data.api.models.ordering

data class Deliveryaddress (
        val building: String?,
        val city: String?,
        val id: Long?,
        val isdefault: Boolean?,
        val phonenumber: String?,
        val specialinstructions: String?,
        val streetaddress: String?,
        val zipcode: String?
)
