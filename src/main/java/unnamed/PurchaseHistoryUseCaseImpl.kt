/*
 * Implements PurchaseHistoryUseCase over CommerceRepository, which is injected through Koin on
 * first use. execute asks the repository for the history and converts its relay of results into a
 * relay of PurchaseHistoryResponse2, which PointsAndRewardsViewModel reads as
 * purchaseHistoryObjectList.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

class PurchaseHistoryUseCaseImpl : PurchaseHistoryUseCase, KoinComponent {

    private val purchaseHistoryRepository: CommerceRepository by inject()

    override fun execute(request: PurchaseHistoryUseCase.PurchaseHistoryRequest): BehaviorRelay<Status<PurchaseHistoryUseCase.PurchaseHistoryResponse2>> {
        // Takes no value from the request; the whole history is always fetched.
        val restaurantResponse = purchaseHistoryRepository.getPurchaseHistory()
        // The fetched orders are wrapped unchanged into the response.
        return restaurantResponse.convertToUseCaseResponse {
            PurchaseHistoryUseCase.PurchaseHistoryResponse2(purchaseHistoryObjectList = it)
        }
    }
}
