/*
 * Moshi adapter that converts ISO-8601 timestamps carrying a UTC offset to OffsetDateTime and
 * back.
 */
package com.jalroza.data.api.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.OffsetDateTime

class OffsetDateTimeAdapter {

    @FromJson
    fun fromJson(dateTime: String): OffsetDateTime {
        // Text without an offset throws DateTimeParseException.
        return OffsetDateTime.parse(dateTime)
    }

    @ToJson
    fun toJson(dateTime: OffsetDateTime): String {
        return "$dateTime"
    }
}
