/*
 * Each constant holds, in resId, the resource id the screen loads.
 */
package unnamed

import com.EvviRex.pt.R

/**
 * What the landing screen plays: a raw video resource of the app.
 */
enum class LandingContent(val resId: Int) {
    LANDING_VIDEO(R.raw.landing_video)
}
