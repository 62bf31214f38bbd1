/*
 * A chosen option with a name, a quantity and a mutable cost that defaults to 0.0.
 */
package com.jalroza.domain.models

data class Choice(
    val name: String,
    val quantity: Int,
    var cost: Double? = 0.0
)
