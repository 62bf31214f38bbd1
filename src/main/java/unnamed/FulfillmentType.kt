/*
 * Maps three fulfillment kinds to lowercase API strings and back; unrecognised strings map to
 * null.
 */
package unnamed

enum class FulfillmentType {
    PICKUP,
    CURBSIDE,
    DISPATCH;

    val apiString: String
        get() = when (this) {
            PICKUP -> "pickup"
            CURBSIDE -> "curbside"
            DISPATCH -> "dispatch"
        }

    companion object {
        fun fromApiString(apiString: String): FulfillmentType? {
            return when (apiString) {
                "pickup" -> PICKUP
                "curbside" -> CURBSIDE
                "dispatch" -> DISPATCH
                else -> null
            }
        }
    }
}

typealias DeliveryMode = FulfillmentType

/**
 * Keeps a string only if it exactly matches a known API value; for example "Pickup" gives null.
 */
fun String.toDeliveryMode(): String? = FulfillmentType.fromApiString(this)?.apiString
