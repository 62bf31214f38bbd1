/*
 * Builds the navigation action to the points and rewards screen. The companion factory wraps the
 * balances and display options in a private NavDirections whose arguments getter packs them into a
 * Bundle under capitalized keys. The action id is fixed. equals, hashCode and toString cover all
 * seven values, so two actions built from the same values compare equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.EvviRex.pt.R

class PointsAndRewardsDirections private constructor() {
  companion object {
    /**
     * Only the three balances are required. The display options default to the secondary toolbar,
     * a shown toolbar and the back arrow. The rewards balance arrives as separate dollar and cent
     * strings.
     */
    fun actionNavigateToPointsAndRewards(
      PointsBalance: Int,
      RewardsBalanceDollars: String,
      RewardsBalanceCents: String,
      StatusBarColor: Int = R.color.main_statusbar_color,
      ToolbarResource: Int = R.drawable.secondary_toolbar_resource,
      ShowToolbar: Boolean = true,
      ShowThisIcon: Int = R.drawable.back_arrow
    ): NavDirections = ActionNavigateToPointsAndRewards(PointsBalance, RewardsBalanceDollars,
        RewardsBalanceCents, StatusBarColor, ToolbarResource, ShowToolbar, ShowThisIcon)
  }

  private class ActionNavigateToPointsAndRewards(
    val PointsBalance: Int,
    val RewardsBalanceDollars: String,
    val RewardsBalanceCents: String,
    val StatusBarColor: Int,
    val ToolbarResource: Int,
    val ShowToolbar: Boolean,
    val ShowThisIcon: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_navigate_to_points_and_rewards

    /**
     * This is a getter, so each read builds a new Bundle. Changing a returned Bundle leaves the
     * action unchanged.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("PointsBalance", this.PointsBalance)
      result.putString("RewardsBalanceDollars", this.RewardsBalanceDollars)
      result.putString("RewardsBalanceCents", this.RewardsBalanceCents)
      result.putInt("StatusBarColor", this.StatusBarColor)
      result.putInt("ToolbarResource", this.ToolbarResource)
      result.putBoolean("ShowToolbar", this.ShowToolbar)
      result.putInt("ShowThisIcon", this.ShowThisIcon)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Matches only another ActionNavigateToPointsAndRewards and compares field by field,
      // stopping at the first difference.
      if (other != null && other is ActionNavigateToPointsAndRewards) {
        if (this.PointsBalance != other.PointsBalance) return false
        if (this.RewardsBalanceDollars != other.RewardsBalanceDollars) return false
        if (this.RewardsBalanceCents != other.RewardsBalanceCents) return false
        if (this.StatusBarColor != other.StatusBarColor) return false
        if (this.ToolbarResource != other.ToolbarResource) return false
        if (this.ShowToolbar != other.ShowToolbar) return false
        if (this.ShowThisIcon != other.ShowThisIcon) return false
        return true
      }
      return false
    }

    /**
     * Folds the fields in the same order as equals, using the multiply-by-31 step. Int fields are
     * added as they are, and the Boolean counts as 1 or 0. For example, PointsBalance 2 followed
     * by two empty strings gives 2, then 62, then 1922.
     */
    override fun hashCode(): Int {
      var result = PointsBalance
      result = 31 * result + RewardsBalanceDollars.hashCode()
      result = 31 * result + RewardsBalanceCents.hashCode()
      result = 31 * result + StatusBarColor
      result = 31 * result + ToolbarResource
      result = 31 * result + (if (ShowToolbar) 1 else 0)
      result = 31 * result + ShowThisIcon
      return result
    }

    override fun toString(): String {
      return "ActionNavigateToPointsAndRewards(PointsBalance=${this.PointsBalance}, RewardsBalanceDollars=${this.RewardsBalanceDollars}, RewardsBalanceCents=${this.RewardsBalanceCents}, StatusBarColor=${this.StatusBarColor}, ToolbarResource=${this.ToolbarResource}, ShowToolbar=${this.ShowToolbar}, ShowThisIcon=${this.ShowThisIcon})"
    }
  }
}
