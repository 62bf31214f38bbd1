/*
 * Provides a shared logger and a Lottie view helper that logs when an animation starts and ends.
 * The logger is looked up on the first logger() call and reused afterwards.
 */
package unnamed

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.jalroza.domain.utils.logger.LoggerInterface

private val scope: o55 = r55.a().e()
/**
 * The scope is taken when the file's top-level properties initialize, while the logger itself
 * resolves lazily.
 */
private val loggerLazy: Lazy<LoggerInterface> = scope.c().let { rootScope ->
    lazy<LoggerInterface> { rootScope.e(LoggerInterface::class, null, null) }
}

/**
 * Each call returns the same cached instance.
 */
fun logger() = loggerInstance()

private fun loggerInstance() = loggerLazy.value

fun LottieAnimationView.setAnimationListener(
        onAnimationStart: (() -> Unit)?,
        onAnimationEnd: (() -> Unit)?
) {
    val tag = "lottieBindingAdapter"

    // Start and end are logged; onAnimationStart and onAnimationEnd are invoked when provided.
    val listener = object : qt.b, Animator.AnimatorListener {

        override fun c() {}

        override fun onAnimationEnd(animator: Animator) {
            logger().i(tag, "Animation Ended")
            onAnimationEnd?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            logger().i(tag, "Animation Started")
            onAnimationStart?.invoke()
        }
    }

    this.f(listener)
}
