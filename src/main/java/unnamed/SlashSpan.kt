/*
 * Replaces a span of text with the same text plus a trailing slash. getSize sums the character
 * widths and the slash width, and draw paints the combined string at x on baseline y.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** Draws the spanned text followed by a slash. */
class SlashSpan : ReplacementSpan() {
	override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
		val widths = FloatArray(end - start)
		val slashWidths = FloatArray(1)
		paint.getTextWidths(text, start, end, widths)
		paint.getTextWidths("/", slashWidths)

		var total = slashWidths[0].toInt()
		// Each width is truncated separately, e.g. characters of 6.7 and 6.7 with a 4.5 slash give
		// 6 + 6 + 4 = 16.
		widths.forEach { total += it.toInt() }
		return total
	}

	override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
		val slashedText = "${text?.subSequence(start, end)}/"
		canvas.drawText(slashedText, 0, slashedText.length, x, y.toFloat(), paint)
	}
}
