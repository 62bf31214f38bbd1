/*
 * String helpers for phone numbers, addresses and words, plus conversions of timestamps in the
 * "yyyyMMdd HH:mm" form. The conversions other than formatDateForApiCall return a fallback instead
 * of throwing.
 */
package unnamed

import android.telephony.PhoneNumberUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.MINUTES
import java.util.Locale
import java.util.TimeZone

const val EMPTY_STRING = ""

/**
 * Formats with US rules and strips a leading "1 " country code; a null result or any exception
 * returns the input unchanged.
 */
fun String.toPhoneNumberFormat(): String {
    try {
        val formattedNumber = PhoneNumberUtils.formatNumber(
            this,
            "US"
        ) ?: return this

        return formattedNumber.removePrefix("1 ")
    } catch (e: java.lang.Exception) {
    }
    return this

}

fun String.removePhoneFromAddress(): String {
    val addrSplit = this.split("\n")

    // Keeps only the first two lines, so street, city and phone become street and city.
    return if (addrSplit.size > 1) {
        "${addrSplit[0]}\n${addrSplit[1]}"
    } else addrSplit[0]
}

fun String.removeNonAlphanumerics(): String {
    // Strips everything except ASCII letters and digits.
    return Regex("[^A-Za-z0-9 ]").replace(this, "").replace(" ", "")
}

fun String.toWords(): List<String> = this.trim().splitToSequence(' ').filter { it.isNotEmpty() }.toList()

/**
 * Counts minutes from now, truncated to the whole minute, until the parsed time: at 12:10:45 a
 * ready time of 12:30 gives 20. Past times give negative values and unparseable input gives 0.
 */
fun String.readyTimeMinutesRemaining(): Long {
    return try {
        val ldt = LocalDateTime.parse(
            this,
            DateTimeFormatter.ofPattern("yyyyMMdd HH:mm", Locale.getDefault())
        )
        val now = LocalDateTime.now()

        MINUTES.between(
            now.truncatedTo(MINUTES),
            ldt
        )
    } catch (e: Exception) {
        0L
    }
}

fun String.getTimeBeforeReadyTime(durationInMin: Long): String {
    //yyyyMMdd HH:mm
    return try {
        LocalDateTime.parse(
            this,
            DateTimeFormatter.ofPattern("yyyyMMdd HH:mm", Locale.getDefault())
        )
            .let {
                // Treats the parsed local time as being at the device's current UTC offset.
                OffsetDateTime.of(
                    it,
                    OffsetDateTime.now().offset
                )
            }
            .minusMinutes(durationInMin)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss O", Locale.getDefault()))
    } catch (e: Exception) {
        ""
    }
}

fun String.convertAddressAbbreviations(): String {
    return this.replace("Dr\n", "Drive\n")
}

fun String.formatDateForApiCall(): String {
    // There is no fallback here, so a string that usDateFormatter cannot parse throws; the result
    // is ISO yyyy-MM-dd.
    return LocalDate.parse(
        this,
        usDateFormatter
    ).toString()
}

fun String.formatToDate(): String {
    return try {
        // Parsed in the default time zone and printed in UTC, so the result is shifted by the
        // device's offset.
        val date = SimpleDateFormat("yyyyMMdd HH:mm", Locale.US).parse(this)
        val finalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)

        finalFormat
    } catch (e: Exception) {
        ""
    }
}
