/*
 * Rebuilds the detail screen's navigation arguments from a Bundle. A product id and a product name
 * must be present, and four resource ids (status bar color, toolbar drawable, title color and
 * icon) fall back to defaults when their keys are absent. The keys are the capitalized property
 * names, the same keys ProductsFragmentDirections writes.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.EvviRex.pt.R

data class DetailFragmentArgs(
  val productId: Long,
  val productName: String,
  val statusBarColor: Int = R.color.main_statusbar_color,
  val toolbarResource: Int = R.drawable.main_toolbar_resource,
  val titleTextColor: Int = R.color.title_text_color_other,
  val showThisIcon: Int = R.drawable.ic_arrow_back_white
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailFragmentArgs {
      // Sets the Bundle's class loader before any value is read, so parcelled contents unpack with
      // this app's classes.
      bundle.classLoader = DetailFragmentArgs::class.java.classLoader
      val __productId : Long
      // containsKey is checked first because getLong returns 0 for a missing key, which could not
      // be told apart from a real id of 0.
      if (bundle.containsKey("ProductId")) {
        __productId = bundle.getLong("ProductId")
      } else {
        throw IllegalArgumentException("Required argument \"ProductId\" is missing and does not have an android:defaultValue")
      }
      val __productName : String?
      if (bundle.containsKey("ProductName")) {
        __productName = bundle.getString("ProductName")
        // A key that is present but holds null is rejected separately from a missing key, so
        // productName is never null.
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"ProductName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ProductName\" is missing and does not have an android:defaultValue")
      }
      // Each optional key falls back to the same resource the constructor defaults to. So a bundle
      // holding only ProductId 5 and ProductName "x" yields an object equal to
      // DetailFragmentArgs(5, "x").
      val __statusBarColor : Int
      if (bundle.containsKey("StatusBarColor")) {
        __statusBarColor = bundle.getInt("StatusBarColor")
      } else {
        __statusBarColor = R.color.main_statusbar_color
      }
      val __toolbarResource : Int
      if (bundle.containsKey("ToolbarResource")) {
        __toolbarResource = bundle.getInt("ToolbarResource")
      } else {
        __toolbarResource = R.drawable.main_toolbar_resource
      }
      val __titleTextColor : Int
      if (bundle.containsKey("TitleTextColor")) {
        __titleTextColor = bundle.getInt("TitleTextColor")
      } else {
        __titleTextColor = R.color.title_text_color_other
      }
      val __showThisIcon : Int
      if (bundle.containsKey("ShowThisIcon")) {
        __showThisIcon = bundle.getInt("ShowThisIcon")
      } else {
        __showThisIcon = R.drawable.ic_arrow_back_white
      }
      return DetailFragmentArgs(__productId, __productName, __statusBarColor, __toolbarResource,
          __titleTextColor, __showThisIcon)
    }
  }
}
