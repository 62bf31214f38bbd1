/*
 * Prompts the user to turn on push notifications. It gives the prompt view model the system
 * notification setting and the logged-in flag from navigation arguments. It then answers the
 * model's dismiss events by going back and its prompt events by opening the app's settings.
 */
package com.jalroza.ui.order.checkout.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.EvviRex.pt.R
import unnamed.BaseViewModelFragment
import unnamed.EnablePushNotificationsBinding
import unnamed.EnablePushNotificationsDialogArgs
import unnamed.NotificationPromptViewModel
import unnamed.getViewModel
import androidx.databinding.DataBindingUtil

class EnablePushNotificationsDialog() : BaseViewModelFragment() {
    private val viewModel by lazy { getViewModel<NotificationPromptViewModel>() }
    private val args by navArgs<EnablePushNotificationsDialogArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater with no parent, so layout params from
        // the XML root are not resolved against a container.
        val binding = DataBindingUtil.inflate<EnablePushNotificationsBinding>(
            layoutInflater,
            R.layout.fragment_enable_push_notifications_dialog,
            null,
            false,
        )

        binding.viewModel = viewModel

        // The flag holds whether the app's notifications are allowed in the system; with them off,
        // enabling opens the app's settings.
        binding.viewModel?.notificationsAllowed = areNotificationsEnabled()

        binding.viewModel?.isLoggedIn = args.isLoggedIn

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back and the dismiss event both just navigate back.
        addBackPressedCallback { navigateBack() }

        viewModel.dismissEvents.observe(viewLifecycleOwner) {
            navigateBack()
        }

        viewModel.promptEvents.observe(viewLifecycleOwner) {
            openAppSettings()
        }
    }
}
