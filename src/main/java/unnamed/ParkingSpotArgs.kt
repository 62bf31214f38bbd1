package unnamed

import android.os.Bundle

/**
 * The parking spot sheet's arguments, read from the nav graph's parkingSpotBottomSheetDialog
 * arguments: the vendor id as the lookup id, the submitted parking spot (null when none was sent),
 * the push's order id and the order id it falls back to.
 */
data class ParkingSpotArgs(
    val lookupId: Long = 0L,
    val orderId: String? = null,
    val parkingSpotNumber: String = "",
    val defaultParkingSpot: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ParkingSpotArgs {
            bundle.classLoader = ParkingSpotArgs::class.java.classLoader
            return ParkingSpotArgs(
                bundle.getLong("vendorId", 0L),
                bundle.getString("parkingSpotSubmitted"),
                bundle.getString("pushOrderId") ?: "",
                bundle.getString("orderId") ?: ""
            )
        }
    }
}
