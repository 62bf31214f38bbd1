/*
 * Holds the arguments of the favorite order details screen and rebuilds them from a Bundle.
 * fromBundle reads one key per property in constructor order. Five styling values fall back to
 * fixed resource ids, or to true, when their key is absent. The order id has no default and must
 * be present.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.EvviRex.pt.R

data class FavoriteOrderDetailsFragmentArgs(
    /**StatusBarColor: Status bar color*/
    val StatusBarColor: Int,
    /**ToolbarResource: Toolbar resource*/
    val ToolbarResource: Int,
    /**ShowToolbar: Shows toolbar*/
    val ShowToolbar: Boolean,
    /**TitleTextColor: Changes Title Text Color*/
    val TitleTextColor: Int,
    /**ShowThisIcon: Icon resource to show*/
    val ShowThisIcon: Int,
    /**FavoriteOrderId: Favorite order id passed to this screen*/
    val favoriteOrderId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteOrderDetailsFragmentArgs {
            // Set before any read, so values in the Bundle are loaded with this class's class
            // loader.
            bundle.classLoader = FavoriteOrderDetailsFragmentArgs::class.java.classLoader
            val StatusBarColor : Int
            // Only an absent key picks the default; a key holding 0 keeps 0, and Bundle.getInt
            // also returns 0 for a key that holds a non-int value.
            if (bundle.containsKey("StatusBarColor")) {
                StatusBarColor = bundle.getInt("StatusBarColor")
            } else {
                StatusBarColor = R.color.main_statusbar_color
            }
            val ToolbarResource : Int
            if (bundle.containsKey("ToolbarResource")) {
                ToolbarResource = bundle.getInt("ToolbarResource")
            } else {
                ToolbarResource = R.drawable.main_toolbar_resource
            }
            val ShowToolbar : Boolean
            if (bundle.containsKey("ShowToolbar")) {
                ShowToolbar = bundle.getBoolean("ShowToolbar")
            } else {
                ShowToolbar = true
            }
            val TitleTextColor : Int
            if (bundle.containsKey("TitleTextColor")) {
                TitleTextColor = bundle.getInt("TitleTextColor")
            } else {
                TitleTextColor = R.color.title_text_color_other
            }
            val ShowThisIcon : Int
            if (bundle.containsKey("ShowThisIcon")) {
                ShowThisIcon = bundle.getInt("ShowThisIcon")
            } else {
                ShowThisIcon = R.drawable.ic_arrow_back_white
            }
            val FavoriteOrderId : Int
            // The key is "FavoriteOrderId" with a capital F, unlike the property name; a bundle
            // without exactly this key makes fromBundle throw.
            if (bundle.containsKey("FavoriteOrderId")) {
                FavoriteOrderId = bundle.getInt("FavoriteOrderId")
            } else {
                throw IllegalArgumentException("Required argument \"FavoriteOrderId\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position; five of the six are Int, so reordering the
            // constructor's properties would still compile with swapped values.
            return FavoriteOrderDetailsFragmentArgs(StatusBarColor, ToolbarResource,
                    ShowToolbar, TitleTextColor, ShowThisIcon, FavoriteOrderId)
        }
    }
}
