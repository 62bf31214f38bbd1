/*
 * Builds the sign-up options screen's action to the terms screen. It carries a policy type string
 * and an icon resource that defaults to the white back arrow.
 */
package unnamed

import android.os.Bundle
import com.EvviRex.pt.R

class SignUpOptionsFragmentDirections private constructor() {
  data class ActionSignUpOptionsFragmentToTermsAndConditonsFragment(
    val PolicyType: String,
    public val ShowThisIcon: Int
  ) : bg {
    public override fun b(): Int = R.id.action_signUpOptionsFragment_to_termsAndConditonsFragment

    /**
     * PolicyType is non-null, so putString always stores a real string. The receiving screen must
     * read the same two keys.
     */
    public override fun a(): Bundle {
      val result = Bundle()
      result.putString("PolicyType", this.PolicyType)
      result.putInt("ShowThisIcon", this.ShowThisIcon)
      return result
    }
  }

  public companion object {
    public fun termsAndConditionsAction(policyType: String, showThisIcon: Int =
        R.drawable.ic_arrow_back_white): bg {
      return ActionSignUpOptionsFragmentToTermsAndConditonsFragment(policyType, showThisIcon)
    }
  }
}
