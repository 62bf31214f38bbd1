/*
 * Moshi adapter that converts ISO-8601 date strings to LocalDate and back.
 */
package com.jalroza.data.api.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.LocalDate

class LocalDateAdapter {

    @FromJson
    fun fromJson(localDate: String): LocalDate {
        return LocalDate.parse(localDate)
    }

    @ToJson
    fun toJson(localDate: LocalDate): String {
        // toString emits the same ISO form that parse reads, so values round-trip.
        return "$localDate"
    }
}
