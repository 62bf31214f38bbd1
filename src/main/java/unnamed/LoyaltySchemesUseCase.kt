/*
 * Use case contract: a request carrying a basket id string, answered by a response holding a list
 * of LoyaltyScheme.
 */
package unnamed

import com.jalroza.domain.models.LoyaltyScheme

interface LoyaltySchemesUseCase : UseCase<LoyaltySchemesUseCase.LoyaltySchemesRequest, LoyaltySchemesUseCase.Response> {

    data class LoyaltySchemesRequest constructor(val basketId: String) : UseCase.Request()

    data class Response constructor(
        val schemes: List<LoyaltyScheme>
    ) : UseCase.Response()
}
