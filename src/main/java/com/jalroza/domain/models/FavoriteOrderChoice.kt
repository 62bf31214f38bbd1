/*
 * Name, quantity and option id of one favorite-order choice, each defaulting to null.
 */
package com.jalroza.domain.models

data class FavoriteOrderChoice(
    val name: String? = null,
    val quantity: Int? = null,
    val optionid: Int? = null
)
