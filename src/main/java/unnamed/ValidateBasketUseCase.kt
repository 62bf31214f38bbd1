package unnamed

import com.jalroza.domain.models.ValidatedBasket

interface ValidateBasketUseCase : UseCase<ValidateBasketUseCase.Request, ValidateBasketUseCase.Response> {

    /**
     * Identifies the basket to validate.
     */
    data class Request(val basketId: String) : UseCase.Request()

    data class Response(val validateBasketResponse: ValidatedBasket) : UseCase.Response()
}
