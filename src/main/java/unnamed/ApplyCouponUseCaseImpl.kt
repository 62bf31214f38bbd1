/*
 * Applies a coupon to a basket: the request's basket id and code go to
 * BasketRepository.applyCoupon, and each result is wrapped for the use-case layer.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.inject

/**
 * Applies a coupon by passing the basket id and coupon code to repository.applyCoupon.
 */
class ApplyCouponUseCaseImpl : ApplyCouponUseCase, KoinAware {
    /**
     * Injected lazily by Koin, on first use.
     */
    val repository by inject<BasketRepository>()

    override fun execute(request: ApplyCouponUseCase.CouponRequest): BehaviorRelay<Status<ApplyCouponUseCase.CouponResponse>> {
        // The repository result is wrapped in a CouponResponse, keeping its Status.
        return repository.applyCoupon(request.basketId, request.couponCode).convertToUseCaseResponse {
            ApplyCouponUseCase.CouponResponse(it)
        }
    }
}
