package unnamed

import android.content.Context
import com.jalroza.domain.models.UserProfile

interface AnalyticsService {
    fun initialize(context: Context)
    fun setUserProfile(userProfile: UserProfile, shouldSync: Boolean)
    fun logout()
    fun reset()
    fun flush()
    /**
     * With no props given, each call gets a fresh empty HashMap.
     */
    fun logEvent(eventName: String, props: Map<out String, String> = HashMap())
    /**
     * Syncing is off unless asked for, unlike setUserProfile, where it must always be stated.
     */
    fun setUserProfileProperties(userProfile: UserProfile, shouldSync: Boolean = false)
}
