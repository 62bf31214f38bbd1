/*
 * Models one account history entry and turns its raw fields into display text. The eventType
 * selects both which ISO date-time string formattedDate shows as MM/dd/yyyy and how
 * getFormattedValue builds the value label from eventValue or description.
 */
package com.jalroza.domain.models

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class PurchaseHistoryObject(
    val title: String,
    var eventValue: String,
    val expirationDate: String?,
    val date: String,
    val description: String,
    val pendingRefresh: Boolean,
    val subValue: String?,
    val eventType: String?
) {

    companion object {
        val ACCOUNT_HISTORY_FORMATTED_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        const val TYPE_CHECKIN = "Checkin"
        const val TYPE_REWARDCREDIT = "RewardCredit"
        const val TYPE_REDEMPTION = "Redemption"
        const val TYPE_REWARD = "Reward"

        const val EVENT_VALUE_ITEM = "Item"
    }

    /**
     * Recomputed and reparsed on every read; nothing is cached.
     */
    val formattedDate: String
        get() {
            // Reward and RewardCredit entries show expirationDate when it is present; otherwise
            // they fall back to date like every other type.
            val parsedDateString = if (eventType == TYPE_REWARD && expirationDate != null) {
                // ISO_DATE_TIME requires a time part; the time and any offset are dropped, and
                // unparsable text throws DateTimeParseException.
                LocalDate.parse(
                    expirationDate,
                    DateTimeFormatter.ISO_DATE_TIME
                ).format(ACCOUNT_HISTORY_FORMATTED_DATE_FORMAT)
            } else if (eventType == TYPE_REWARDCREDIT && expirationDate != null) {
                LocalDate.parse(
                    expirationDate,
                    DateTimeFormatter.ISO_DATE_TIME
                ).format(ACCOUNT_HISTORY_FORMATTED_DATE_FORMAT)
            } else {
                LocalDate.parse(
                    date,
                    DateTimeFormatter.ISO_DATE_TIME
                ).format(ACCOUNT_HISTORY_FORMATTED_DATE_FORMAT)
            }

            return parsedDateString
        }

    /**
     * Returns "" for Reward and eventValue unchanged for a null or unknown type; shouldFormat only
     * matters for RewardCredit.
     */
    fun getFormattedValue(shouldFormat: Boolean = false): String {
        return if (eventType != null) {
            when (eventType) {
                TYPE_REWARD -> {
                    ""
                }
                TYPE_CHECKIN -> {
                    // Pending entries keep the text before the first space ("10 pts" gives "10",
                    // no space keeps it whole); otherwise description's leading word gets a plus
                    // and must be followed by a space.
                    if (pendingRefresh) {
                        eventValue.substringBefore(" ")
                    } else {
                        "+" + description.substring(0, description.indexOf(" "))
                    }
                }
                TYPE_REDEMPTION -> {
                    // Parentheses become a minus sign: "(50)" gives "-50".
                    eventValue.replace("(", "-").replace(")", "")
                }
                TYPE_REWARDCREDIT -> {
                    // With shouldFormat, description's leading word gets a minus (same space
                    // requirement); otherwise every plus is stripped, so "+25" gives "25".
                    if (shouldFormat) {
                        "-" + description.substring(0, description.indexOf(" "))
                    } else {
                        eventValue.replace("+", "")
                    }
                }
                else -> {
                    eventValue
                }
            }
        } else {
            eventValue
        }
    }
}
