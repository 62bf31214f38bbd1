/*
 * String checks for form input: email, phone, birth dates, card expiry and number, and barcode.
 * The date checks catch parse failures and return false. The month and card checks catch nothing,
 * so input that is short or not made of digits throws.
 */
package com.jalroza.domain.utils.extensions

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

val emailRegex: Pattern = Pattern.compile("^.{1,64}@{1,251}.{1,64}+")

fun String.isValidEmail() = emailRegex.matcher(this).matches() && length < 255

fun String.isValidPhoneNumber() = length == 10

fun String.hasMinLength(i: Int) = length >= i

fun String.isBirthDateValid(): Boolean {
    return try {
        val dob = LocalDate.parse(this, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        LocalDate.now().isAfter(dob)
    } catch (e: Exception) {
        false
    }
}

/**
 * True from the 18th birthday on.
 */
fun String.isBirthDateEligible(): Boolean {
    return try {
        val dob = LocalDate.parse(this, DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        val today = LocalDate.now()
        // Period counts only whole years, so "eligible" turns true on the 18th birthday itself,
        // not the day before.
        val age = Period.between(dob, today).years
        age >= 18
    } catch (e: Exception) {
        false
    }
}


fun String.isExpirationDateValid(): Boolean {
    return try {
        val sdf = SimpleDateFormat("MMyy", Locale.getDefault())
        // Non-lenient parsing rejects a month like 13 instead of rolling it into the next year.
        sdf.isLenient = false

        val expiration = sdf.parse(this)
        expiration.month = expiration.month + 1 // valid through the end of the expiry month

        expiration.after(Date())
    } catch (e: Exception) {
        false
    }
}

fun String.isMonthValid(): Boolean {
    // Needs at least two leading digits; shorter or non-numeric input throws.
    val month = substring(0, 2).toInt()
    return month in 1..12
}

fun String.isValidCreditCard(): Boolean {
    var sum = 0

    var alternate = false
    // Luhn check from the rightmost digit, doubling every second one: a doubled 7 gives 14,
    // counted as 1+4=5. An empty string sums to 0 and passes.
    for (i in this.length - 1 downTo 0) {
        val n = substring(i, i + 1).toInt()
        sum += if (alternate) {
            val that = n * 2
            if (that > 9) {
                1 + that % 10
            } else {
                that
            }
        } else {
            n
        }
        alternate = !alternate
    }
    return sum % 10 == 0
}

fun isValidBarcode(value: String?): Boolean {
    if (value == null || value.isEmpty()) return false
    return value.length == 13
}
