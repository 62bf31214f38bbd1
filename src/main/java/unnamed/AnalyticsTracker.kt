package unnamed

import android.content.Context

/**
 * Contract for an analytics backend: init with a context before start, stop and session queries.
 */
interface AnalyticsTracker {
    fun init(context: Context)
    fun getSessionId(): String
    fun start()
    fun stop()
    fun isEnabled(): Boolean
    fun setUserProperty(key: String, value: String)
}
