/*
 * Lists the barcode rejection reasons; INVALID_BARCODE is the only one.
 */
package unnamed

import com.jalroza.domain.utils.failures.Failure

/**
 * Why a receipt barcode was refused before it was sent.
 */
sealed class BarcodeValidationError : Failure.FeatureFailure() {
    object INVALID_BARCODE : BarcodeValidationError()
}
