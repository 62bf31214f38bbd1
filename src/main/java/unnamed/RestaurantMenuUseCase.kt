/*
 * Use case contract that takes a restaurant id and answers with its menu categories.
 */
package unnamed

import com.jalroza.domain.models.Menu

interface RestaurantMenuUseCase : UseCase<RestaurantMenuUseCase.Request, RestaurantMenuUseCase.Response2> {
    data class Response2(val categories: List<Menu.Category>) : UseCase.Response2() {

    }

    data class Request(val restaurantId: String) : UseCase.Request() {

    }
}
