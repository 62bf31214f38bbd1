/*
 * Defines the contract for a redeemable-by-location request, which carries the redeemable id plus
 * latitude and longitude. The response has no fields.
 */
package unnamed

interface RedeemableLocationUseCase: UseCase<RedeemableLocationUseCase.RedeemableRequest, RedeemableLocationUseCase.RedeemableResponse> {

    data class RedeemableRequest(
        val redeemableId: Long,
        val latitude: Double,
        val longitude: Double
    ) : UseCase.Request()

    class RedeemableResponse : UseCase.Response2()
}
