/*
 * Holds landing video settings read once from config and picks a meal period from the device's
 * local hour at construction. It exposes one-shot events that the view fires when a loop, the
 * video or the landing ends.
 */
package unnamed

import com.jalroza.domain.utils.config.ConfigHelperInterface

import java.util.Calendar

class LandingVideoViewModel : BaseViewModel() {
    private val configHelper: ConfigHelperInterface by getKoin().rootScope.inject<ConfigHelperInterface>()
    val landingVideo = MutableValueLiveData<LandingContent>(LandingContent.LANDING_VIDEO)
    val mealPeriod = MutableValueLiveData<MealPeriod>()
    val videoLength = MutableValueLiveData<Long>(configHelper.videoLength)
    val loopsBeforeStopping = MutableValueLiveData<Int>(configHelper.loopsBeforeStopping)
    val loopFinishedEvent = SingleEvent<Unit>()
    val landingFinishedEvent = SingleEvent<Unit>()
    val videoFinishedEvent = SingleEvent<Unit>()
var currentLoop = 0
    init {
        // Hour limits are exclusive: 10 gives BREAKFAST, 11 through 14 give LUNCH, and 15 or later
        // give DINNER.
        val currentHour = Calendar.getInstance() .get(Calendar.HOUR_OF_DAY)
        mealPeriod .value = when {
            currentHour < 11 -> {
                MealPeriod.BREAKFAST
            }
            currentHour < 15 -> {
                MealPeriod.LUNCH
            }
            else -> {
                MealPeriod.DINNER
            }
        }
    }

    fun fireVideoFinished() {
        videoFinishedEvent.trigger()
    }

    fun fireLoopFinished()
    {
loopFinishedEvent.trigger()
    }

    fun fireLandingFinished()
    {
        landingFinishedEvent.trigger()
    }
}
