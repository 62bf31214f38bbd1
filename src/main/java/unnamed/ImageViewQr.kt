/*
 * Renders a string as a QR code bitmap in this ImageView, or clears the image when the string is
 * null or empty.
 */
package unnamed

import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

fun ImageView.showQrCode(qrValue: String?) {
    if (qrValue.isNullOrEmpty()) {
        this.setImageBitmap(null)
    } else {
        val multiFormatWriter = QRCodeWriter()
        try {
            //generate a 151 X 151 bit matrix for the input text qrcode
            val bitMatrix = multiFormatWriter.encode(qrValue, BarcodeFormat.QR_CODE, 151, 151)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            this.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            // An encoding failure also clears the image, so a previously shown code does not stay
            // visible.
            this.setImageBitmap(null)
            e.printStackTrace()
        }
    }
}
