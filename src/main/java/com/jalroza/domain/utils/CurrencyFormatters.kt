/*
 * Builds one shared currency formatter for the default locale with the currency symbol blanked, so
 * amounts keep grouping and decimals but show no sign.
 */
package com.jalroza.domain.utils

import java.text.DecimalFormat
import java.text.NumberFormat

val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance()
    .apply {
        (this as? DecimalFormat)?.apply {
            decimalFormatSymbols =
                    decimalFormatSymbols?.apply {
                        currencySymbol = ""
                    }
        }
    }
