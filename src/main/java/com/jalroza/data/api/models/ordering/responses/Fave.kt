/*
 * Holds one favorite entry tied to a vendor; of its fields, only the products list may be null.
 */
package com.jalroza.data.api.models.ordering.responses

data class Fave(
    val disabled: Boolean,
    val id: Int,
    val isdefault: Boolean,
    val name: String,
    val online: Boolean,
    val products: List<Product>?,
    val vendorid: Int,
    val vendorname: String
)
