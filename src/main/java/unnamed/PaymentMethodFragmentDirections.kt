/*
 * Describes navigation from the payment method screen to checkout confirmation.
 * toCheckoutConfirmation is the only way to build the private action class, and it fills in
 * defaults for toolbar styling, icon and order fields. Code that consumes NavDirections reads
 * actionId to pick the route and arguments to get the values. Equality, hashing and toString are
 * written out over all eight fields, so two directions built with the same values compare equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.EvviRex.pt.R

class PaymentMethodFragmentDirections private constructor() {
  private data class ActionPaymentMethodFragmentToCheckoutConfirmationFragment(
    public val titleTextColor: Int = R.color.title_text_color_other,
    public val statusBarColor: Int = R.color.main_statusbar_color,
    public val showToolbar: Boolean = true,
    public val toolbarResource: Int = R.drawable.main_toolbar_resource,
    public val showThisIcon: Int = R.drawable.ic_close,
    public val orderId: String = "",
    public val isEnhancedCurbside: Boolean = false,
    public val extRefRestaurantId: String = ""
  ) : NavDirections {
    /**
     * Builds a new Bundle on every read. The string keys, with their mixed capitalization, are
     * what the receiving destination must look up, so renaming one silently drops that argument.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("TitleTextColor", this.titleTextColor)
      result.putInt("StatusBarColor", this.statusBarColor)
      result.putBoolean("ShowToolbar", this.showToolbar)
      result.putInt("ToolbarResource", this.toolbarResource)
      result.putInt("ShowThisIcon", this.showThisIcon)
      result.putString("orderId", this.orderId)
      result.putBoolean("isEnhancedCurbside", this.isEnhancedCurbside)
      result.putString("extRefRestaurantId", this.extRefRestaurantId)
      return result
    }

    public override val actionId: Int get() = R.id.action_paymentMethodFragment_to_checkoutConfirmationFragment

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Any other type is unequal, even another NavDirections that targets the same action.
      if (other == null || other !is ActionPaymentMethodFragmentToCheckoutConfirmationFragment) return false
      if (this.titleTextColor != other.titleTextColor) return false
      if (this.statusBarColor != other.statusBarColor) return false
      if (this.showToolbar != other.showToolbar) return false
      if (this.toolbarResource != other.toolbarResource) return false
      if (this.showThisIcon != other.showThisIcon) return false
      if (this.orderId != other.orderId) return false
      if (this.isEnhancedCurbside != other.isEnhancedCurbside) return false
      if (this.extRefRestaurantId != other.extRefRestaurantId) return false
      return true
    }

    public override fun hashCode(): Int {
      // Uses the 31-multiplier fold over the same fields that equals compares, with booleans
      // counted as 1 or 0, so equal objects hash equally; for two fields a=2 and b=3 the fold
      // gives 31*2+3=65.
      var result = titleTextColor
      result = 31 * result + statusBarColor
      result = 31 * result + (if (showToolbar) 1 else 0)
      result = 31 * result + toolbarResource
      result = 31 * result + showThisIcon
      result = 31 * result + orderId.hashCode()
      result = 31 * result + (if (isEnhancedCurbside) 1 else 0)
      result = 31 * result + extRefRestaurantId.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionPaymentMethodFragmentToCheckoutConfirmationFragment(TitleTextColor=$titleTextColor, StatusBarColor=$statusBarColor, ShowToolbar=$showToolbar, ToolbarResource=$toolbarResource, ShowThisIcon=$showThisIcon, orderId=$orderId, isEnhancedCurbside=$isEnhancedCurbside, extRefRestaurantId=$extRefRestaurantId)"
    }
  }

  public companion object {
    /**
     * Every parameter has a default, so callers pass only what differs;
     * toCheckoutConfirmation(orderId = id) keeps the default colors, toolbar and close icon.
     */
    public fun toCheckoutConfirmation(
      titleTextColor: Int = R.color.title_text_color_other,
      statusBarColor: Int = R.color.main_statusbar_color,
      showToolbar: Boolean = true,
      toolbarResource: Int = R.drawable.main_toolbar_resource,
      showThisIcon: Int = R.drawable.ic_close,
      orderId: String = "",
      isEnhancedCurbside: Boolean = false,
      extRefRestaurantId: String = ""
    ): NavDirections =
        ActionPaymentMethodFragmentToCheckoutConfirmationFragment(titleTextColor, statusBarColor,
        showToolbar, toolbarResource, showThisIcon, orderId, isEnhancedCurbside, extRefRestaurantId)
  }
}
