/*
 * Performs a barcode rewards check-in. It passes the request's barcode, latitude, longitude and
 * manual-entry flag to a CommerceRepository taken from Koin's root scope, then wraps each
 * repository result in this use case's Response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BarcodeCheckinUseCase.Request as BarcodeCheckinRequest
import unnamed.BarcodeCheckinUseCase.Response as BarcodeCheckinResponse

class RewardsCheckinUseCase : BarcodeCheckinUseCase, KoinAware {
    private val rootScope = getKoin().rootScope
    /**
     * Resolved lazily on the first execute call, so the repository only has to be registered by
     * then, not at construction.
     */
    private val rewardsCheckinService: CommerceRepository by lazy { rootScope.get<CommerceRepository>() }

    override fun execute(request: BarcodeCheckinRequest): BehaviorRelay<Status<BarcodeCheckinResponse>> =
        rewardsCheckinService.rewardsCheckin(request.barcodeNumber, request.latitude, request.longitude, request.manualEntry)
            .convertToUseCaseResponse { BarcodeCheckinResponse(it) }
}
