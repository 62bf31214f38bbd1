/*
 * Holds one store string in a plain class, so instances compare by reference rather than by value.
 */
package com.jalroza.data.api.models.configuration

class EnhancedCurbsideRestaurant(
    val store: String
)
