/*
 * Rebuilds the push-notification dialog's arguments from a Bundle, where both keys are optional
 * and each missing one falls back to the same default the constructor declares.
 */
package unnamed

import android.os.Bundle

import com.EvviRex.pt.R

data class EnablePushNotificationsDialogArgs(
    val StatusBarColor: Int = R.color.main_statusbar_color,
    val isLoggedIn: Boolean = false
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EnablePushNotificationsDialogArgs {
            bundle.classLoader = EnablePushNotificationsDialogArgs::class.java.classLoader
            // A missing key yields the resource id R.color.main_statusbar_color, not a resolved
            // color; a present key is returned as stored.
            val statusBarColor: Int = if (bundle.containsKey("StatusBarColor")) {
                bundle.getInt("StatusBarColor")
            } else {
                R.color.main_statusbar_color
            }
            val loggedIn: Boolean = if (bundle.containsKey("isLoggedIn")) {
                bundle.getBoolean("isLoggedIn")
            } else {
                false
            }
            return EnablePushNotificationsDialogArgs(statusBarColor, loggedIn)
        }
    }
}
