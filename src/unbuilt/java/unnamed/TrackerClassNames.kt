/*
 * Holds the canonical Java class names of both tracker classes as strings.
 */
package unnamed

object TrackerClassNames {
    val inAppMessageTrackerClassName: String = OSInAppMessageTracker::class.java.canonicalName
    val notificationTrackerClassName: String = OSNotificationTracker::class.java.canonicalName
}
