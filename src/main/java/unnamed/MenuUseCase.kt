/*
 * Fetches a restaurant's menu from the injected repository. MenuCategoriesMapper then turns it
 * into a response that holds only the categories.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

class MenuUseCase : RestaurantMenuUseCase, KoinComponent{
    /**
     * Resolved lazily through Koin on first use, so a MenuRepository binding must exist before
     * execute runs.
     */
    private val repository: MenuRepository by inject()

    override fun execute(request: RestaurantMenuUseCase.Request): BehaviorRelay<Status<RestaurantMenuUseCase.Response2>> {
        val menuObs = repository.getMenu(request.restaurantId)
        return menuObs.convertToUseCaseResponse(MenuCategoriesMapper)
    }
}
