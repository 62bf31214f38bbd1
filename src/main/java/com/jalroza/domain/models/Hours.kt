/*
 * Models one day's opening hours and answers whether the place is closed now. The open and close
 * values are "yyyyMMdd HH:mm" strings parsed at construction, so malformed text throws then. The
 * formatter fields must stay declared above the parsed fields they feed. The hour getters reformat
 * to h:mm a text, or return empty text when the value is null.
 */
package com.jalroza.domain.models

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

data class Hours (val day:String, val open:String?, val close:String?, val closed: Boolean) {
    val dateTimeFormat = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm")
    val amPMTimeFormat = DateTimeFormatter.ofPattern("h:mm a")
    val openDateTime = parseTime(open)
    val closeDateTime = parseTime(close)

    private fun parseTime(s: String?): LocalDateTime? {
        return s?.let {
            LocalDateTime.parse(it, dateTimeFormat)
        }
    }

    fun dayFullName():String {
        return day
    }

    fun getCloseHours():String{
        return if (close != null) LocalDateTime.parse(close, dateTimeFormat).format(amPMTimeFormat) else ""
    }

    fun getOpenHours():String{
        return if (open != null) LocalDateTime.parse(open, dateTimeFormat).format(amPMTimeFormat) else ""
    }

    fun isClosedRightNow() : Boolean {
        // Days other than today never count as closed, even when closed is true.
        if (!isToday() ) return false
        if (closed) return true

        val time = LocalDateTime.now()
        // A null open or close time leaves that side unbounded.
        if (openDateTime != null && time.isBefore(openDateTime)) return true
        if (closeDateTime != null && time.isAfter(closeDateTime)) return true
        return false
    }

    fun isSameDayAs(dayOfWeek: DayOfWeek):Boolean {
        // For DayOfWeek.MONDAY this gives "Mon", which is matched against day ignoring case.
        val day = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)
        return day.equals(this.day, ignoreCase = true)
    }

    fun isToday(): Boolean {
        val date = LocalDate.now()
        val day = date.dayOfWeek
        return isSameDayAs(day)
    }
}
