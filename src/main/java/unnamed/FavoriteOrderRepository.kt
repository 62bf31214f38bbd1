package unnamed

import com.jalroza.domain.models.FavoriteOrder
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status

/**
 * Each call returns a relay that carries a Status, so callers read success or error from the
 * emitted value.
 */
interface FavoriteOrderRepository {
    fun getFavoriteOrders(): BehaviorRelay<Status<List<FavoriteOrder>>>

    fun getSavedIds(): BehaviorRelay<Status<List<Long>>>

    fun dismissPrompt(promptType: Int): BehaviorRelay<Status<Unit>>

    fun searchFavoriteOrders(query: String, restaurantId: String): BehaviorRelay<Status<List<FavoriteOrder>>>

    fun getRestaurant(restaurantId: String): BehaviorRelay<Status<Restaurant>>

    fun removeFavorite(favoriteId: Long): BehaviorRelay<Status<Unit>>

    /**
     * The result is a Long id of the created order.
     */
    fun createOrder(favoriteId: Long): BehaviorRelay<Status<Long>>

}
