/*
 * Request and response types for a use case that takes a basket id and handoff mode and may return
 * a basket.
 */
package unnamed

import com.jalroza.domain.models.Basket

interface BasketHandoffUseCase : UseCase<BasketHandoffUseCase.BasketHandoffRequest, BasketHandoffUseCase.BasketHandoffResponse> {
    data class BasketHandoffRequest(val basketId: String, val handoffMode: String) : UseCase.Request()
    data class BasketHandoffResponse(val basket: Basket?) : UseCase.Response2()
}
