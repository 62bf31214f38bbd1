package unnamed

/**
 * What the landing screen plays.
 */
enum class LandingContent {
    LANDING_VIDEO
}
