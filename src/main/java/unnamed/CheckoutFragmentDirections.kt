/*
 * Builds the navigation actions that leave the checkout screen. Each nested data class returns its
 * destination id from b() and, from a(), a Bundle holding its constructor values under fixed
 * string keys. The companion functions construct these actions and fill in resource defaults. The
 * push-notification action comes from NavActions.factory and has no local class. Actions can only
 * be built through the companion, because the outer constructor is private.
 */
package unnamed

import android.os.Bundle
import com.EvviRex.pt.R

class CheckoutFragmentDirections private constructor() {
  /**
   * PaymentMethodFragmentArgs.fromBundle reads these Bundle keys back under the same names and
   * with the same defaults. If a key is renamed on only one side, the reader silently falls back
   * to its own default.
   */
  data class ActionCheckoutFragmentToPaymentMethodFragment(
    val IsMultiplePayment: Boolean = false,
    val TitleTextColor: Int = R.color.title_text_color_other,
    val StatusBarColor: Int = R.color.main_statusbar_color,
    val ShowToolbar: Boolean = true,
    val ToolbarResource: Int = R.drawable.third_toolbar_resource,
    val ShowThisIcon: Int = R.drawable.ic_arrow_back_white
  ) : bg {
    public override fun b(): Int = R.id.action_checkoutFragment_to_paymentMethodFragment

    /**
     * Every field is written, defaults included, so the receiver always gets explicit values and
     * never needs its fallbacks.
     */
    public override fun a(): Bundle {
      val result = Bundle()
      result.putBoolean("IsMultiplePayment", this.IsMultiplePayment)
      result.putInt("TitleTextColor", this.TitleTextColor)
      result.putInt("StatusBarColor", this.StatusBarColor)
      result.putBoolean("ShowToolbar", this.ShowToolbar)
      result.putInt("ToolbarResource", this.ToolbarResource)
      result.putInt("ShowThisIcon", this.ShowThisIcon)
      return result
    }
  }

  /**
   * None of these constructor parameters has a default; the defaults live in
   * availableOffersAction. There the toolbar default is main_toolbar_resource, not the
   * third_toolbar_resource used by the payment action.
   */
  data class ActionCheckoutFragmentToAvailableOffersFragments(
    val membershipId: Long,
    public val StatusBarColor: Int,
    public val ToolbarResource: Int,
    public val TitleTextColor: Int,
    public val ShowThisIcon: Int
  ) : bg {
    public override fun b(): Int = R.id.action_checkoutFragment_to_availableOffersFragments

    public override fun a(): Bundle {
      val result = Bundle()
      result.putLong("membershipId", this.membershipId)
      result.putInt("StatusBarColor", this.StatusBarColor)
      result.putInt("ToolbarResource", this.ToolbarResource)
      result.putInt("TitleTextColor", this.TitleTextColor)
      result.putInt("ShowThisIcon", this.ShowThisIcon)
      return result
    }
  }

  public companion object {
    /**
     * Only the logged-in flag and status bar color can be chosen here; every other argument
     * keeps whatever NavActions sets.
     */
    public fun enablePushNotificationsAction(isLoggedIn: Boolean = false, statusBarColor: Int =
        R.color.main_statusbar_color): bg {
      return NavActions.factory.enablePushNotificationsAction(isLoggedIn, statusBarColor)
    }

    public fun availableOffersAction(
      membershipId: Long,
      statusBarColor: Int = R.color.main_statusbar_color,
      toolbarResource: Int = R.drawable.main_toolbar_resource,
      titleTextColor: Int = R.color.title_text_color_other,
      showThisIcon: Int = R.drawable.ic_arrow_back_white
    ): bg {
      return ActionCheckoutFragmentToAvailableOffersFragments(membershipId, statusBarColor,
          toolbarResource, titleTextColor, showThisIcon)
    }

    /**
     * Arguments are passed positionally in the data class order, which starts with
     * isMultiplePayment. PaymentMethodFragmentArgs starts with TitleTextColor instead, so the two
     * orders must not be mixed up.
     */
    public fun paymentMethodActionFull(isMultiplePayment: Boolean = false, titleTextColor: Int =
        R.color.title_text_color_other, statusBarColor: Int = R.color.main_statusbar_color,
        showToolbar: Boolean = true, toolbarResource: Int = R.drawable.third_toolbar_resource,
        showThisIcon: Int = R.drawable.ic_arrow_back_white): bg {
      return ActionCheckoutFragmentToPaymentMethodFragment(isMultiplePayment, titleTextColor,
          statusBarColor, showToolbar, toolbarResource, showThisIcon)
    }
  }
}
