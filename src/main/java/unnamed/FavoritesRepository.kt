/*
 * Fetches favorite restaurants and saved favorite orders through the injected ordering API, and
 * returns each result as a Status pushed into a relay that the caller gets back right away. Each
 * public method creates a fresh BehaviorRelay and starts a request on the io scheduler. When the
 * request returns, the relay receives either a mapped success value or an error status, and a
 * thrown error in the second subscribe callback also becomes an error status. The API and the
 * session store are resolved through Koin only on first use, and most calls send the session's
 * ordering auth token. Private extension mappers turn nullable responses into domain lists, with
 * empty lists as the fallback.
 */
package unnamed

import com.jalroza.data.api.models.ordering.requests.CreateUserFaveRequest
import com.jalroza.data.api.models.ordering.responses.FavoriteOrdersResponse
import com.jalroza.data.api.models.ordering.responses.FavoriteRestaurantListResponse
import com.jalroza.domain.models.FavoriteOrder
import com.jalroza.domain.models.FavoriteOrderChoice
import com.jalroza.domain.models.FavoriteOrderProduct
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import unnamed.BehaviorRelay
import unnamed.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class FavoritesRepository : FavoriteOrderRepository, KoinComponent {

    /**
     * Nothing is resolved here; the orderingService getter below reads value on first use, so
     * injection happens at the first request.
     */
    private val orderingServiceLazy: Lazy<OrderingApi> = inject()
    private val sessionStoreLazy: Lazy<StringStore> = inject()


    override fun getRestaurant(favoriteRestaurantId: String): BehaviorRelay<Status<Restaurant>> {
        val restaurant = BehaviorRelay.create<Status<Restaurant>>()

        restaurant.execute { relay ->
            orderingService.getRestaurantDetails(
                favoriteRestaurantId
            ).subscribeOn(Schedulers.io())
                .subscribe({

                    // A response that arrived but reports failure goes to the else branch, which
                    // is separate from the thrown-error callback below.
                    if(it.isSuccessful){
                        // The body may be null even on success. Every field then falls back
                        // through this?, so the relay still gets a Restaurant with empty strings,
                        // id -1, coordinates 0.0 and all flags false.
                        it.body().run {
                            relay.accept(
                                Status.OnSuccess(
                                    Restaurant(
                                        this?.name ?: "",
                                        this?.id ?: -1L,
                                        this?.availabilitymessage ?: "",
                                        this?.streetaddress ?: "",
                                        this?.city ?: "",
                                        this?.zip ?: "",
                                        this?.state ?: "",
                                        this?.latitude ?: 0.0,
                                        this?.longitude ?: 0.0,
                                        0.0f,
                                        false,
                                        this?.telephone ?: "",
                                        this?.canpickup ?: false,
                                        this?.supportscurbside ?: false,
                                        this?.supportsdispatch ?: false,
                                        this?.isavailable ?: false,
                                        this?.supportsproductrecipientnames ?: false,
                                        this?.supportsspecialinstructions ?: false,
                                        this?.supportssplitpayments ?: false,
                                        this?.extref ?: ""
                                    )
                                )
                            )
                        }
                    } else {
                        // A failed response becomes an error status here, while a thrown error
                        // becomes one in the callback below, so subscribers see a single Status
                        // type for both.
                        relay.accept(it.toErrorStatus())
                    }
                },
                    {
                        relay.accept(it.toErrorStatus())
                    })
        }

        return restaurant
    }

    override fun removeFavorite(vendorId: Long): BehaviorRelay<Status<Unit>> {
        val removeFavoriteStatus = BehaviorRelay.create<Status<Unit>>()

        removeFavoriteStatus.execute { relay ->
            orderingService.removeFavoriteRestaurant(vendorId, sessionStore.getOrderingAuthToken())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Unit success is sent for any emitted response; only the error callback
                    // produces an error status.
                    relay.accept(Unit.toSuccessStatus())
                }, {
                    relay.accept(it.toErrorStatus())
                })
        }
        return removeFavoriteStatus
    }

    override fun getFavoriteRestaurantIds(): BehaviorRelay<Status<List<Long>>> {
        val restaurant = BehaviorRelay.create<Status<List<Long>>>()
        // Without an auth token no request is made, and the relay gets an empty success list at
        // once.
        if (sessionStore.getOrderingAuthToken().isEmpty()) {
            restaurant.accept(emptyList<Long>().toSuccessStatus())
        } else {
            // This method subscribes directly instead of inside execute, so the request starts
            // before the relay is returned.
            orderingService.getFavoriteRestaurants(sessionStore.getOrderingAuthToken())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccessful)
                        restaurant.accept(it.body().toVendorIds().toSuccessStatus())
                    else
                        restaurant.accept(it.toErrorStatus())
                }, {
                    restaurant.accept(it.toErrorStatus())
                })
        }

        return restaurant
    }

    private val orderingService: OrderingApi
        get() = orderingServiceLazy.value

    private val sessionStore: StringStore
        get() = sessionStoreLazy.value

    /**
     * Only non-null vendor ids are kept. For example, favelocations with vendorid 12, null and 40
     * gives [12, 40], and a null response or null favelocations gives an empty list.
     */
    private fun FavoriteRestaurantListResponse?.toVendorIds(): List<Long> {
        return mutableListOf<Long>().apply {
            if (this@toVendorIds != null) {
                this@toVendorIds.favelocations?.forEach {
                    it.vendorid?.toLong()?.let { it1 -> add(it1) }
                }
            }
        }
    }

    override fun deleteFavoriteOrder(favoriteOrderId: Int): BehaviorRelay<Status<Unit>> {
        val deleteFavoriteStatus = BehaviorRelay.create<Status<Unit>>()
        deleteFavoriteStatus.execute { relay ->
            orderingService.deleteFavorite(sessionStore.getOrderingAuthToken(), favoriteOrderId)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    relay.accept(Unit.toSuccessStatus())
                }, {
                    relay.accept(it.toErrorStatus())
                })
        }
        return deleteFavoriteStatus
    }

    override fun getFavoriteOrders(): BehaviorRelay<Status<List<FavoriteOrder>>> {
        val favoriteOrdersStatus = BehaviorRelay.create<Status<List<FavoriteOrder>>>()
        favoriteOrdersStatus.execute { relay ->
            orderingService.getFavoriteOrders(sessionStore.getOrderingAuthToken())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccessful) {
                        // A successful response with a null body still counts as success and
                        // carries an empty list.
                        relay.accept(Status.OnSuccess(it.body().toFavoriteOrders()))
                    } else {
                        relay.accept(it.toErrorStatus())
                    }
                }, {
                    relay.accept(it.toErrorStatus())
                })
        }
        return favoriteOrdersStatus
    }

    override fun addFavoriteRestaurant(vendorId: Long): BehaviorRelay<Status<Long>> {
        val addFavoriteStatus = BehaviorRelay.create<Status<Long>>()
        addFavoriteStatus.execute { relay ->
            orderingService.addFavoriteRestaurant(vendorId, sessionStore.getOrderingAuthToken(), true)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccessful) {
                        // The id falls back to the requested one, so a request for 57 whose body
                        // or vendorid is null still reports success with 57.
                        relay.accept(
                            (it.body()?.vendorid ?: vendorId).toSuccessStatus()
                        )
                    } else {
                        relay.accept(it.toErrorStatus())
                    }

                }, {
                    relay.accept(it.toErrorStatus())
                })
        }
        return addFavoriteStatus
    }

    override fun createFavoriteOrder(basketId: String, name: String): BehaviorRelay<Status<List<FavoriteOrder>>> {
        val favoriteOrders = BehaviorRelay.create<Status<List<FavoriteOrder>>>()

        favoriteOrders.execute { relay ->
            orderingService.createUserFave(
                sessionStore.getOrderingAuthToken(), CreateUserFaveRequest(
                    basketId,
                    name,
                    true
                )
            )
                .subscribeOn(Schedulers.io())
                .forwardTo(relay) {
                    // The created response goes through the same toFavoriteOrders mapping as
                    // getFavoriteOrders, so both methods produce the same kind of list.
                    it.toFavoriteOrders()
                }

        }

        return favoriteOrders
    }

    /**
     * A null response or null faves gives an empty list, and a fave with null products gets an
     * empty product list. A null choices stays null, and a null choice entry becomes a
     * FavoriteOrderChoice with null name and quantity. The third FavoriteOrder argument is always
     * false.
     */
    private fun FavoriteOrdersResponse?.toFavoriteOrders(): List<FavoriteOrder> = this?.faves
        ?.map {
            FavoriteOrder(
                it.id,
                it.name,
                false,
                it.vendorid.toLong(),
                it.products
                    ?.map {
                        FavoriteOrderProduct(
                            name = it.name,
                            quantity = it.quantity,
                            choices = it.choices?.map {
                                FavoriteOrderChoice(
                                    name = it?.name,
                                    quantity = it?.quantity
                                )
                            }
                        )
                    } ?: emptyList()
            )
        } ?: emptyList()
}
