package unnamed

import com.jalroza.domain.models.LoyaltyScheme

interface LoyaltySchemesUseCase : UseCase<LoyaltySchemesUseCase.Request, LoyaltySchemesUseCase.Response> {

    /**
     * Identifies the basket whose applicable loyalty schemes are requested.
     */
    data class Request constructor(val basketId: String) : UseCase.Request()

    data class Response constructor(
        val schemes: List<LoyaltyScheme>
    ) : UseCase.Response()
}
