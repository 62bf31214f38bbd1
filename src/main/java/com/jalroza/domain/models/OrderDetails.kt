/*
 * Holds one order's data and turns its raw date strings and timestamps into display text. Status
 * text from the API maps to OrderStatus through fromApi. The string-based getters parse orderDate
 * or readyTime in the "yyyyMMdd HH:mm" form using the order's locale, while the successful*
 * getters format the timePlaced LocalDateTime. ADA variants spell out the full weekday name
 * instead of the short form.
 */
package com.jalroza.domain.models

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * allowTip, mode and isEditable have no defaults, so every construction must supply them.
 */
data class OrderDetails(
    var external_uid: String? = null,
    val orderDate: String? = null,
    val oloId: String? = null,
    val deliverymode: String? = null,
    val deliveryAddress: DeliveryAddress? = null,
    var isSelected: Boolean = false,
    val orderReference: String? = null,
    val vendorname: String? = null,
    val vendorId: Long? = null,
    val tip: Double? = null,
    val total: Double? = null,
    val totalfees: Double? = null,
    val customerhandoffcharge: Double? = null,
    val salestax: Double? = null,
    val subtotal: Double? = null,
    val timeMode: String? = null,
    val timePlaced: LocalDateTime? = null,
    val readyTime: String? = null,
    val products: List<Product>? = null,
    val allowTip: Boolean?,
    val discounts: List<Basket.Discounts>? = null,
    val status: OrderStatus? = null,
    val mode: OrderMode,
    val isEditable: Boolean,
    val customFields: List<CustomField>? = null,
    val billingaccountid: String? = null,
    val billingaccountids: List<String>? = null,
    val timeWanted: String? = null,
    val locale: Locale?  = Locale.US,
    var restaurantAddress: String? = null,
    var isEnhancedCurbside: Boolean? = false,
    var extRefRestaurantId: String? = null
) {
    companion object {
        const val API_IN_PROGRESS = "In Progress"
        const val API_COMPLETED = "Completed"
        const val API_SCHEDULED = "Scheduled"
        const val API_CANCELED = "Canceled"
        const val API_PENDING_MANUAL = "Pending Manual Fire"
        const val TIMEMODE_ASAP = "asap"
        const val TIMEMODE_ADVANCED = "advance"

        /**
         * Matching is exact and case-sensitive: "Completed" gives COMPLETED, but "completed", any
         * unknown text or null gives null instead of throwing.
         */
        fun fromApi(apiValue: String?): OrderDetails.OrderStatus? {
            return when (apiValue) {
                API_PENDING_MANUAL -> OrderStatus.PENDING_MANUAL
                API_IN_PROGRESS -> OrderStatus.IN_PROGRESS
                API_CANCELED -> OrderStatus.CANCELED
                API_COMPLETED -> OrderStatus.COMPLETED
                API_SCHEDULED -> OrderStatus.SCHEDULED

                else -> null
            }
        }
    }

    enum class OrderMode(val mode: String) {
        DISPATCH("dispatch"),
        PICKUP("pickup"),
        CURBSIDE("curbside"),
        DINEIN("dinein"),
        UNSPECIFIED("unspecified")
    }

    enum class OrderStatus(val string: String?) {
        IN_PROGRESS(API_IN_PROGRESS),
        COMPLETED(API_COMPLETED),
        SCHEDULED(API_SCHEDULED),
        CANCELED(API_CANCELED),
        PENDING_MANUAL(API_PENDING_MANUAL)
    }

    /**
     * Any failure, including a null readyTime or text not matching the input pattern, becomes an
     * empty string. For example, a readyTime ending in " 17:30" gives "05:30 PM" under a US
     * locale.
     */
    val estPickUpTime: String
        get() = try {
            val format = SimpleDateFormat("yyyyMMdd HH:mm", locale)
            val output = SimpleDateFormat("hh:mm aa", locale)
            val d = format.parse(readyTime!!)
            output.format(d!!)
        } catch (e: Exception) {
            ""
        }

    val deliverByDate: String
        get() = getDeliverByDate(false)
    val deliverByDateADA: String
        get() = getDeliverByDate(true)

    /**
     * Unlike estPickUpTime, nothing is caught here. A null orderDate throws NullPointerException,
     * and unparseable text throws ParseException to the caller.
     */
    val formattedDate: String
        get() {
            val format = SimpleDateFormat("yyyyMMdd HH:mm", locale)
            val output = SimpleDateFormat("EE. MMM dd, h:mm a", locale)
            val d = format.parse(orderDate!!)
            return output.format(d!!)
        }

    val formattedDateADA: String
        get() {
            val format = SimpleDateFormat("yyyyMMdd HH:mm", locale)
            val output = SimpleDateFormat("EEEE MMM dd, h:mm a", locale)
            val d = format.parse(orderDate!!)
            return output.format(d!!)
        }

    /**
     * A null timePlaced gives an empty string. The formatter is built without a locale, so it uses
     * the JVM default format locale rather than the locale field.
     */
    val successfulOrderDate: String
        get() = timePlaced?.format(DateTimeFormatter.ofPattern("EE. MMM dd, yyyy")) ?: ""

    val successfulOrderDateADA: String
        get() = timePlaced?.format(DateTimeFormatter.ofPattern("EEEE MMM dd, yyyy")) ?: ""

    /**
     * Like the date getters, this ignores the locale field and returns an empty string when
     * timePlaced is null.
     */
    val successfulOrderTime: String
        get() = timePlaced?.format(DateTimeFormatter.ofPattern("h:mm a")) ?: ""

    /**
     * A null status counts as not canceled.
     */
    val isCanceled
        get() = status == OrderStatus.CANCELED

    /**
     * readyTime must be non-null and match the input pattern, or this throws. When ada is true,
     * the full weekday is followed by a comma before the time. Otherwise the abbreviated weekday
     * with a period is used, and a dash separates the time, e.g. "... - 5:30 PM".
     */
    fun getDeliverByDate(ada: Boolean = false): String {
        val format = SimpleDateFormat("yyyyMMdd HH:mm", locale)
        val output = if (ada) SimpleDateFormat("EEEE MMM dd, h:mm a", locale)
                     else SimpleDateFormat("EE. MMM dd - h:mm a", locale)
        val d = format.parse(readyTime!!)
        return output.format(d!!)
    }
}
