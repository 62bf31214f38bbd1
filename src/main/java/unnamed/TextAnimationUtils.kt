@file:JvmName("TextAnimationUtils")

package unnamed

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.EvviRex.pt.R

/**
 * Swaps a TextView's text behind a fade. fade_out runs first, and only when it ends is the new
 * text set and fade_in started, so the change happens while the view is faded out.
 */
fun crossfadeText(
    textView: TextView,
    text: String?
) {
    val fadeOut = AnimationUtils.loadAnimation(textView.context, R.anim.fade_out)
    val fadeIn = AnimationUtils.loadAnimation(textView.context, R.anim.fade_in)
    textView.startAnimation(fadeOut)
    // Attaching the listener after startAnimation is enough, because the view runs the animation
    // on later frames, after this call returns.
    fadeOut.setAnimationListener(
        object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                textView.text = text
                textView.startAnimation(fadeIn)
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        }
    )
}
