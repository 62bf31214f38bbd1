/*
 * Turns view and transition-name pairs into FragmentNavigator extras, adding each pair as a shared
 * element.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.FragmentNavigator

fun buildExtras(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras {
    return FragmentNavigator.Extras.Builder().apply {
        sharedElements.forEach {
            addSharedElement(it.first, it.second)
        }
    }.build()
}
