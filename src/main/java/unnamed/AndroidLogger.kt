/*
 * Implements LoggerInterface by passing each level's tag and message to the matching
 * android.util.Log call; d drops its input.
 */
package unnamed

import android.util.Log
import com.jalroza.domain.utils.logger.LoggerInterface

class AndroidLogger : LoggerInterface {
    override fun d(tag: String, message: String) {
        // Debug messages are not logged.
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun wtf(tag: String, message: String) {
        Log.wtf(tag, message)
    }

    /**
     * Overload of e that hands the throwable to Log.e, so its stack trace is written after the
     * message.
     */
    override fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
