/*
 * The span draws its covered text followed by one space, and its reported size includes that space
 * so the text after it shifts right.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class CardDigitSpan : ReplacementSpan() {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawText("${text.subSequence(start, end)} ", x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
        // The sum of the two float widths is truncated to Int.
        return (paint.measureText(" ", 0, 1) + paint.measureText(text, start, end)).toInt()
    }
}
