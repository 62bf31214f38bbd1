/*
 * Checks a barcode locally, with no repository or network call, and reports the outcome as a
 * Status on a BehaviorRelay that is then mapped to a barcode response.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.extensions.isValidBarcode
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent

class BarcodeValidationUseCase : BarcodeUseCase, KoinComponent {

    override fun execute(request: BarcodeUseCase.Request): BehaviorRelay<Status<BarcodeUseCase.BarcodeResponse>> =
        validateBarcode(request.barcode).convertToUseCaseResponse(ValidationResultMapper)

    private fun validateBarcode(barcode: String): BehaviorRelay<Status<Unit>> {
        // The single result is pushed into the relay before the relay is returned to the caller.
        val result = BehaviorRelay.create<Status<Unit>>()

        // A failed check emits INVALID_BARCODE as an error status and returns early, so no success
        // value follows it.
        if (!isValidBarcode(barcode)) {
            result.accept(BarcodeValidationError.INVALID_BARCODE.toErrorStatus())
            return result
        }

        result.accept(Unit.toSuccessStatus())
        return result
    }
}
