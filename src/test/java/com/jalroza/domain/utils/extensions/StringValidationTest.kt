/*
 * Tests each string check at its edges, building the dates from today so the birthday and
 * card-expiry cases hold on whatever day the tests run.
 */
package com.jalroza.domain.utils.extensions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The checks behind the sign-in, profile, birthday, payment and receipt-scan forms. */
class StringValidationTest {

    /**
     * Formats as month, day and four-digit year, the order the birth-date checks read.
     */
    private fun LocalDate.asInput() = format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    @Test
    fun signInNeedsAnEmailAndAnEightCharacterPassword() {
        assertTrue(allFieldsValid("test.user@example.com", "Password1"))
        assertFalse(allFieldsValid("test.user.example.com", "Password1"))
        assertFalse(allFieldsValid("test.user@example.com", "short"))
        assertFalse(allFieldsValid(null, null))
    }

    @Test
    fun birthDatesMustParseBeInThePastAndMakeTheUserEighteen() {
        val today = LocalDate.now()
        // Exactly eighteen years ago passes and one day later fails, so the eighteenth birthday
        // itself counts.
        assertTrue(today.minusYears(18).asInput().isBirthDateEligible())
        assertFalse(today.minusYears(18).plusDays(1).asInput().isBirthDateEligible())
        assertFalse(today.plusDays(1).asInput().isBirthDateValid())
        assertFalse("13/01/1990".isBirthDateValid())
    }

    @Test
    fun cardsPassTheLuhnCheckAndExpireAfterTheirMonth() {
        // Changing the last digit of a Luhn-valid number breaks the checksum.
        assertTrue("4111111111111111".isValidCreditCard())
        assertFalse("4111111111111112".isValidCreditCard())
        val thisMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("MMyy"))
        // Expiry is written as MMyy and stays valid through its whole month; last month fails, and
        // month 13 fails outright.
        assertTrue(thisMonth.isExpirationDateValid())
        assertFalse(LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMyy")).isExpirationDateValid())
        assertFalse("1325".isExpirationDateValid())
    }

    @Test
    fun receiptBarcodesHaveThirteenCharacters() {
        // Thirteen characters pass, twelve fail, and null gives false.
        assertTrue(isValidBarcode("1234567890123"))
        assertFalse(isValidBarcode("123456789012"))
        assertFalse(isValidBarcode(null))
    }
}
