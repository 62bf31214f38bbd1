/*
 * Scales dp by screen density, truncating toward zero: 3 dp at density 1.5 gives 4.
 */
package unnamed

import android.content.Context

fun Context.dpToPx(dp: Int): Int {
    val density = this.resources.displayMetrics.density
    return (dp.toFloat() * density).toInt()
}
