/*
 * Extension functions that restyle TextView text and set accessibility state. Most span helpers
 * copy the current text into a spannable and search it case-insensitively for a keyword. They
 * attach spans to each hit and write the result back, so each call works on whatever text is set
 * at that moment. The bold helpers first strip every existing span, so calling them after
 * clickableSpan or setTextUnderline removes those links. The sizing helpers read the system font
 * scale from DisplayUtils.
 */
@file:JvmName("TextViewExtensions")
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.jalroza.domain.models.Vehicle
import com.jalroza.domain.utils.currencyFormat

/**
 * clickableSpanText is compiled as a regular expression, and only its first match gets the span.
 * With no match, the text is reassigned unchanged and still gets the link movement method.
 */
inline fun TextView.clickableSpan(clickableSpanText: String, crossinline onClickSpanText: () -> Unit) {
    val spannableStringBuilder = SpannableString(text)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickSpanText()
        }
    }

    val pattern = Regex(clickableSpanText)
    val match = pattern.find(text)
    match?.range?.let {
        // Regex ranges are inclusive, so last + 1 gives the exclusive span end. For example, a
        // match at 4..8 becomes a span from 4 to 9.
        spannableStringBuilder.setSpan(clickableSpan, it.first, it.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = spannableStringBuilder
    // LinkMovementMethod routes taps on the text to ClickableSpan.onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setAccessibilityFocus(title: String) {
    // The title is only checked for emptiness. Its content is not used.
    if (title.isNotEmpty()) {
        AccessibilityUtils.requestAccessibilityFocus(this)
    }
}

fun TextView.setAmountBold(keyword: String) {
    val wordBuilder = SpannableStringBuilder(text)

    val spans: Array<Any> = wordBuilder.getSpans(0, wordBuilder.length, Any::class.java)
    for (span in spans) {
        wordBuilder.removeSpan(span)
    }

    val keywordLength = keyword.length
    // Indexes found in text line up with wordBuilder because it holds the same characters. For
    // example, "$5" in "Pay $5 or $5" bolds 4..6 and 10..12.
    var startIndexOfKeyword = text.indexOf(keyword, 0, true)

    while (startIndexOfKeyword >= 0) {
        val toBold = StyleSpan(Typeface.BOLD)
        wordBuilder.setSpan(
            toBold, startIndexOfKeyword, startIndexOfKeyword + keywordLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Searching resumes after the end of the match, so overlapping occurrences are not marked.
        // For example, "aa" in "aaa" marks only 0..2.
        startIndexOfKeyword = text.indexOf(keyword, startIndexOfKeyword + keywordLength, true)
    }
    setText(wordBuilder, TextView.BufferType.SPANNABLE)
}

fun TextView.setBoldOnKeywords(searchKeywords: List<String>) {

    val wordBuilder = SpannableStringBuilder(text)

    val spans: Array<Any> = wordBuilder.getSpans(0, wordBuilder.length, Any::class.java)
    for (span in spans) {
        wordBuilder.removeSpan(span)
    }

    // Each keyword is searched in the unstyled text, so characters shared by overlapping keywords
    // get stacked bold and colour spans.
    for (keyword in searchKeywords) {
        val keywordLength = keyword.length
        var startIndexOfKeyword = text.indexOf(keyword, 0, true)

        // loop over every occurrence of the keyword
        while (startIndexOfKeyword >= 0) {
            val toBold = StyleSpan(Typeface.BOLD)
            wordBuilder.setSpan(
                toBold, startIndexOfKeyword, startIndexOfKeyword + keywordLength,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordBuilder.setSpan(
                ForegroundColorSpan(context.getColor(com.EvviRex.pt.R.color.blackish)),
                startIndexOfKeyword,
                startIndexOfKeyword + keywordLength,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            startIndexOfKeyword = text.indexOf(keyword, startIndexOfKeyword + keywordLength, true)
        }
    }
    setText(wordBuilder, TextView.BufferType.SPANNABLE)
}

fun TextView.setCurrency(d: Double?) {
    "$${currencyFormat.format(d ?: 0.0)}".also { text = it }
}

fun TextView.setIconInText(icon: Drawable) {
    val imageSpan = ImageSpan(context, icon.toBitmap())
    // The ImageSpan draws over the single space. A second space then separates the icon from the
    // old text, which the string template turns into a plain string, dropping its spans.
    val spannableString = SpannableStringBuilder("")
        .append(" ", imageSpan, 0)
        .append(" $text")

    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setMaxTextSizeByFontSize(f: Float) {
    // Size changes only when the font scale is above 1.3. Otherwise the existing size stays. The
    // textSize setter treats f as scaled pixels.
    if (DisplayUtils.getFontScale(context) > 1.3) {
        textSize = f
    }
}

fun TextView.setMinWidthByFontSize(i: Int) {

    // Above a 1.2 font scale, i is ignored and a fixed 60 dp is used. For example, at scale 1.0
    // with i = 40, the minimum width is 40 dp.
    minWidth = if (DisplayUtils.getFontScale(context) > 1.2) {
        context.dpToPx(60)
    } else {
        context.dpToPx(i)
    }

}

fun TextView.setScreenTitleContentDescription(text: String){
    // Unlike setTitleContentDescription, this requests focus at once, even when text is empty.
    contentDescription = context.getString(com.EvviRex.pt.R.string.ada_header_backwards_compat, text)
    AccessibilityUtils.requestAccessibilityFocus(this)
}

/**
 * Every case-insensitive occurrence gets its own ClickableSpan calling the same onClickAction. A
 * null action leaves the spans tappable but doing nothing.
 */
fun TextView.setTextUnderline(keyword: String, onClickAction: (() -> Unit)?) {
    val keywordLength = keyword.length
    var startIndexOfKeyword = text.indexOf(keyword, 0, true)

    val spannableString = SpannableString(text)

    // loop over every occurrence of the keyword
    while (startIndexOfKeyword >= 0) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClickAction?.invoke()
            }
        }

        spannableString.setSpan(
            clickableSpan, startIndexOfKeyword, startIndexOfKeyword + keywordLength,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        startIndexOfKeyword = text.indexOf(keyword, startIndexOfKeyword + keywordLength, true)
    }

    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight removes the tap flash. The link colour keeps the keyword blackish
    // instead of the theme's link colour.
    highlightColor = Color.TRANSPARENT
    setLinkTextColor(resources.getColor(com.EvviRex.pt.R.color.blackish))
}

fun TextView.setTitleContentDescription(text: String) {
    if (text.isNotEmpty()) {
        contentDescription = context.getString(com.EvviRex.pt.R.string.ada_header_backwards_compat, text)
        (this as View).postDelayed({
            AccessibilityUtils.requestAccessibilityFocus(this)
        }, 250)

    } else {
        contentDescription = null
    }
}

fun TextView.setUserVehicle(vehicle: Vehicle?) {
    // A null vehicle passes null for all three format arguments.
    text = context.getString(
        com.EvviRex.pt.R.string.checkout_your_car,
        vehicle?.make,
        vehicle?.model,
        vehicle?.color
    )
}

fun TextView.showPassword(show: Boolean) {
    text = if (show) {
        context.getString(com.EvviRex.pt.R.string.show)
    } else {
        context.getString(com.EvviRex.pt.R.string.hide)
    }
}
