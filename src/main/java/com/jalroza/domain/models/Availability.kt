/*
 * Two flags: whether it is always available, and whether it is available now.
 */
package com.jalroza.domain.models

data class Availability(
    val always: Boolean,
    val now: Boolean
)
