/*
 * A named saved order with its vendor, its products and a mutable selection flag.
 */
package com.jalroza.domain.models

data class FavoriteOrder(
    val id: Int?,
    val orderName: String?,
    var isSelected : Boolean = false,
    val vendorId: Long = 0,
    val products: List<FavoriteOrderProduct>? = null
)
