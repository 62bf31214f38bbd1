/*
 * When an activity becomes available, compares a stored version value with a fixed one and, if the
 * stored value is lower, asks the Play in-app review API for a review flow. A nested listener then
 * launches that flow on the same activity if the request succeeded.
 */
package unnamed

import android.app.Activity
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import org.koin.core.KoinComponent
import org.koin.core.inject

class AppReviewManager : ActivityAware, KoinComponent {

    private val preferences: PreferencesInterface by inject()

    override fun onActivityAvailable(activity: Activity) {
        // Builds a float from the first two dot-separated parts: "10.4.0" gives "10" and "4", so
        // appVersion is 10.4.
        @Suppress("SimpleRedundantLet")
        "${"10.4.0".split('.')[0]}.${"10.4.0".split('.')[1]}".toFloat().let { appVersion ->
            if (preferences.storedAppVersion < appVersion) {
                // Saved before the flow is requested, so later calls with the same value skip the
                // request even if this one fails.
                preferences.storedAppVersion = appVersion
                val manager = ReviewManagerFactory.create(activity)
                manager.requestReviewFlow().let {
                    it.addOnCompleteListener(ReviewFlowListener(manager, activity))
                }
            }
        }
    }

    class ReviewFlowListener constructor(private val reviewManager: ReviewManager, private val activity: Activity): OnCompleteListener<ReviewInfo> {

        override fun onComplete(request: Task<ReviewInfo>) {
            // result is read only after isSuccessful is true; a failed task launches nothing.
            if (request.isSuccessful) {
                val reviewInfo = request.result
                reviewManager.launchReviewFlow(activity, reviewInfo)
            }
        }
    }
}
