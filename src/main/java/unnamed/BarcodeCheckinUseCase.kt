/*
 * Declares the barcode check-in contract: the barcode number, coordinates and a manual-entry flag
 * go in, and a RewardsCheckin comes out.
 */
package unnamed

import com.jalroza.domain.models.RewardsCheckin

interface BarcodeCheckinUseCase : UseCase<BarcodeCheckinUseCase.Request, BarcodeCheckinUseCase.Response> {

    data class Request(
        val barcodeNumber: Long,
        val latitude: Double,
        val longitude: Double,
        val manualEntry: Boolean
    ) : UseCase.Request()

    data class Response(val rewardsCheckin: RewardsCheckin) : UseCase.Response()
}
