/*
 * Holds the arguments for the checkout confirmation screen and rebuilds them from a navigation
 * Bundle. fromBundle checks each of the eight keys on its own and falls back to the same default
 * as the constructor when a key is missing, so a Bundle with any subset of keys still yields a
 * complete instance.
 */
package unnamed

import android.os.Bundle
import com.EvviRex.pt.R

data class CheckoutConfirmationFragmentArgs(
  val TitleTextColor: Int = R.color.title_text_color_other,
  val StatusBarColor: Int = R.color.main_statusbar_color,
  val ShowToolbar: Boolean = true,
  val ToolbarResource: Int = R.drawable.main_toolbar_resource,
  val ShowThisIcon: Int = R.drawable.ic_close,
  val orderId: String = "",
  val isEnhancedCurbside: Boolean = false,
  val extRefRestaurantId: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutConfirmationFragmentArgs {
      // Sets the class loader before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(CheckoutConfirmationFragmentArgs::class.java.classLoader)
      val __TitleTextColor : Int
      if (bundle.containsKey("TitleTextColor")) {
        __TitleTextColor = bundle.getInt("TitleTextColor")
      } else {
        __TitleTextColor = R.color.title_text_color_other
      }
      val __StatusBarColor : Int
      if (bundle.containsKey("StatusBarColor")) {
        __StatusBarColor = bundle.getInt("StatusBarColor")
      } else {
        __StatusBarColor = R.color.main_statusbar_color
      }
      val __ShowToolbar : Boolean
      if (bundle.containsKey("ShowToolbar")) {
        __ShowToolbar = bundle.getBoolean("ShowToolbar")
      } else {
        __ShowToolbar = true
      }
      val __ToolbarResource : Int
      if (bundle.containsKey("ToolbarResource")) {
        __ToolbarResource = bundle.getInt("ToolbarResource")
      } else {
        __ToolbarResource = R.drawable.main_toolbar_resource
      }
      val __ShowThisIcon : Int
      if (bundle.containsKey("ShowThisIcon")) {
        __ShowThisIcon = bundle.getInt("ShowThisIcon")
      } else {
        __ShowThisIcon = R.drawable.ic_close
      }
      val __orderId : String
      if (bundle.containsKey("orderId")) {
        // A key that is present with a null value is rejected rather than defaulted: orderId=null
        // throws IllegalArgumentException, while a Bundle without orderId yields an empty string.
        __orderId = bundle.getString("orderId")
            ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
      } else {
        __orderId = ""
      }
      val __isEnhancedCurbside : Boolean
      if (bundle.containsKey("isEnhancedCurbside")) {
        __isEnhancedCurbside = bundle.getBoolean("isEnhancedCurbside")
      } else {
        __isEnhancedCurbside = false
      }
      val __extRefRestaurantId : String
      if (bundle.containsKey("extRefRestaurantId")) {
        // Follows the same rule as orderId: a null value throws, and a missing key gives an empty
        // string.
        __extRefRestaurantId = bundle.getString("extRefRestaurantId")
            ?: throw IllegalArgumentException("Argument \"extRefRestaurantId\" is marked as non-null but was passed a null value.")
      } else {
        __extRefRestaurantId = ""
      }
      // The values are passed by position, and four of them are Int resource IDs, so reordering
      // those would still compile but would swap the styles.
      return CheckoutConfirmationFragmentArgs(__TitleTextColor, __StatusBarColor, __ShowToolbar,
          __ToolbarResource, __ShowThisIcon, __orderId, __isEnhancedCurbside, __extRefRestaurantId)
    }
  }
}
