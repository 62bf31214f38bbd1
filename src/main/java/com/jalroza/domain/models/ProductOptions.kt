/*
 * Models a product's configurable options as a tree: each group holds options, and each option can
 * hold further groups through its modifiers, so groups and options alternate at every depth.
 * Almost every field is nullable, so readers must handle absent values.
 */
package com.jalroza.domain.models

data class ProductOptions(val groups: List<OptionGroup>) {

    data class OptionGroup(
        val id: Long,
        val description: String?,
        val availability: Availability?,
        val mandatory: Boolean?,
        val supportsChoiceQuantity: Boolean?,
        val choiceQuantityIncrement: Int?,
        val maxChoiceQuantity: Int?,
        val maxAggregateQuantity: Int?,
        val maxSelects: Int?,
        val options: List<Option>?
    )

    data class Option(
        val id: Long,
        val name: String?,
        val availability: Availability?,
        val cost: Double?,
        val baseCalories: Int?,
        val maxCalories: Int?,
        val isDefault: Boolean,
        val menuItemLabels: Any?,
        val imageUrl: String?,
        val modifiers: List<OptionGroup>?,
        var choices: List<Option>? = null) {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode and copy ignore
         * it, and a copied option starts again at zero.
         */
        var count = 0L
    }
}
