/*
 * Login screen that inflates a data-bound layout, wires a Facebook login button to a callback
 * manager, and turns view-model events into navigation. The callback manager is created in
 * onCreate, attached to the button in onCreateView, handed to the view model in onViewCreated, and
 * receives each activity result the fragment gets, so those steps depend on that order.
 */
package com.jalroza.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.EvviRex.pt.R
import com.facebook.CallbackManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseTermsAndConditionsFragment
import unnamed.FragmentLoginBinding
import unnamed.LoginFragmentDirections
import unnamed.LoginViewModel

class LoginFragment : BaseTermsAndConditionsFragment() {

    val viewModel: LoginViewModel by viewModel()
    private lateinit var callbackManager: CallbackManager

    /**
     * When the terms dialog handled by the base class is dismissed, this opens the terms screen
     * and passes "terms_and_conditions" as its argument.
     */
    override fun onTermsDismissed() {
        val action = LoginFragmentDirections.actionToTermsAndConditions("terms_and_conditions")
        findNavController().navigate(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before the superclass call so the Facebook SDK can finish a login flow started
        // from btnFbLogin; onCreate has already created callbackManager by this point.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentLoginBinding>(
            inflater,
            R.layout.fragment_login,
            container,
            false
        ).apply {
            vm = viewModel
            btnFbLogin.setFragment(this@LoginFragment)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)
        // Any navigation event opens the forgot-password screen whatever its value, and any toast
        // message event likewise navigates to home.
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            navigateTo(R.id.action_loginFragment_to_forgotPasswordFragment)
        })
        viewModel.toastMessage.observe(viewLifecycleOwner, Observer {
            navigateTo(R.id.action_global_homeFragment)
        })
        viewModel.callbackManager.set(callbackManager)
    }

}
