package unnamed

import android.annotation.SuppressLint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Twelve-hour clock with AM/PM marker, for example "3:05 PM"; the hour has no leading zero.
 */
val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")
val dayTimeFormatter = DateTimeFormatter.ofPattern("EEE, MMM d - h:mm a")
val dateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
val compactDateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm")
private val monthDayFormatter = DateTimeFormatter.ofPattern("MM/dd")

// Date (MM/DD/YYYY) formatter (includes leading 0 for month and date)
val slashDateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

// Date (MM/DD/YYYY) formatter
val usDateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

/** Determine if a date is in the last 2 hours relative to the current time. */
fun LocalDateTime.isInLastTwoHours(): Boolean {
    val currentTime = LocalDateTime.now()
    // Both checks count whole units only, so a time 1 hour 59 minutes ago passes; a future time
    // gives a negative count and also passes.
    return this.until(currentTime, ChronoUnit.HOURS) < 2 &&
            this.until(currentTime, ChronoUnit.DAYS) == 0L
}

/** Returns whether the date/time is older than 30 minutes, truncated to the minute. */
val LocalDateTime.isOverThirtyMinutesOld: Boolean
    get() {
        // Truncating both sides first means seconds are ignored, so 30 minutes 59 seconds still
        // counts as 30 and is not over.
        return ChronoUnit.MINUTES.between(
            this.truncatedTo(ChronoUnit.MINUTES),
            LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        ) > 30
    }

/**
 * Rounds up a [LocalDateTime] to the next 30 minute marker.
 */
@SuppressLint("NewApi")
fun LocalDateTime.roundUpTo30(): LocalDateTime {
    val currentMinutes = minute
    // Adds 30 minutes, then snaps the minute: 10:10 becomes 10:30, 10:40 becomes 11:00, and 10:30
    // exactly becomes 11:00. Seconds are kept.
    return plusMinutes(30L).withMinute(
        if (currentMinutes >= 30) 0 else 30
    )
}

/** The next half hour or hour at or after this time, seconds dropped: 12:10 gives 12:30, 12:40 gives 13:00. */
fun roundUpTo30Minutes(time: LocalDateTime): LocalDateTime {
    val hour = time.truncatedTo(ChronoUnit.HOURS)
    return if (time == hour) time else if (time <= hour.plusMinutes(30)) hour.plusMinutes(30) else hour.plusHours(1)
}
