package unnamed

import com.jalroza.domain.models.Basket

interface ApplyCouponUseCase :
    UseCase<ApplyCouponUseCase.Request, ApplyCouponUseCase.Response> {
    data class Request(val basketId: String, val couponCode: String) : UseCase.Request()
    /**
     * The basket is nullable, so callers must handle a response that carries no basket.
     */
    data class Response(val basket: Basket?) : UseCase.Response2()
}
