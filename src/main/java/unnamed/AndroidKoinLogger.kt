/*
 * Sends Koin's log output to Android Log under the "[Koin]" tag. log drops messages whose level is
 * below the logger's configured level. logMessage then chooses the Android priority from that
 * configured level, not the message's own level, so every message that passes is written at the
 * same priority.
 */
package unnamed

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger(level: Level) : Logger(level) {

    override fun log(level: Level, msg: String) {
        if (this.level <= level) {
            logMessage(msg)
        }
    }

    fun logMessage(msg: String) {
        // Any configured level other than DEBUG, INFO or ERROR writes nothing.
        when (this.level) {
            Level.DEBUG -> {
                Log.d(KOIN_TAG, msg)
            }
            Level.INFO -> {
                Log.i(KOIN_TAG, msg)
            }
            Level.ERROR -> {
                Log.e(KOIN_TAG, msg)
            }
            else -> {}
        }
    }

    companion object {
        private const val KOIN_TAG = "[Koin]"
    }
}
