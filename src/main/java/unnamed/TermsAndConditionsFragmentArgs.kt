/*
 * Navigation argument holder that reads a required PolicyType string and an optional ShowThisIcon
 * drawable id out of a Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.EvviRex.pt.R

data class TermsAndConditionsFragmentArgs(
    val PolicyType: String,
    val ShowThisIcon: Int,
) : NavArgs {

    companion object ArgsFactory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TermsAndConditionsFragmentArgs::class.java.classLoader
            val __PolicyType : String
            // PolicyType is required: a missing key or a stored null value both throw
            // IllegalArgumentException.
            if (bundle.containsKey("PolicyType")) {
                __PolicyType = bundle.getString("PolicyType") ?: throw IllegalArgumentException("Argument \"PolicyType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"PolicyType\" is missing and does not have an android:defaultValue")
            }
            val __ShowThisIcon : Int
            // ShowThisIcon is optional. When the key is absent, it falls back to the back-arrow
            // drawable resource id.
            if (bundle.containsKey("ShowThisIcon")) {
                __ShowThisIcon = bundle.getInt("ShowThisIcon")
            } else {
                __ShowThisIcon = R.drawable.ic_arrow_back_white
            }
            return TermsAndConditionsFragmentArgs(__PolicyType, __ShowThisIcon)
        }
    }
}
