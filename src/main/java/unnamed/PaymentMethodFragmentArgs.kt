/*
 * Holds the payment-method screen's arguments and rebuilds them from a navigation Bundle.
 * fromBundle reads each of the six keys separately. Whenever a key is absent, it uses the same
 * default the constructor declares, and it then builds the instance positionally.
 */
package unnamed

import android.os.Bundle
import com.EvviRex.pt.R

data class PaymentMethodFragmentArgs(
  val TitleTextColor: Int = R.color.title_text_color_other,
  val StatusBarColor: Int = R.color.main_statusbar_color,
  val ShowToolbar: Boolean = true,
  val ToolbarResource: Int = R.drawable.third_toolbar_resource,
  val IsMultiplePayment: Boolean = false,
  val ShowThisIcon: Int = R.drawable.ic_arrow_back_white
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
      // This runs before the first get, so every later read uses this class's loader.
      bundle.setClassLoader(PaymentMethodFragmentArgs::class.java.classLoader)
      val __titleTextColor : Int
      // containsKey is checked because getInt would return 0 for a missing key instead of the
      // declared default. For example, a bundle holding only ShowToolbar=false yields every
      // default except showToolbar=false.
      if (bundle.containsKey("TitleTextColor")) {
        __titleTextColor = bundle.getInt("TitleTextColor")
      } else {
        __titleTextColor = R.color.title_text_color_other
      }
      val __statusBarColor : Int
      if (bundle.containsKey("StatusBarColor")) {
        __statusBarColor = bundle.getInt("StatusBarColor")
      } else {
        __statusBarColor = R.color.main_statusbar_color
      }
      val __showToolbar : Boolean
      if (bundle.containsKey("ShowToolbar")) {
        __showToolbar = bundle.getBoolean("ShowToolbar")
      } else {
        __showToolbar = true
      }
      val __toolbarResource : Int
      if (bundle.containsKey("ToolbarResource")) {
        __toolbarResource = bundle.getInt("ToolbarResource")
      } else {
        __toolbarResource = R.drawable.third_toolbar_resource
      }
      val __isMultiplePayment : Boolean
      if (bundle.containsKey("IsMultiplePayment")) {
        __isMultiplePayment = bundle.getBoolean("IsMultiplePayment")
      } else {
        __isMultiplePayment = false
      }
      val __showThisIcon : Int
      if (bundle.containsKey("ShowThisIcon")) {
        __showThisIcon = bundle.getInt("ShowThisIcon")
      } else {
        __showThisIcon = R.drawable.ic_arrow_back_white
      }
      // The order must follow the constructor: TitleTextColor, StatusBarColor, ShowToolbar,
      // ToolbarResource, IsMultiplePayment, ShowThisIcon. Swapping two Int arguments would still
      // compile and would silently mix up the values.
      return PaymentMethodFragmentArgs(__titleTextColor, __statusBarColor, __showToolbar,
          __toolbarResource, __isMultiplePayment, __showThisIcon)
    }
  }
}
