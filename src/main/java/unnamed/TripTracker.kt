/*
 * Declares trip tracking: init with a context, start with a key and a value, complete or cancel,
 * read an order id, and check whether it is enabled.
 */
package unnamed

import android.content.Context

/**
 * Contract for an analytics backend: init with a context before completeTrip, cancelTrip and getTripOrderId.
 */
interface TripTracker {
    fun init(context: Context)
    fun getTripOrderId(): String
    fun completeTrip()
    fun cancelTrip()
    fun isEnabled(): Boolean
    fun startTrip(key: String, value: String)
}
