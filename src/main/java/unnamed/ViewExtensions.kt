@file:JvmName("ViewExtensions")
package unnamed

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

fun ViewPager2.setEnableSwiping(isEnable: Boolean) {
    isUserInputEnabled = isEnable
}

/**
 * Sets a dynamic height for a TabLayout based on the device's font scale.
 * If the font scale is smaller than 1.3, sets a fixed height of heightDp.
 * Otherwise, sets the height to WRAP_CONTENT.
 *
 * @receiver The TabLayout to apply the height to
 * @param heightDp The height in density-independent pixels (dp) to use when font scale is low
 */
fun TabLayout.setTabHeight(heightDp: Int) {
    // Reassigning layoutParams makes the view pick up the new height.
    layoutParams = layoutParams.apply {
        height =
            if (DisplayUtils.getFontScale(context = context) < 1.3) {
                context.dpToPx(heightDp)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }
}
