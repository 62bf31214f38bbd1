/*
 * Reads the sheet's arguments from a Bundle; absent keys fall back to the same values as the
 * constructor defaults.
 */
package unnamed

import android.os.Bundle

/**
 * The parking spot sheet's arguments, read from the nav graph's parkingSpotBottomSheetDialog
 * arguments: the vendor id, the submitted parking spot (null when none was sent),
 * the push's order id and the order id it falls back to.
 */
data class ParkingSpotArgs(
    val vendorId: Long = 0L,
    val parkingSpotSubmitted: String? = null,
    val pushOrderId: String = "",
    val orderId: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkingSpotArgs {
            bundle.classLoader = ParkingSpotArgs::class.java.classLoader
            // Example: a bundle with only orderId "7" gives vendorId 0, parkingSpotSubmitted null,
            // pushOrderId "" and orderId "7".
            return ParkingSpotArgs(
                bundle.getLong("vendorId", 0L),
                bundle.getString("parkingSpotSubmitted"),
                bundle.getString("pushOrderId") ?: "",
                bundle.getString("orderId") ?: ""
            )
        }
    }
}
