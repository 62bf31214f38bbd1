/*
 * Helpers that tie a VideoView to a play/pause button. A raw resource is replayed from a
 * completion listener, which can hide the button and stop playback after a delay. seekAndResume
 * restarts playback only while that button is still visible.
 */
package unnamed

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.VideoView
import com.EvviRex.pt.R
import java.io.File

object VideoPlayerUtils {
	@JvmStatic
	@JvmName("setPlayPauseToggle")
	fun Button.onCLickPlayButton(videoView: VideoView) {
		setOnClickListener { view: View? ->
			val newButtonText: String
			if (videoView.isPlaying) {
				videoView.pause()
				// The label names the next action: Play after pausing, and Pause after starting.
				contentDescription = context.resources.getString(R.string.play)
				newButtonText =
						context.resources.getString(R.string.play)
			} else {
				videoView.start()
				contentDescription =
						context.resources.getString(R.string.pause)
				newButtonText =
						context.resources.getString(R.string.pause)
			}
			text = newButtonText
		}
	}
	
	@JvmStatic
	@JvmName("playRawResource")
	fun VideoView.play(
		rawResource: LandingContent,
		delay: Long,
		numberOfPlays: Int,
		playButton: Button
	) {
		val uri = Uri.parse("android.resource://" + context?.packageName + File.separator + rawResource.resId)
		var count = 0
		setVideoURI(uri)
		setOnCompletionListener(
				object : MediaPlayer.OnCompletionListener {
					override fun onCompletion(mp: MediaPlayer) {
						// Each completion restarts the video until count reaches numberOfPlays, so
						// numberOfPlays = 2 gives three runs in total. A nonzero delay schedules
						// the hide on the last restart.
						if (count < numberOfPlays) {
							mp.start()
							count++
							if (delay != 0L || count != numberOfPlays) {
								if (count == numberOfPlays) {
									hideAndStopAfterDelay(mp, delay, playButton)
								}
							}
						}
					}
				}
		)
		start()
	}
	
	fun seekAndResume(
		view: VideoView,
		currentLoop: Int,
		playButton: Button
	) {
		view.seekTo(currentLoop)
		// A GONE button means hideAndStopAfterDelay has already run, so playback is not restarted.
		if (View.GONE != playButton.visibility) {
			view.start()
			playButton.contentDescription = playButton.context.resources.getString(R.string.pause)
			playButton.text = playButton.context.resources.getString(R.string.pause)
		}
	}
	
	private fun hideAndStopAfterDelay(
		player: MediaPlayer,
		delay: Long,
		playButton: Button
	) {
		Handler().postDelayed(
				object : Runnable {
					override fun run() {
						playButton.setVisibility(View.GONE)
						player.stop()
					}
				},
				delay
		)
	}
}
