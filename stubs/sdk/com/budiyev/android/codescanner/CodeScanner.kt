/*
 * Stand-in for the budiyev code scanner (com.budiyev.android:code-scanner), which is not served here
 * and drives a camera that Robolectric does not have: only the members the receipt scan calls. The
 * view stands in for the camera preview: a camera frame is handed to CodeScannerView.onFrame (by a
 * test or the start command), and while its scanner's preview runs the frame is decoded with zxing
 * (the served core library) and the result goes to the decode callback, as the real scanner does.
 */
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    internal var scanner: CodeScanner? = null

    /** One camera frame; a frame without a barcode is passed over, as the camera's are. */
    fun onFrame(frame: Bitmap) {
        scanner?.decode(frame)
    }
}

class CodeScanner(context: Context, view: CodeScannerView) {

    var decodeCallback: DecodeCallback? = null

    private var previewing = false

    init {
        view.scanner = this
    }

    fun startPreview() {
        previewing = true
    }

    fun releaseResources() {
        previewing = false
    }

    internal fun decode(frame: Bitmap) {
        if (!previewing) return
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val source = RGBLuminanceSource(frame.width, frame.height, pixels)
        val result = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: NotFoundException) {
            return
        }
        decodeCallback?.onDecoded(result)
    }
}
