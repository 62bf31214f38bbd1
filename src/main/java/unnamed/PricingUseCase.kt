/*
 * Declares a request of an amount plus latitude and longitude, and a response that wraps the
 * ActiveRedemption the call returns.
 */
package unnamed

import com.jalroza.domain.models.ActiveRedemption

/**
 * Spends banked points near the given location; the result is the redemption to show at the
 * register.
 */
interface PricingUseCase : UseCase<PricingUseCase.Request, PricingUseCase.Response> {
    data class Request(val amount: Double, val latitude: Double, val longitude: Double) : UseCase.Request()
    data class Response(val result: ActiveRedemption) : UseCase.Response()
}
