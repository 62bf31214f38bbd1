/*
 * These Toolbar extensions are exposed to Java as ToolbarBinder.setTintedNavigationIcon and
 * setNavigationIcon. They set a tinted navigation icon, set its accessibility description, and
 * give the navigation button a fixed view id. setNavBinding clears the icon when iconFlag is -1,
 * and otherwise tints and reassigns the drawable. It then calls assignNavIconId, so that the
 * toolbar's image button gets the ib_nav_icon id.
 */
@file:JvmName("ToolbarBinder")
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import com.EvviRex.pt.R

@JvmName("setTintedNavigationIcon")
fun Toolbar.setNavBinding(drawable: Drawable?, iconFlag: Int, tintColor: Int) {

    // A flag of -1 hides the navigation icon
    navigationIcon = if (iconFlag == -1) {
        null
    } else {
        drawable
    }

    navigationIcon?.let {

        // Have to tint the drawable then reassign
        it.setTint(tintColor)
        val tintedIcon = it

        navigationIcon = tintedIcon
    }

    assignNavIconId(this)
}

@SuppressLint("UseCompatLoadingForDrawables")
@JvmName("setNavigationIcon")
fun Toolbar.setNavIconContentDescription(drawable: Drawable?) {

    // Compares constant states, not drawables, so the text depends on which resource the icon came
    // from. Both back-arrow resources map to the same back text, and a null or unmatched drawable
    // gets an empty description.
    val desription = when (drawable?.constantState) {
        resources.getDrawable(R.drawable.ic_close).constantState -> resources.getString(R.string.ada_toolbar_close_icon)
        resources.getDrawable(R.drawable.ic_information).constantState -> resources.getString(R.string.rewards_program_information)
        resources.getDrawable(R.drawable.back_arrow).constantState -> resources.getString(R.string.ada_back)
        resources.getDrawable(R.drawable.ic_arrow_back_white).constantState -> resources.getString(R.string.ada_back)
        else -> ""
    }

    setNavigationContentDescription(desription)
}

fun assignNavIconId(toolbar: Toolbar) {

    // Only the first AppCompatImageButton child gets the id, and any exception during the scan is
    // swallowed.
    try {
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is AppCompatImageButton) {
                child.id = R.id.ib_nav_icon
                return
            }
        }
    } catch (ignored: Exception) {
    }
}
