/*
 * Turns a basket into its id response, giving an empty string for a null id.
 */
package unnamed

import com.jalroza.domain.models.Basket

object BasketIdMapper : (Basket) -> FaveBasketUseCase.Response2 {
    override fun invoke(basket: Basket) =
        FaveBasketUseCase.Response2(basket.id ?: "")
}
