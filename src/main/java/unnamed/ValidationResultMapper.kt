/*
 * Maps a successful validation's Unit result to an empty barcode response.
 */
package unnamed

object ValidationResultMapper : (Unit) -> BarcodeUseCase.BarcodeResponse {
    override fun invoke(t: Unit): BarcodeUseCase.BarcodeResponse {
        return BarcodeUseCase.BarcodeResponse()
    }
}
