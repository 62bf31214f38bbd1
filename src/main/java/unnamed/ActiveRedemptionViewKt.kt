/*
 * Drives a per-view countdown for an active redemption. countdownTimer cancels any earlier timer
 * held for the view, then starts a one-second CountDownTimer that writes hours, minutes and
 * seconds into timeRemaining and clears redemptionVisible when it finishes. stylizeCountdownText
 * colours the digit pairs of such a string black.
 */
@file:JvmName("ActiveRedemptionViewKt")
package unnamed

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.jalroza.domain.models.ActiveRedemption
import com.jalroza.ui.views.activeredemption.ActiveRedemptionView
import java.text.DecimalFormat
import java.time.OffsetDateTime
import java.util.WeakHashMap

/**
 * Weak keys let a view that is no longer referenced drop out of the map together with its timer
 * entry.
 */
private val countdownTimers = WeakHashMap<ActiveRedemptionView, CountDownTimer>()

/**
 * Extensions for ActiveRedemptionView
 */
fun ActiveRedemptionView.countdownTimer(time: OffsetDateTime?) {
	countdownTimers.remove(this)?.cancel()
	if (time == null) return
	time.toInstant()?.toEpochMilli()?.let {
		redemptionVisible = true
		// Remaining milliseconds from now until the target instant.
		val timeDiff = (it - OffsetDateTime.now().toInstant().toEpochMilli())
		// Ticks once per second. Each call cancels the view's earlier timer and starts a new one.
		val cd = object : CountDownTimer(timeDiff, 1000) {
			override fun onFinish() {
				countdownTimers.remove(this@countdownTimer)
				redemptionVisible = false
			}

			override fun onTick(millisUntilFinished: Long) {
				// Worked example: 3,725,000 ms gives 1 hour, 125,000 ms left, so 2 minutes and 5
				// seconds, shown as "01h : 02m : 05s"; hours above 99 print more than two digits.
				val hours = millisUntilFinished / (1000 * 60 * 60)
				val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
				val seconds = (millisUntilFinished % (1000 * 60 * 60)) % (1000 * 60) / 1000

				val df = DecimalFormat("00")

				timeRemaining = "${df.format(hours)}h : ${df.format(minutes)}m : ${df.format(seconds)}s"
			}
		}
		// Kept in the map so the next call or onFinish can find and remove it.
		countdownTimers[this] = cd
		cd.start()
	} ?: kotlin.run {
		redemptionVisible = false
	}
}

fun ActiveRedemptionView.setActiveRedemption(redemption: ActiveRedemption?) {
	activeRedemption = redemption
}

fun TextView.stylizeCountdownText(time: String?) {
	time?.let {
		val updatedTime = SpannableString(time)
		// Offsets 0-2, 6-8 and 12-14 hit the digits of "01h : 02m : 05s". A string shorter than 14
		// characters makes setSpan throw, and three-digit hours shift the digits off these
		// offsets.
		updatedTime.setSpan(ForegroundColorSpan(Color.BLACK), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		updatedTime.setSpan(ForegroundColorSpan(Color.BLACK), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		updatedTime.setSpan(ForegroundColorSpan(Color.BLACK), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text = updatedTime
	}
}
