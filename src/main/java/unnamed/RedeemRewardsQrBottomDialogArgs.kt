/*
 * Rebuilds the reward QR dialog's navigation arguments from a Bundle. BankedAmount is required and
 * must not be null, while shouldStoreId is optional and defaults to false.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class RedeemRewardsQrBottomDialogArgs(
  val bankedAmount: String,
  val shouldStoreId: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RedeemRewardsQrBottomDialogArgs {
      // The class loader is set before any value is read, so the bundle's contents unparcel with
      // this class's loader.
      bundle.setClassLoader(RedeemRewardsQrBottomDialogArgs::class.java.classLoader)
      val __bankedAmount : String?
      if (bundle.containsKey("BankedAmount")) {
        __bankedAmount = bundle.getString("BankedAmount")
        // The key can be present and still hold null, and that case is rejected separately from a
        // missing key.
        if (__bankedAmount == null) {
          throw IllegalArgumentException("Argument \"BankedAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"BankedAmount\" is missing and does not have an android:defaultValue")
      }
      val __shouldStoreId : Boolean
      // The key is the lowercase property name, unlike BankedAmount, so the two lookups must keep
      // their exact spellings.
      if (bundle.containsKey("shouldStoreId")) {
        __shouldStoreId = bundle.getBoolean("shouldStoreId")
      } else {
        __shouldStoreId = false
      }
      return RedeemRewardsQrBottomDialogArgs(__bankedAmount, __shouldStoreId)
    }
  }
}
