/*
 * Holds the arguments of the points and rewards screen and rebuilds them from a Bundle. fromBundle
 * requires the points balance and the dollar and cent strings, and throws IllegalArgumentException
 * when any of them is missing. The two strings also throw when they are present but null. The four
 * styling values fall back to fixed resource ids, or to true. Checks run in property order, so the
 * first bad required key is the one reported.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.EvviRex.pt.R

data class PointsAndRewardsFragmentArgs(
    /**PointsBalance: Points balance number (int)*/
    val pointsBalance: Int,
    /**RewardsBalanceDollars: Rewards balance dollars (string)*/
    val rewardsBalanceDollars: String,
    /**RewardsBalanceCents: Rewards balance cents (string)*/
    val rewardsBalanceCents: String,
    /**StatusBarColor: Status bar color*/
    val StatusBarColor: Int,
    /**ToolbarResource: Toolbar resource*/
    val ToolbarResource: Int,
    /**ShowToolbar: Shows toolbar*/
    val ShowToolbar: Boolean,
    /**ShowThisIcon: Icon resource to show*/
    val ShowThisIcon: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointsAndRewardsFragmentArgs {
            bundle.classLoader = PointsAndRewardsFragmentArgs::class.java.classLoader
            val PointsBalance : Int
            // A stored balance of 0 is accepted as 0; only an absent key fails, because this
            // argument has no default.
            if (bundle.containsKey("PointsBalance")) {
                PointsBalance = bundle.getInt("PointsBalance")
            } else {
                throw IllegalArgumentException("Required argument \"PointsBalance\" is missing and does not have an android:defaultValue")
            }
            val RewardsBalanceDollars : String?
            if (bundle.containsKey("RewardsBalanceDollars")) {
                // containsKey is true even for a key mapped to null, so this check is what keeps
                // the property non-null. A null value gets the "non-null" message, not the
                // "missing" one. After the check the compiler treats the value as a String at the
                // constructor call.
                RewardsBalanceDollars = bundle.getString("RewardsBalanceDollars")
                if (RewardsBalanceDollars == null) {
                    throw IllegalArgumentException("Argument \"RewardsBalanceDollars\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"RewardsBalanceDollars\" is missing and does not have an android:defaultValue")
            }
            val RewardsBalanceCents : String?
            if (bundle.containsKey("RewardsBalanceCents")) {
                // Same two failure cases as the dollars. Because cents are kept as a String, a
                // value such as "05" keeps its leading zero.
                RewardsBalanceCents = bundle.getString("RewardsBalanceCents")
                if (RewardsBalanceCents == null) {
                    throw IllegalArgumentException("Argument \"RewardsBalanceCents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"RewardsBalanceCents\" is missing and does not have an android:defaultValue")
            }
            val StatusBarColor : Int
            if (bundle.containsKey("StatusBarColor")) {
                StatusBarColor = bundle.getInt("StatusBarColor")
            } else {
                StatusBarColor = R.color.main_statusbar_color
            }
            val ToolbarResource : Int
            if (bundle.containsKey("ToolbarResource")) {
                ToolbarResource = bundle.getInt("ToolbarResource")
            } else {
                // This screen's toolbar default is secondary_toolbar_resource and its icon default
                // is back_arrow; each applies only when its key is absent.
                ToolbarResource = R.drawable.secondary_toolbar_resource
            }
            val ShowToolbar : Boolean
            if (bundle.containsKey("ShowToolbar")) {
                ShowToolbar = bundle.getBoolean("ShowToolbar")
            } else {
                ShowToolbar = true
            }
            val ShowThisIcon : Int
            if (bundle.containsKey("ShowThisIcon")) {
                ShowThisIcon = bundle.getInt("ShowThisIcon")
            } else {
                ShowThisIcon = R.drawable.back_arrow
            }
            // Arguments go in by position; the points balance and three styling Ints share a type,
            // so a swap would compile unnoticed.
            return PointsAndRewardsFragmentArgs(PointsBalance, RewardsBalanceDollars,
                    RewardsBalanceCents, StatusBarColor, ToolbarResource, ShowToolbar,
                    ShowThisIcon)
        }
    }
}
