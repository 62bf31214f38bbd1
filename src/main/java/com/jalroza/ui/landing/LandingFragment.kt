/*
 * Hosts the landing screen's video and navigates to login, sign-up or the order screen when the
 * view model fires the matching event. The playback position is saved into the view model on
 * pause. On resume, if the saved position is non-zero, the video is sought back to that point and
 * resumed.
 */
package com.jalroza.ui.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.FragmentLandingBinding
import unnamed.LandingVideoViewModel
import unnamed.ViewIds
import unnamed.VideoPlayerUtils
import unnamed.viewModel
import androidx.databinding.DataBindingUtil

class LandingFragment : BaseViewModelFragment() {

    val viewModel: LandingVideoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentLandingBinding>(
            inflater, R.layout.fragment_landing, container, false
        ).apply {
            viewModel = this@LandingFragment.viewModel
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // VideoView reports this position in milliseconds, and onResume passes the same value back
        // when it seeks.
        viewModel.currentLoop = requireView().findViewById<VideoView>(ViewIds.videoView).currentPosition
    }

    override fun onResume() {
        super.onResume()
        // Zero means no position has been saved yet, as on the first resume after creation, so no
        // seek is made.
        if (viewModel.currentLoop != 0) {
            VideoPlayerUtils.seekAndResume(
                view = requireView().findViewById(ViewIds.videoView),
                currentLoop = viewModel.currentLoop,
                playButton = requireView().findViewById(ViewIds.playButton)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is bound to the view lifecycle, so navigation fires only while the view is
        // alive and observers are not duplicated when the view is recreated.
        viewModel.loopFinishedEvent.observe(viewLifecycleOwner) {
            navigateTo(R.id.action_landingFragment_to_loginFragment)
        }
        viewModel.landingFinishedEvent.observe(viewLifecycleOwner) {
            navigateTo(R.id.action_landingFragment_to_signUpFragment)
        }
        viewModel.videoFinishedEvent.observe(viewLifecycleOwner) {
            navigateTo(R.id.action_global_orderFragment)
        }
    }
}
