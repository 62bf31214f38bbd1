/*
 * Lists header kinds, each tied to the string resource that supplies its title.
 */
package unnamed

import androidx.annotation.StringRes
import com.EvviRex.pt.R

enum class HeaderType(@StringRes val stringRes: Int) {
    HEADER_CLOSEST_LOCATIONS(R.string.header_closest_locations),
    FAVORITE(R.string.favorite),
    PAST_ACTIVITIES(R.string.past_activities)
}
