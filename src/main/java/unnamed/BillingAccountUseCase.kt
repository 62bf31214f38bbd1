/*
 * Use-case contract taking a billing account id and reporting whether it was deleted.
 */
package unnamed

interface BillingAccountUseCase : UseCase<BillingAccountUseCase.Request, BillingAccountUseCase.Response> {
    data class Request(val billingAccountId: Int) : UseCase.Request()
    data class Response(val isDeleted: Boolean) : UseCase.Response2()
}
