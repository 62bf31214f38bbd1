/*
 * Describes one billing method with its capability flags; accounts may be null, while
 * billingsettings and fields stay untyped.
 */
package com.jalroza.data.api.models.ordering.responses

data class Billingscheme(
    val accounts: List<Account>?,
    val billingsettings: List<Any>,
    val cancheckbalance: Boolean,
    val fields: Any,
    val id: Long,
    val name: String,
    val supportsfulladdresscollection: Boolean,
    val supportssaveonfile: Boolean,
    val type: String
)
