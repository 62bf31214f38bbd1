/*
 * Declares the purchase-history use case, whose request carries no data and whose response holds a
 * list of PurchaseHistoryObject.
 */
package unnamed

import com.jalroza.domain.models.PurchaseHistoryObject

interface PurchaseHistoryUseCase : UseCase<PurchaseHistoryUseCase.PurchaseHistoryRequest, PurchaseHistoryUseCase.PurchaseHistoryResponse2> {
    class PurchaseHistoryRequest() : UseCase.Request()
    data class PurchaseHistoryResponse2(val purchaseHistoryObjectList: List<PurchaseHistoryObject>) : UseCase.Response2()
}
