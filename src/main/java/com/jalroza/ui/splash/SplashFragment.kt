/*
 * Picks the first screen at launch: the fragment binds SplashViewModel to its layout, watches the
 * model's logged-in flag and goes to the landing screen when it is false or to the home screen
 * when it is true.
 */
package com.jalroza.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.FragmentSplashBinding
import unnamed.SplashViewModel
import unnamed.viewModel
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

class SplashFragment : BaseViewModelFragment() {
    private val viewModel : SplashViewModel by viewModel()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        val binding : FragmentSplashBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_splash,container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so a navigation can only start while this view exists,
        // and every value emitted while it does triggers one.
        viewModel.isLoggedIn.observe(viewLifecycleOwner, Observer { loggedIn ->
            if (!loggedIn) navigateTo(R.id.action_splashFragment_to_landingFragment)
            else navigateTo(R.id.action_splashFragment_to_homeFragment)
        })
        // The login state is reported only on a refresh request, so it is asked for once the observer is in.
        viewModel.requestRefresh()
    }
}
