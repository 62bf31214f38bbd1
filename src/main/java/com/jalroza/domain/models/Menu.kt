/*
 * Describes a menu as categories that hold products; both lists may be null, so readers must
 * handle absent data.
 */
package com.jalroza.domain.models

data class Menu(
    val categories: List<Category>?
) {
    data class Category(
        val id: Long,
        val name: String,
        val imageUrl: String?,
        val products: List<Product>?
    )

    /**
     * Only the name, image and description are optional here.
     */
    data class Product(
        val id: Long,
        val name: String?,
        val imageUrl: String?,
        val description: String?,
        val baseCalories: Int,
        val maxCalories: Int,
        val cost: Double
    )
}
