/*
 * Sets an app bar background from an id that names either a drawable or a color.
 */
@file:JvmName("ViewExtensionsKt")
package unnamed

import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.setToolbarResource(resId: Int) {

    try {
        val drawable = ResourcesCompat.getDrawable(resources, resId, null)
        background = drawable

    } catch (e: Exception) {
        // If the drawable step throws, the same id is read as a color instead.
        val colorInt = ResourcesCompat.getColor(resources, resId, null)
        setBackgroundColor(colorInt)
    }
}
