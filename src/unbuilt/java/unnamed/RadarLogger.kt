/*
 * Writes debug and info messages to Logcat and to RadarLog's logger, but only when the level read
 * from the context is at or above the message's level. The throwable goes only to Logcat; the
 * second sink receives just the message text.
 */
package unnamed

import android.content.Context
import android.util.Log

class RadarLogger {

    fun logDebug(context: Context, message: String, throwable: Throwable? = null) {
        val logLevel = LogLevel.getLogLevel(context)
        if (logLevel >= RadarLog.Level.DEBUG) {
            Log.d(TAG, message, throwable)
            RadarLog.logger.log(message)
        }
    }

    fun logInfo(context: Context, message: String, throwable: Throwable? = null) {
        val logLevel = LogLevel.getLogLevel(context)
        if (logLevel >= RadarLog.Level.INFO) {
            Log.i(TAG, message, throwable)
            RadarLog.logger.log(message)
        }
    }

    private companion object {
        const val TAG = "RadarLogger"
    }
}
