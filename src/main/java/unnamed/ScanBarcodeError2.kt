/*
 * Lists the two error kinds a barcode scan can report.
 */
package unnamed

internal enum class ScanBarcodeError2 : EnumMessage {

    SCAN_BARCODE_API_ERROR,
    SCAN_BARCODE_VALIDATION_ERROR;
}
