/*
 * Serves two calls over an injected CurbsideApi: a check-in that posts an order id and parking
 * spot, and a list of store names kept in an sd3 cache. fetchNames reads the cache under a lock
 * with the fixed key "now". On a miss, the loader calls loadCurbsideRestaurants, which starts the
 * request on the io scheduler and returns its relay at once. Once that relay has a status,
 * scheduleCacheInvalidation waits ten seconds and passes the key to cache.a.
 */
package unnamed

import android.annotation.SuppressLint
import com.jalroza.data.api.models.configuration.EnhancedCurbsideRestaurant
import com.jalroza.data.api.models.fiesta.requests.CurbsideParkingSpotRequest
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.logger.LoggerInterface
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import unnamed.BehaviorRelay
import io.reactivex.functions.Consumer
import unnamed.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

class CurbsideRepositoryImplementation : CurbsideRepository, KoinComponent {

    private val fiestaService: CurbsideApi by inject()

    private val logger: LoggerInterface by inject()

    private val cache: sd3<String, BehaviorRelay<Status<List<String>>>>

    init {
        // Built with 3 and CACHE_REFRESH_TIMEOUT minutes, and with a loader whose a(key) builds a
        // fresh relay for the key.
        cache = od3.y()
            .w(3)
            .g(CACHE_REFRESH_TIMEOUT, TimeUnit.MINUTES)
            .b(object : pd3<String, BehaviorRelay<Status<List<String>>>>() {
                override fun a(key: String): BehaviorRelay<Status<List<String>>> {
                    return loadCurbsideRestaurants(key)
                }
            })
    }

    override fun fetchData(
        orderId: String,
        parkingSpot: String
    ): BehaviorRelay<Status<Any>> {
        // Each call creates a new relay that is not cached. It is returned before checkIn answers,
        // and the status arrives later from the io thread.
        val relay = BehaviorRelay.create<Status<Any>>()

        relay.withEmit { target ->
            val curbsideParkingSpotRequest = CurbsideParkingSpotRequest(
                orderId = orderId,
                parkingSpot = parkingSpot
            )

            // An unsuccessful response becomes a failure status and a thrown error becomes an
            // error status, so subscribers get a status instead of an exception.
            fiestaService.checkIn(curbsideParkingSpotRequest)
                .subscribeOn(Schedulers.io())
                .subscribe( Consumer { response ->
                    if (response.isSuccessful) {
                        target.accept(response.toSuccessStatus())
                    } else {
                        target.accept(response.toFailureStatus())
                    }
                },
                Consumer { error ->
                    target.accept(error.toErrorStatus())
                }
            )
        }

        return relay
    }

    override fun fetchNames(): BehaviorRelay<Status<List<String>>> {
        synchronized (cache) {
            // Every caller uses the key "now", so all callers share the relay stored under it. The
            // lock serializes lookups.
            return cache["now"]
        }
    }

    /**
     * A null list gives an empty list. Otherwise each restaurant adds its store value in order.
     */
    private fun List<EnhancedCurbsideRestaurant>?.toStoreNames(): List<String> {
        return this?.map { it.store }.orEmpty()
    }

    private fun loadCurbsideRestaurants(key: String): BehaviorRelay<Status<List<String>>> {
        val relay = BehaviorRelay.create<Status<List<String>>>()

        // invalidate if things are good
        relay.withFetch({ scheduleCacheInvalidation(relay, key) }) {
            // onSuccess schedules the delayed cache.a call, and withFetch is given the same step
            // as its first argument.
            fiestaService.getCurbsideRestaurants()
                .subscribeOn(Schedulers.io())
                .subscribeIntoRelay(
                    relay = relay,
                    onSuccess = {
                        scheduleCacheInvalidation(relay, key)
                    },
                    mapResponse = {
                        it.toStoreNames()
                    }
                )
        }

        return relay
    }

    /**
     * The Disposable is not kept, hence the suppression. firstOrError stops after the first status
     * the relay holds or emits, delayed ten seconds. The key then goes to cache.a, and any error
     * is only logged.
     */
    @SuppressLint("CheckResult")
    private fun scheduleCacheInvalidation(relay: BehaviorRelay<Status<List<String>>>, key: String)
    {
        // invalidate the cache after a delay
        relay
            .delay(CACHE_INVALIDATE_AFTER_SECONDS.toLong(), TimeUnit.SECONDS)
            .firstOrError()
            .subscribe(
                Consumer {
                    cache.a(key)
                },
                Consumer {
                    logger.e(TAG, "invalidateEnhancedCurbsideRestaurantsCache Throwable:", it)
                }
            )
    }

    companion object {
        private const val CACHE_REFRESH_TIMEOUT = 5L
        private const val CACHE_INVALIDATE_AFTER_SECONDS = 10
        private const val TAG = "CurbsideRepositoryImplementation"
    }
}
