/*
 * Pulls a menu's categories into the response, giving an empty list for null.
 */
package unnamed

import com.jalroza.domain.models.Menu

object MenuCategoriesMapper : (Menu) -> RestaurantMenuUseCase.Response2 {
    override fun invoke(menu: Menu) =
        RestaurantMenuUseCase.Response2(menu.categories ?: emptyList())
}
