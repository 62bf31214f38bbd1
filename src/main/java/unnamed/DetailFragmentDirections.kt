/*
 * Builds the navigation directions from the detail screen to the basket and to the nested modifier
 * sheet. Each private data class pairs an action id with a Bundle of its arguments. The companion
 * functions are the only way to create them, and they hand them out as plain NavDirections.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.EvviRex.pt.R

class DetailFragmentDirections {
    /**
     * Argument keys must match the names the destination fragment reads, including their
     * capitalisation.
     */
    private data class ActionDetailFragmentToBasketFragment(val basketId: String, val StatusBarColor: Int, val ToolbarResource: Int, val ShowThisIcon: Int, val TitleTextColor: Int, val ShowBackground: Boolean) : NavDirections {
        /**
         * NavController looks this id up from the current destination, so it must name an action
         * of the detail destination.
         */
        override val actionId: Int
            get() = R.id.action_detailFragment_to_basketFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle leaves
                // later reads unaffected.
                val result = Bundle()
                result.putString("basketId", this.basketId)
                // Colours and drawables travel as Int resource ids, such as
                // R.color.main_statusbar_color by default, not as resolved colour values.
                result.putInt("StatusBarColor", this.StatusBarColor)
                result.putInt("ToolbarResource", this.ToolbarResource)
                result.putInt("ShowThisIcon", this.ShowThisIcon)
                result.putInt("TitleTextColor", this.TitleTextColor)
                result.putBoolean("ShowBackground", this.ShowBackground)
                return result
            }
    }

    /**
     * Carries the option group id as a Long; the receiving side must read it with getLong.
     */
    private data class ActionDetailFragmentToNestedModifierBottomSheetDialog(val optionGroup: Long, val StatusBarColor: Int, val ToolbarResource: Int) : NavDirections {
        override val actionId: Int
            get() = R.id.action_detailFragment_to_nestedModifierBottomSheetDialog

        override val arguments: Bundle
            get() {
                // Same fresh-Bundle rule; this bundle carries only these three keys.
                val result = Bundle()
                result.putLong("optionGroup", this.optionGroup)
                result.putInt("StatusBarColor", this.StatusBarColor)
                result.putInt("ToolbarResource", this.ToolbarResource)
                return result
            }
    }

    /**
     * The data classes compare by value, so two directions built from equal arguments are equal.
     */
    companion object {
        /**
         * Defaults give the basket screen the alternate toolbar style with a close icon and no
         * background.
         */
        public fun actionDetailToBasket(basketId: String, statusBarColor: Int = R.color.main_statusbar_color, toolbarResource: Int = R.drawable.third_toolbar_resource, showThisIcon: Int = R.drawable.ic_close, titleTextColor: Int = R.color.title_text_color_other, showBackground: Boolean = false): NavDirections = ActionDetailFragmentToBasketFragment(basketId, statusBarColor, toolbarResource, showThisIcon, titleTextColor, showBackground)

        /**
         * The nested modifier sheet has no defaults; callers pass colours and the toolbar
         * resource.
         */
        public fun actionDetailToNestedModifier(optionGroup: Long, statusBarColor: Int, toolbarResource: Int): NavDirections = ActionDetailFragmentToNestedModifierBottomSheetDialog(optionGroup, statusBarColor, toolbarResource)
    }
}
