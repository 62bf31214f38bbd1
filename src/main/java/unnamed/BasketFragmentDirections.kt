/*
 * Builds the navigation action from the basket screen to checkout. It carries four resource IDs
 * that style the destination's status bar, toolbar, title color and navigation icon. Callers
 * obtain it only through actionDefault, since the class constructor and the action type are
 * private; the NavController then reads actionId and arguments.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.EvviRex.pt.R

class BasketFragmentDirections private constructor() {
  private data class ActionBasketFragmentToCheckoutFragment(
    val StatusBarColor: Int = R.color.main_statusbar_color,
    val ToolbarResource: Int = R.drawable.main_toolbar_resource,
    val TitleTextColor: Int = R.color.title_text_color_other,
    val ShowThisIcon: Int = R.drawable.ic_arrow_back_white
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_basketFragment_to_checkoutFragment

    /**
     * Builds a new Bundle on every read, keyed by the exact property names, so a key and its
     * property must be renamed together.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("StatusBarColor", this.StatusBarColor)
      result.putInt("ToolbarResource", this.ToolbarResource)
      result.putInt("TitleTextColor", this.TitleTextColor)
      result.putInt("ShowThisIcon", this.ShowThisIcon)
      return result
    }
  }

  companion object {
    fun actionDefault(statusBarColor: Int = R.color.main_statusbar_color,
        toolbarResource: Int = R.drawable.main_toolbar_resource, titleTextColor: Int =
        R.color.title_text_color_other, showThisIcon: Int = R.drawable.ic_arrow_back_white):
        NavDirections = ActionBasketFragmentToCheckoutFragment(statusBarColor, toolbarResource, titleTextColor,
        showThisIcon)
  }
}
