package unnamed

import com.jalroza.domain.models.PurchaseHistoryObject

interface PurchaseHistoryUseCase2 : UseCase<PurchaseHistoryUseCase2.PurchaseHistoryRequest, PurchaseHistoryUseCase2.PurchaseHistoryResponse2> {
    /**
     * The request carries no fields, so every call asks for the same history.
     */
    class PurchaseHistoryRequest() : UseCase.Request()
    data class PurchaseHistoryResponse2(val purchaseHistoryObjectList: List<PurchaseHistoryObject>) : UseCase.Response2()
}
