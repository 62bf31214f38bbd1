/*
 * Moshi adapter that reads BigDecimal from JSON strings and writes it back as a JSON number.
 */
package com.jalroza.data.api.retrofit

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

class BigDecimalAdapter {

    @FromJson
    fun fromJson(bigDecimal: String): BigDecimal {
        // Text that is not a valid decimal throws NumberFormatException.
        return BigDecimal(bigDecimal)
    }

    @ToJson
    fun toJson(bigDecimal: BigDecimal): Float {
        return bigDecimal.toFloat()
    }
}
