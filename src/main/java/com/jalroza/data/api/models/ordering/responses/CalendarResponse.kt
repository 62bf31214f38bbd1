/*
 * Models a calendar as typed groups of weekday time ranges; the top-level list may be null.
 */
package com.jalroza.data.api.models.ordering.responses

data class CalendarResponse(
    val calendar: List<CalendarType>?
) {
    data class CalendarType(
        val label: Any?,
        val type: String?,
        val ranges: List<CalendarRange>
    ) {
        /**
         * Start and end stay raw nullable strings and are not parsed here.
         */
        data class CalendarRange(
            val weekday: String?,
            val start: String?,
            val end: String?
        )
    }
}
