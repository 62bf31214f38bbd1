/*
 * Loads restaurant lists and restaurant calendars from the ordering API and gives callers shared
 * relays that hold the mapped result as a Status. Each lookup goes through a Guava LoadingCache
 * whose loader creates a relay and starts its request, so lookups with an equal key reuse one
 * relay while the entry lives. toRestaurants and toSchedules turn response models into domain
 * models, replacing nulls with defaults. Restaurant entries are also dropped about ten seconds
 * after their relay emits, while hours entries leave only by expiry or size eviction.
 */
package unnamed

import android.annotation.SuppressLint
import com.jalroza.data.api.models.ordering.responses.CalendarResponse
import com.jalroza.data.api.models.ordering.responses.RestaurantsListResponse
import com.jalroza.domain.models.Hours
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.models.Schedule
import com.jalroza.domain.models.ScheduleType
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.logger.LoggerInterface
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import java.util.concurrent.TimeUnit

class ScheduleRepositoryImpl: ScheduleRepository, KoinAware {
    /**
     * Services are resolved from Koin's root scope on first use, not when the repository is built.
     */
    private val rootScope = getKoin().rootScope
    private val orderingService: OrderingApi by lazy { rootScope.get<OrderingApi>() }
    private val configHelper: ConfigHelperInterface by lazy { rootScope.get<ConfigHelperInterface>() }
    private val logger: LoggerInterface by lazy { rootScope.get<LoggerInterface>() }

    /**
     * At most 3 keys, each relay kept up to 5 minutes; the loader runs on a miss and its relay is
     * shared by every caller for that key.
     */
    private var restaurantsCache: LoadingCache<String, BehaviorRelay<Status<List<Restaurant>>>> =
        CacheBuilder.newBuilder().maximumSize(3).expireAfterWrite(5, TimeUnit.MINUTES)
            .build(object : CacheLoader<String, BehaviorRelay<Status<List<Restaurant>>>>() {
                override fun load(key: String): BehaviorRelay<Status<List<Restaurant>>> = fetchRestaurantsFromService(key)
            })

    /**
     * Data class so equal id and date ranges hit the same cache entry.
     */
    data class HoursKey(val restaurantId: Int, val startDate: String, val endDate: String)

    /**
     * Up to 20 restaurant and date-range combinations, kept 15 minutes each.
     */
    private var hoursCache: LoadingCache<HoursKey, BehaviorRelay<Status<List<Schedule>>>> =
        CacheBuilder.newBuilder().maximumSize(20).expireAfterWrite(15, TimeUnit.MINUTES)
            .build(object : CacheLoader<HoursKey, BehaviorRelay<Status<List<Schedule>>>>() {
                // Runs only on a miss. The relay it returns is stored under the key and shared by
                // later lookups with an equal HoursKey.
                override fun load(key: HoursKey): BehaviorRelay<Status<List<Schedule>>> = fetchHoursFromService(key)
            })

    /**
     * The lookup holds a lock on hoursCache, so concurrent loadSchedules calls run one at a time,
     * even while a miss builds its relay. Two calls with the same id and dates get the same relay
     * object.
     */
    override fun loadSchedules(restaurantId: Int, startDate: String, endDate: String): BehaviorRelay<Status<List<Schedule>>> =
            synchronized(hoursCache) { hoursCache.get(HoursKey(restaurantId, startDate, endDate)) }

    /**
     * Absent fields fall back to defaults (-1 id, empty strings, zero coordinates, false flags); a
     * null response or list gives an empty list.
     */
    fun toRestaurants(response: RestaurantsListResponse?): List<Restaurant> = response?.restaurants?.map { it ->
        Restaurant(
                it.name ?: "",
                it.id ?: -1L,
                it.availabilitymessage ?: "",
                it.streetaddress ?: "",
                it.city ?: "",
                it.zip ?: "",
                it.state ?: "",
                it.latitude ?: 0.0,
                it.longitude ?: 0.0,
                it.distance?.toFloat() ?: 0f,
                false,
                it.telephone ?: "",
                it.canpickup ?: false,
                it.supportscurbside ?: false,
                it.supportsdispatch ?: false,
                it.isavailable ?: false,
                false,
                false,
                it.supportssplitpayments ?: false,
                it.extref ?: ""
        )
    } ?: emptyList()

    /**
     * One Schedule per calendar item, in response order; missing range fields become empty
     * strings.
     */
    fun toSchedules(response: CalendarResponse?): List<Schedule> {
        val result = ArrayList<Schedule>()
        // A null response or a null calendar leaves the list empty.
        response?.calendar?.forEach { item ->
            val hours = ArrayList<Hours>()
            // Every range becomes an Hours with false as its last argument. A calendar of two
            // items, the first with three ranges, gives two Schedules, and the first holds three
            // Hours.
            item.ranges.forEach { range -> hours.add(Hours(range.weekday ?: "", range.start ?: "", range.end ?: "", false)) }
            result.add(Schedule(ScheduleType.fromName(item.type), hours))
        }
        return result
    }

    /**
     * invalidateRestaurantsAfterDelay is passed both to perform's onSubscribed and to
     * mapThroughUseCase. Each call subscribes on its own, so the key may be invalidated twice;
     * invalidating a key that is already gone does nothing.
     */
    private fun fetchRestaurantsFromService(key: String): BehaviorRelay<Status<List<Restaurant>>> =
            BehaviorRelay.create<Status<List<Restaurant>>>()
            .also { result ->
                result.perform(onSubscribed = { invalidateRestaurantsAfterDelay(result, key) }) {
                    // The request depends only on configHelper.isDebug(), not on the key, which
                    // serves only to find the entry to drop. subscribeOn moves the call onto the
                    // IO scheduler.
                    orderingService.getRestaurants(configHelper.isDebug())
                            .subscribeOn(Schedulers.io())
                            .mapThroughUseCase(result, { invalidateRestaurantsAfterDelay(result, key) }) { toRestaurants(it) }
                }
            }

    /**
     * Unlike the restaurants loader, this one schedules no invalidation, so an entry stays for up
     * to 15 minutes unless size eviction removes it first.
     */
    private fun fetchHoursFromService(key: HoursKey): BehaviorRelay<Status<List<Schedule>>> =
            BehaviorRelay.create<Status<List<Schedule>>>()
            .also { result ->
                result.perform { relay ->
                    orderingService.getRestaurantCalendars(key.restaurantId, key.startDate, key.endDate)
                            .subscribeOn(Schedulers.io())
                            .mapThroughUseCase(relay) { toSchedules(it) }
                }
            }

    /**
     * The subscription is deliberately not kept; it ends after one item or an error.
     */
    @SuppressLint("CheckResult")
    private fun invalidateRestaurantsAfterDelay(result: BehaviorRelay<Status<List<Restaurant>>>, key: String) {
        // Waits 10 seconds after the relay's next emission, then drops the key so the next lookup
        // fetches again; an error is only logged.
        result.delay(10, TimeUnit.SECONDS).firstOrError().subscribe(
                { restaurantsCache.invalidate(key) },
                { throwable -> logger.e("RestaurantRepositoryImplementation", "invalidateRestaurantsCache Throwable:", throwable) }
        )
    }
}
