/*
 * Lookups by restaurant string id or product numeric id; a BehaviorRelay replays its latest Status
 * to each new subscriber.
 */
package unnamed

import com.jalroza.domain.models.Menu
import com.jalroza.domain.models.ProductOptions
import com.jalroza.domain.utils.Status

/**
 * A restaurant's menu and a product's option groups, each as a relay carrying a Status.
 */
interface MenuRepository {
    fun getMenu(restaurantId: String): BehaviorRelay<Status<Menu>>

    fun getProductOptions(productId: Long): BehaviorRelay<Status<ProductOptions>>
}
