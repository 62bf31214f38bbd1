/*
 * Three ErrorCode values used for barcode scan errors.
 */
package unnamed

enum class ScanBarcodeError : ErrorCode {
    SCAN_BARCODE_ERROR_POSITIVE,
    SCAN_BARCODE_ERROR_NEGATIVE,
    SCAN_BARCODE_ERROR_MESSAGE
}
