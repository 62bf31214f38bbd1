/*
 * Turns configuration API responses into domain models and delivers each one through a Status
 * relay. App versions and limited-time offers are fetched afresh on every call. The restaurant
 * list goes through a Guava LoadingCache under one fixed key, so callers share a single relay
 * while the entry lives. After a restaurant load succeeds, scheduleInvalidation removes that entry
 * about ten seconds after the relay holds a value, so the next fetchRestaurants call starts a new
 * network request. The cache's five-minute write expiry also bounds the entry. Missing response
 * fields become empty strings, -1, zero or false instead of nulls.
 */
package unnamed

import android.annotation.SuppressLint
import com.jalroza.data.api.models.configuration.LtoDetails
import com.jalroza.data.api.models.configuration.VersionDetails
import com.jalroza.data.api.models.ordering.responses.RestaurantsListResponse
import com.jalroza.domain.models.AppVersion
import com.jalroza.domain.models.LimitedTimeOffer
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.logger.LoggerInterface
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import unnamed.BehaviorRelay
import unnamed.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

internal class RestaurantRepositoryImpl : AppDataSource,
    KoinComponent {
    private val configurationService: ConfigurationApi by inject()
    private val logger: LoggerInterface by inject()
    private val configHelper: ConfigHelperInterface by inject()
    /**
     * Holds at most three entries, each expiring five minutes after it is written. Only the key
     * "now" is used here.
     */
    private var rCache: LoadingCache<String, BehaviorRelay<Status<List<Restaurant>>>>

    init {
        rCache = CacheBuilder.newBuilder()
            .maximumSize(3)
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .build(object : CacheLoader<String, BehaviorRelay<Status<List<Restaurant>>>>() {
                // Called by Guava on a miss. What gets cached is the relay rather than its data,
                // so later hits receive the same relay along with the last status it emitted.
                override fun load(key: String): BehaviorRelay<Status<List<Restaurant>>> {
                    return loadRestaurants(key)
                }
            })
    }

    override fun fetchAppVersion(): BehaviorRelay<Status<AppVersion>> {
        return loadAppVersion()
    }

    override fun fetchRestaurants(): BehaviorRelay<Status<List<Restaurant>>> {
        // Calls are serialized on the cache object, so two threads that miss at the same time do
        // not each build a relay. A hit returns the relay created by the earlier load, as it
        // currently stands.
        synchronized(rCache) {
            return rCache.get("now")
        }
    }

    override fun fetchLimitedTimeOffers(): BehaviorRelay<Status<List<LimitedTimeOffer>>> {
        val relay: BehaviorRelay<Status<List<LimitedTimeOffer>>> = BehaviorRelay.create()
        // Unlike restaurants, offers are never cached: each call issues a new request on the io
        // scheduler and maps the resulting list.
        relay.emitTo { relay ->
            configurationService.getLimitedTimeOffers()
                .subscribeOn(Schedulers.io())
                .emitMapped(relay) { it.toLimitedTimeOffers() }
        }
        return relay
    }

    /**
     * A null response or a null restaurants list yields an empty list. For example, an entry with
     * a null id and a null distance maps to id -1 and distance 0f.
     */
    private fun RestaurantsListResponse?.toRestaurants(): List<Restaurant> {
        val restaurants: List<Restaurant> =
            this?.restaurants?.map {
                Restaurant(
                    name = it.name ?: "",
                    id = it.id ?: -1,
                    alertMessage = it.availabilitymessage ?: "",
                    street = it.streetaddress ?: "",
                    city = it.city ?: "",
                    zip = it.zip ?: "",
                    state = it.state ?: "",
                    latitude = it.latitude ?: 0.0,
                    longitude = it.longitude ?: 0.0,
                    distance = it.distance?.toFloat() ?: 0f,
                    phoneNumber = it.telephone ?: "",
                    canPickup = it.canpickup ?: false,
                    supportsCurbside = it.supportscurbside ?: false,
                    supportsDispatch = it.supportsdispatch ?: false,
                    isAvailable = it.isavailable ?: false,
                    isMultiplePaymentAvailable = it.supportssplitpayments ?: false,
                    extRefRestaurantId = it.extref ?: ""
                )
            } ?: emptyList()
        return restaurants
    }

    private fun List<VersionDetails>?.toAppVersion(): AppVersion? {
        // Takes the first entry flagged isAndroid. A null list, or a list with no Android entry,
        // returns null.
        val version: VersionDetails = this?.firstOrNull { it.isAndroid } ?: return null
        return AppVersion(
            device = version.device,
            recommendTitle = version.recommendTitle,
            recommendMessage = version.recommendMessage,
            recommendVersion = version.recommendVersion,
            requiredTitle = version.requiredTitle,
            requiredMessage = version.requiredMessage,
            requiredVersion = version.requiredVersion
        )
    }

    /**
     * Each field is copied unchanged, and a null list maps to an empty list.
     */
    private fun List<LtoDetails>?.toLimitedTimeOffers(): List<LimitedTimeOffer> {
        return this?.map {
            LimitedTimeOffer(
                startDate = it.startDate,
                endDate = it.endDate,
                imageUrl = it.imageUrl,
                imageDescription = it.imageDescription,
                priority = it.priority,
                isDefault = it.isDefault
            )
        } ?: emptyList()
    }


    private fun loadAppVersion(): BehaviorRelay<Status<AppVersion>> {
        val relay = BehaviorRelay.create<Status<AppVersion>>()
        relay.emitTo { relay ->
            configurationService.getVersions()
                .subscribeOn(Schedulers.io())
                .emitMapped(relay) {
                    it.toAppVersion()
                }
        }
        return relay
    }

    /**
     * Builds the relay that the cache stores under key. Both the emitTo success hook and the
     * emitMapped callback schedule invalidation of that key.
     */
    private fun loadRestaurants(key: String): BehaviorRelay<Status<List<Restaurant>>> {
        val relay = BehaviorRelay.create<Status<List<Restaurant>>>()
        relay.emitTo(
            success = {
                scheduleInvalidation(relay, key)
            }) {
            // fetch data from network
            configurationService.getRestaurants(configHelper.isDebug())
                .subscribeOn(Schedulers.io())
                .emitMapped(relay, { scheduleInvalidation(relay, key) }) {
                    it.toRestaurants()
                }
        }
        return relay
    }

    @SuppressLint("CheckResult")
    private fun scheduleInvalidation(rInstance: BehaviorRelay<Status<List<Restaurant>>>, key: String) {
        // A BehaviorRelay replays its latest value to a new subscriber. delay pushes that value,
        // or the next new one, back by ten seconds, and firstOrError takes only that one. As a
        // result, the key is invalidated once and the subscription then ends.
        rInstance.delay(10, TimeUnit.SECONDS).firstOrError().subscribe(
            { rCache.invalidate(key) },
            {
                // A failure here is only logged. The entry then stays until it is evicted by size
                // or by the five-minute expiry.
                logger.e(
                    "RestaurantRepositoryImplementation",
                    "invalidateRestaurantsCache Throwable:",
                    it
                )
            }
        )
    }
}
