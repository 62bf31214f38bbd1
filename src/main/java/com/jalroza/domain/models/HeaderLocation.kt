/*
 * Holds one integer title for a location header.
 */
package com.jalroza.domain.models

data class HeaderLocation(
    val title: Int
)
