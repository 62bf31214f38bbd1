/*
 * Holds the three navigation arguments for the active redemption scan dialog and rebuilds them
 * from a Bundle. fromBundle reads RedemptionName, RedemptionExpirationTime and RedemptionId in
 * that order. It throws IllegalArgumentException on the first key that is absent or, for the two
 * strings, present but null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActiveRedemptionScanDialogArgs(
    val redemptionName: String,
    val redemptionExpirationTime: String,
    val redemptionId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveRedemptionScanDialogArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // uses this app's classes.
            bundle.setClassLoader(ActiveRedemptionScanDialogArgs::class.java.classLoader)
            val __redemptionName : String?
            if (bundle.containsKey("RedemptionName")) {
                __redemptionName = bundle.getString("RedemptionName")
                // containsKey is true even when a null was stored, so presence alone does not
                // prove a usable string.
                if (__redemptionName == null) {
                    throw IllegalArgumentException("Argument \"RedemptionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"RedemptionName\" is missing and does not have an android:defaultValue")
            }
            val __redemptionExpirationTime : String?
            if (bundle.containsKey("RedemptionExpirationTime")) {
                __redemptionExpirationTime = bundle.getString("RedemptionExpirationTime")
                if (__redemptionExpirationTime == null) {
                    throw IllegalArgumentException("Argument \"RedemptionExpirationTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"RedemptionExpirationTime\" is missing and does not have an android:defaultValue")
            }
            val __redemptionId : Long
            if (bundle.containsKey("RedemptionId")) {
                // getLong cannot yield null; a value of another type stored under this key comes
                // back as the default 0.
                __redemptionId = bundle.getLong("RedemptionId")
            } else {
                throw IllegalArgumentException("Required argument \"RedemptionId\" is missing and does not have an android:defaultValue")
            }
            return ActiveRedemptionScanDialogArgs(__redemptionName, __redemptionExpirationTime, __redemptionId)
        }
    }
}
