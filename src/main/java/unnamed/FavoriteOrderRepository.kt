/*
 * Declares the data source for favorite orders and favorite restaurants: listing, creating and
 * deleting orders, listing restaurant ids, adding and removing a restaurant favorite, and fetching
 * a restaurant. Every method returns a BehaviorRelay of Status, which callers subscribe to for the
 * success or error.
 */
package unnamed

import com.jalroza.domain.models.FavoriteOrder
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status

interface FavoriteOrderRepository {
    fun getFavoriteOrders(): BehaviorRelay<Status<List<FavoriteOrder>>>

    fun getFavoriteRestaurantIds(): BehaviorRelay<Status<List<Long>>>

    fun deleteFavoriteOrder(favoriteOrderId: Int): BehaviorRelay<Status<Unit>>

    fun createFavoriteOrder(basketId: String, name: String): BehaviorRelay<Status<List<FavoriteOrder>>>

    fun getRestaurant(restaurantId: String): BehaviorRelay<Status<Restaurant>>

    fun removeFavorite(favoriteId: Long): BehaviorRelay<Status<Unit>>

    /**
     * The result is the Long vendor id of the added favorite restaurant.
     */
    fun addFavoriteRestaurant(vendorId: Long): BehaviorRelay<Status<Long>>

}
