/*
 * Carries a single nullable basket identifier as a value type.
 */
package com.jalroza.domain.models

data class ValidatedBasket(
    val basketId: String?
)
