/*
 * Models a basket as data: an outer record with nested product, option choice, discount and coupon
 * records, carrying values without any logic beyond what data classes generate.
 */
package com.jalroza.domain.models

import java.time.LocalDateTime

/**
 * Every property is nullable, so readers must handle absence; generated equality compares nested
 * lists and objects structurally.
 */
data class Basket(
    val id: String?,
    val products: List<Product>?,
    val tip: Double?,
    val total: Double?,
    val totalfees: Double?,
    val customerhandoffcharge: Double?,
    val customfields: List<CustomField>?,
    val salestax: Double?,
    val subtotal: Double?,
    val deliverymode: String?,
    val vendorId: Long?,
    val allowTip: Boolean?,

    val discounts: List<Discounts>?,
    val appliedRewards: List<Reward>?,
    val coupon: Coupon?,
val deliveryAddress: DeliveryAddress?,  // ✅ to hold delivery address object
    val contactNumber: String?,
    val earliestReadyTime: LocalDateTime?,
    val timeMode: String?,

    val timeWanted: LocalDateTime?
) {

    /**
     * Product properties are var, so a product can change after being placed in a Basket, and its
     * hashCode changes with it.
     */
    data class Product(
        var basecost: Double? = null,
        var choices: List<Choice>?,
        var customdata: String? = null,
        var id: Long? = null,
        var name: String?,
        var productId: Long? = null,
        var quantity: Int?,
        var recipient: String? = null,
        var specialinstructions: String?,
        var totalcost: Double?,
    )

    /**
     * Unlike the rest of this model, cost and quantity here cannot be null.
     */
    data class Choice(
        var cost: Double,
        var id: Long? = null,
        var indent: Int? = null,
        var metric: Int? = null,
        var name: String?,
        var optionid: Long? = null,
        var quantity: Int,
    )
    data class Discounts(
        val amount: Double?,
        val description: String?,
        val type: String?
    )
    data class Coupon(
        val couponCode: String?,
        val description: String?
    )
}
