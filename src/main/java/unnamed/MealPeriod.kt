/*
 * Three meal periods, each tied to the string resource shown for it.
 */
package unnamed

import com.EvviRex.pt.R

enum class MealPeriod(val stringResId : Int) {
    BREAKFAST(R.string.its_breakfasttime),
    LUNCH(R.string.its_lunchtime),
    DINNER(R.string.its_dinnertime)
}
