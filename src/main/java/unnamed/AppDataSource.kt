/*
 * Declares data calls for app version, restaurants and limited-time offers, each returning a
 * BehaviorRelay carrying a Status-wrapped result.
 */
package unnamed

import com.jalroza.domain.models.AppVersion
import com.jalroza.domain.models.LimitedTimeOffer
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status

interface AppDataSource {
    fun fetchAppVersion(): BehaviorRelay<Status<AppVersion>>

    fun fetchRestaurants(): BehaviorRelay<Status<List<Restaurant>>>

    fun fetchLimitedTimeOffers(): BehaviorRelay<Status<List<LimitedTimeOffer>>>
}
