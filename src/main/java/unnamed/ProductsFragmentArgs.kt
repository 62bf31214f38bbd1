/*
 * Holds the navigation arguments for a products screen and rebuilds them from a Bundle. fromBundle
 * requires the category id and a non-null category name and throws IllegalArgumentException if
 * either is missing. It fills the toolbar visibility, status bar color, toolbar background and
 * title color from their keys, or from defaults when a key is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.EvviRex.pt.R

data class ProductsFragmentArgs(
        val categoryId: Long,
        val CategoryName: String,
        val ShowToolbar: Boolean,
        val StatusBarColor: Int,
        val ToolbarResource: Int,
        val TitleTextColor: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
            // Setting the class loader first lets the bundle unpack its values with this app's
            // classes.
            bundle.classLoader = ProductsFragmentArgs::class.java.classLoader
            val categoryId: Long
            if (bundle.containsKey("CategoryId")) {
                categoryId = bundle.getLong("CategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"CategoryId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null fails just as an absent key does, so the
            // property can stay non-null.
            val categoryName: String?
            if (bundle.containsKey("CategoryName")) {
                categoryName = bundle.getString("CategoryName")
                if (categoryName == null) {
                    throw IllegalArgumentException("Argument \"CategoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"CategoryName\" is missing and does not have an android:defaultValue")
            }
            val showToolbar: Boolean
            if (bundle.containsKey("ShowToolbar")) {
                showToolbar = bundle.getBoolean("ShowToolbar")
            } else {
                // For example, a bundle with only CategoryId 5 and CategoryName set yields
                // showToolbar true plus the three resource defaults below.
                showToolbar = true
            }
            val statusBarColor: Int
            if (bundle.containsKey("StatusBarColor")) {
                statusBarColor = bundle.getInt("StatusBarColor")
            } else {
                // These defaults are resource ids, not resolved colors or drawables.
                statusBarColor = R.color.main_statusbar_color
            }
            val toolbarResource: Int
            if (bundle.containsKey("ToolbarResource")) {
                toolbarResource = bundle.getInt("ToolbarResource")
            } else {
                toolbarResource = R.drawable.main_toolbar_resource
            }
            val titleTextColor: Int
            if (bundle.containsKey("TitleTextColor")) {
                titleTextColor = bundle.getInt("TitleTextColor")
            } else {
                titleTextColor = R.color.title_text_color_other
            }
            return ProductsFragmentArgs(categoryId, categoryName, showToolbar, statusBarColor, toolbarResource, titleTextColor)
        }

    }

}
