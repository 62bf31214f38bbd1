/*
 * Backs the settings screen. It keeps the notification settings view model in step with location
 * permission and push subscription state. It reacts to that model's events by opening the app's
 * system settings page, rechecking location permission, opening the environment switch screen, or
 * resetting profile, payment and terms state and then returning to the landing screen. It
 * registers with KotlinUnitHolder as a SubscriptionObserver in onCreate and unregisters in
 * onDestroy, so subscription callbacks are tied to the fragment's lifetime rather than its view's.
 */
package com.jalroza.ui.account.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.BaseViewModelFragment
import unnamed.PaymentViewModel
import unnamed.FragmentSettingsBinding
import unnamed.KotlinUnitHolder
import unnamed.NotificationSettingsViewModel
import unnamed.ProfileViewModel
import unnamed.SubscriptionObserver
import unnamed.SubscriptionStateChanges

class SettingsFragment : BaseViewModelFragment(), SubscriptionObserver {

    private val settingsViewModel: NotificationSettingsViewModel by viewModels()
    private val accountViewModel: ProfileViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    private val preferences: PreferencesInterface by inject()

    /**
     * Returns true only when an activity is passed and fine location is granted. A null activity
     * gives a null result, which counts as not granted. Every call writes the same answer to
     * preferences, so the stored flag follows the latest check.
     */
    fun isLocationPermissionGranted(requireActivity: Activity?): Boolean {
        val result = requireActivity?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        preferences.isAcceptedLocationPermission = result == PackageManager.PERMISSION_GRANTED
        return result == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsViewModel.locationPermissionGranted.set(isLocationPermissionGranted(activity))
        KotlinUnitHolder.register(this)
    }

    override fun onDestroy() {
        // This pairs with the register call in onCreate.
        KotlinUnitHolder.unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(inflater, R.layout.fragment_settings, container, false)
        binding.viewModel = settingsViewModel
        // The check is passed as a lambda, so notification permission is queried each time the
        // view model runs it, not once at binding.
        binding.viewModel?.setPermissionCheck {
            NotificationManagerCompat.from(requireContext())
                .areNotificationsEnabled()
        }

        return binding.root
    }

    // True only when the state goes from not subscribed to subscribed
    override fun onOSSubscriptionChanged(stateChanges: SubscriptionStateChanges?) {
        // A null stateChanges, a null from or a null to makes this false. permissionPending is set
        // to true on every callback, whatever the outcome.
        settingsViewModel.pushEnabled.set(stateChanges?.from?.g() == false && stateChanges?.to?.g() == true)
        settingsViewModel.permissionPending.set(true)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on resume because the permission can change in system settings while the
        // screen is away.
        settingsViewModel.locationPermissionGranted.set(isLocationPermissionGranted(activity))
        settingsViewModel.loadSubscriptions()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeToastEvents(settingsViewModel)
        settingsViewModel.loadSubscriptions()

        settingsViewModel.notificationEvent.observe(viewLifecycleOwner) {
            // Opens this app's system details page in a new task that is kept out of history and
            // recents. The package name comes from the Context provided by Koin.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val context: Context = get()
            val uri: Uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)

        }

        settingsViewModel.settingsEvent.observe(viewLifecycleOwner) {
            settingsViewModel.locationPermissionGranted.set(isLocationPermissionGranted(activity))
        }

        settingsViewModel.envSwitchEvent.observe(viewLifecycleOwner) {
            navigateTo(com.EvviRex.pt.R.id.action_global_envSwitchFragment)
        }

        // Resets in this order: profile state, payment, subscription update and terms flag. Then
        // it pops towards homeFragment and opens the landing screen, the same sequence used by the
        // reset confirmation back handler.
        settingsViewModel.resetEvent.observe(viewLifecycleOwner) {
            accountViewModel.resetState()
            settingsViewModel.profileUseCase
            paymentViewModel.reset()
            settingsViewModel.sendSubscriptionUpdate()
            preferences.isAcceptedTermsAndConditions = false
            navigateWithPopUp(
                R.id.homeFragment,
                true
            )
            navigateTo(R.id.toLandingFragment)
        }
    }

}
