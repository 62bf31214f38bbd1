/*
 * Declares one callback through which an implementer is handed an Activity.
 */
package unnamed

import android.app.Activity

interface ActivityAware {
    fun onActivityAvailable(activity: Activity)
}
