/*
 * Holds a wanted time split into separate year, month, day, hour and minute fields, plus a
 * manual-fire flag, usually built from a LocalDateTime.
 */
package com.jalroza.data.api.models.ordering.requests

import java.time.LocalDateTime

data class SetTimeWantedRailsRequest(
    val month: Int,
    val hour: Int,
    val year: Int,
    val ismanualfire: Boolean,
    val day: Int,
    val minute: Int
) {
    companion object {
        /**
         * Copies each field straight from time, so a time of 18:45:30 gives hour 18 and minute 45,
         * with seconds and nanos dropped; ismanualfire defaults to false.
         */
        fun of(time: LocalDateTime, ismanualfire: Boolean = false): SetTimeWantedRailsRequest {
            return SetTimeWantedRailsRequest(
                month = time.monthValue,
                hour = time.hour,
                year = time.year,
                ismanualfire = ismanualfire,
                day = time.dayOfMonth,
                minute = time.minute,
            )
        }
    }
}
