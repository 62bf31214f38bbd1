package unnamed

/**
 * The request takes a redeemable id and a latitude/longitude pair; the response type carries no
 * fields.
 */
interface RedeemableLocationUseCase: UseCase<RedeemableLocationUseCase.Request, RedeemableLocationUseCase.RedeemableLocated> {

    data class Request(
        val redeemableId: Long,
        val latitude: Double,
        val longitude: Double
    ) : UseCase.Request()

    class RedeemableLocated : UseCase.Response2()
}
