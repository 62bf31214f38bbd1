/*
 * Declares the coupon use case contract, whose request names a basket and a coupon code and whose
 * response holds an optional Basket.
 */
package unnamed

import com.jalroza.domain.models.Basket

interface ApplyCouponUseCase :
    UseCase<ApplyCouponUseCase.CouponRequest, ApplyCouponUseCase.CouponResponse> {
    data class CouponRequest(val basketId: String, val couponCode: String) : UseCase.Request()
    data class CouponResponse(val basket: Basket?) : UseCase.Response2()
}
