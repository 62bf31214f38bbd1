/*
 * Shows a policy text screen: onCreateView binds the DescriptionViewModel to the inflated layout,
 * then onViewCreated asks that model to load the policy type named in the navigation arguments and
 * listens for its back event to leave the screen.
 */
package com.jalroza.ui.signup.terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.DescriptionViewModel
import unnamed.FragmentTermsAndConditionsBinding
import unnamed.TermsAndConditionsFragmentArgs
import unnamed.viewModel
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

class TermsAndConditionsFragment : BaseViewModelFragment() {
    private val viewModel : DescriptionViewModel by viewModel()
    /**
     * Filled lazily from the fragment's arguments by navArgs, so it is first read in
     * onViewCreated, once the arguments are attached.
     */
    private val sharedViewModel : TermsAndConditionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : FragmentTermsAndConditionsBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_terms_and_conditions,container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadPolicy(sharedViewModel.PolicyType)
        // Tied to viewLifecycleOwner, so back events stop reaching this observer once the view is
        // destroyed.
        viewModel.backEvent.observe(viewLifecycleOwner, Observer { navigateBack(R.string.ada_back) })
    }
}
