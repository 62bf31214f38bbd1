/*
 * Contract for validating a basket by its id, answered with the resulting ValidatedBasket.
 */
package unnamed

import com.jalroza.domain.models.ValidatedBasket

interface ValidateBasketUseCase : UseCase<ValidateBasketUseCase.ValidateBasketRequest, ValidateBasketUseCase.ValidateBasketResponse> {

    data class ValidateBasketRequest(val basketId: String) : UseCase.Request()

    data class ValidateBasketResponse(val validateBasketResponse: ValidatedBasket) : UseCase.Response()
}
