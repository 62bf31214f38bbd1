/*
 * Deletes a billing account by id through the injected repository, wrapping its boolean result as
 * a Response with isDeleted in the returned Status relay.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

class BooleanUseCase : BillingAccountUseCase, KoinAware {

    private val service by getKoin().rootScope.inject<BillingAccountRepository>()

    override fun execute(request: BillingAccountUseCase.Request)
            : BehaviorRelay<Status<BillingAccountUseCase.Response>> =
        service
            .deleteBillingAccount(request.billingAccountId)
            .convertToUseCaseResponse {
                BillingAccountUseCase.Response(isDeleted = it)
            }
}
