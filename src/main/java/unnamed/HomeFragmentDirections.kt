/*
 * Builds NavDirections for three actions from the home screen. Each private data class pairs a
 * fixed action id with its fields, and its arguments getter copies those fields into a new Bundle,
 * using the property names as keys. The constructor and the data classes are private, so the
 * companion factories are the only way to get these objects. Each factory passes its parameters by
 * position, so its parameter order must match its data class's constructor order.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.EvviRex.pt.R

/**
 * Never instantiated; callers use only the companion functions.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToOrderConfirmationFragment(
    public val StatusBarColor: Int = R.color.main_statusbar_color,
    public val ShowToolbar: Boolean = true,
    public val ToolbarResource: Int = R.drawable.main_toolbar_resource,
    public val ShowThisIcon: Int = R.drawable.ic_close,
    public val TitleTextColor: Int = R.color.title_text_color_other,
    public val isEnhancedCurbside: Boolean = false,
    public val extRefRestaurantId: String = "",
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_homeFragment_to_orderConfirmationFragment

    /**
     * Each read builds a fresh Bundle, so changing a returned Bundle does not affect this object.
     * A reader must use these exact key strings and types.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("StatusBarColor", this.StatusBarColor)
      result.putBoolean("ShowToolbar", this.ShowToolbar)
      result.putInt("ToolbarResource", this.ToolbarResource)
      result.putInt("ShowThisIcon", this.ShowThisIcon)
      result.putInt("TitleTextColor", this.TitleTextColor)
      result.putBoolean("isEnhancedCurbside", this.isEnhancedCurbside)
      result.putString("extRefRestaurantId", this.extRefRestaurantId)
      return result
    }
  }

  /**
   * Here ToolbarResource comes before ShowToolbar, the reverse of the order-confirmation class,
   * and actionToParkingSpotSheet follows this order.
   */
  private data class ActionHomeFragmentToParkingSpotBottomSheetDialog(
    public val StatusBarColor: Int = R.color.main_statusbar_color,
    public val ToolbarResource: Int = R.drawable.main_toolbar_resource,
    public val ShowToolbar: Boolean = false,
    public val vendorId: Long = 0L,
    public val orderId: String = "",
    public val pushOrderId: String = "",
    public val parkingSpotSubmitted: String? = null,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_homeFragment_to_parkingSpotBottomSheetDialog

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("StatusBarColor", this.StatusBarColor)
      result.putInt("ToolbarResource", this.ToolbarResource)
      result.putBoolean("ShowToolbar", this.ShowToolbar)
      // Stored as a Long, so the receiver must read it as a Long under the same key.
      result.putLong("vendorId", this.vendorId)
      result.putString("orderId", this.orderId)
      result.putString("pushOrderId", this.pushOrderId)
      // When parkingSpotSubmitted is null, as by default, the key is still present and holds null.
      result.putString("parkingSpotSubmitted", this.parkingSpotSubmitted)
      return result
    }
  }

  private data class ActionHomeFragmentToOrderFragment(
    public val vendorId: Long = 0L,
    public val oloId: String = "",
    public val accessPointId: String? = null,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_homeFragment_to_orderFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("vendorId", this.vendorId)
      result.putString("oloId", this.oloId)
      // accessPointId may be null; the key is written either way.
      result.putString("accessPointId", this.accessPointId)
      return result
    }
  }

  public companion object {
    /**
     * Returns the action whose id is action_homeFragment_to_orderConfirmationFragment. Its seven
     * parameters map by position onto the data class.
     */
    public fun actionToOrderTracking(
      statusBarColor: Int = R.color.main_statusbar_color,
      showToolbar: Boolean = true,
      toolbarResource: Int = R.drawable.main_toolbar_resource,
      showThisIcon: Int = R.drawable.ic_close,
      titleTextColor: Int = R.color.title_text_color_other,
      isEnhancedCurbside: Boolean = false,
      extRefRestaurantId: String = "",
    ): NavDirections = ActionHomeFragmentToOrderConfirmationFragment(
      statusBarColor, showToolbar, toolbarResource, showThisIcon, titleTextColor,
        isEnhancedCurbside, extRefRestaurantId)

    /**
     * Passes toolbarResource before showToolbar to match the parameter order of the parking-spot
     * data class.
     */
    public fun actionToParkingSpotSheet(
      statusBarColor: Int = R.color.main_statusbar_color,
      toolbarResource: Int = R.drawable.main_toolbar_resource,
      showToolbar: Boolean = false,
      vendorId: Long = 0L,
      orderId: String = "",
      pushOrderId: String = "",
      parkingSpotSubmitted: String? = null,
    ): NavDirections = ActionHomeFragmentToParkingSpotBottomSheetDialog(statusBarColor,
        toolbarResource, showToolbar, vendorId, orderId, pushOrderId, parkingSpotSubmitted)
 
    /**
     * Orders again from a past order: the order tab's menu, with the order's restaurant.
     */
    public fun actionToRestaurantMenu(
      vendorId: Long = 0L,
      oloId: String = "",
      accessPointId: String? = null,
    ): NavDirections = ActionHomeFragmentToOrderFragment(vendorId, oloId, accessPointId)
  }
}
