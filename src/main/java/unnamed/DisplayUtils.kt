/*
 * Reads display density and font scale from a Context's resources, and makes a ViewGroup present
 * itself to accessibility services as a button with a custom role description; the methods share
 * no state.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object DisplayUtils {

/**
 * Ratio of the current display density to the device's stable density;
 * always 1 below API 24.
 */
fun getDisplayDensityScale(context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    val density = displayMetrics.densityDpi
    return if (Build.VERSION.SDK_INT >= 24) {
        // Float division keeps fractions, so 480 dpi on a 420 stable density gives about 1.14.
        density / DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat()
    } else 1.0f
}

fun getFontScale(context: Context): Float {
    return context.resources.configuration.fontScale
}

fun setButtonRoleDescription(viewGroup: ViewGroup, roleDescription: String) {
    // Replaces any delegate already set on the view group.
    ViewCompat.setAccessibilityDelegate(viewGroup, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Defaults are filled first, so the two lines after override them.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.Button"
            info.roleDescription = roleDescription
        }
    })
}
}
