/*
 * Navigation arguments for moving from login to the terms screen. The companion builds the action
 * with the icon defaulting to the white back-arrow drawable, and both values go into a Bundle
 * keyed by the property names.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.EvviRex.pt.R

class LoginFragmentDirections private constructor() {
  data class ActionLoginFragmentToTermsAndConditonsFragment(
    val PolicyType: String,
    val ShowThisIcon: Int
  ) : bg {
    override fun b(): Int = R.id.action_loginFragment_to_termsAndConditonsFragment

    override fun a(): Bundle {
      val result = Bundle()
      result.putString("PolicyType", this.PolicyType)
      result.putInt("ShowThisIcon", this.ShowThisIcon)
      return result
    }
  }

  companion object {
    fun actionToTermsAndConditions(PolicyType: String, showThisIcon: Int = R.drawable.ic_arrow_back_white): NavDirections = ActionLoginFragmentToTermsAndConditonsFragment(PolicyType, showThisIcon)
  }
}
