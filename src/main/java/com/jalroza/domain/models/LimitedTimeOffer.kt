/*
 * Holds a dated image entry and orders entries by ascending priority.
 */
package com.jalroza.domain.models

import java.time.LocalDate

/**
 * Limited time offer
 */
data class LimitedTimeOffer(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val imageUrl: String,
    val imageDescription: String,
    val priority: Int,
    val isDefault: Boolean,
) : Comparable<LimitedTimeOffer> {
    /**
     * Priorities 3 and 5 give -2; equal priorities give 0 even when other fields differ.
     */
    override fun compareTo(other: LimitedTimeOffer): Int {
        return if (this == other) 0 else this.priority - other.priority
    }
}
