package unnamed

/**
 * Looks up a barcode; the response has no fields, so only the outcome status matters.
 */
interface BarcodeUseCase : UseCase<BarcodeUseCase.Request, BarcodeUseCase.BarcodeResponse> {

    /**
     * Request object for barcode calls.
     * @property barcode The barcode to look up.
     */
    data class Request(val barcode: String): UseCase.Request()

    /**
     * Response object for barcode calls.
     */
    class BarcodeResponse: UseCase.Response2()

}
