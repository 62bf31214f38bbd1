/*
 * Shows the location picker: a tab layout over a pager, backed by view models scoped to the
 * location navigation graph, that sends the user either to ordering at a chosen restaurant or to
 * the location search screen. onCreateView binds three of those models to the layout and relays
 * the filter model's locations and restaurant ids into the store hours model and the tab
 * selection. onViewCreated then observes events from all of them. Each onResume reloads
 * restaurants and favorites, then uses the fine location grant and a stored acceptance flag to
 * choose one of three paths: start location updates and show the map, keep the bottom-sheet prompt
 * up, or leave for location search. Picking a restaurant records it in the activity-scoped order
 * model and in preferences, logs an analytics event and opens the order screen.
 */
package com.jalroza.ui.location

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import com.EvviRex.pt.R
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog as PermissionDialog
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.BottomSheetLocationPermissionBinding
import unnamed.EventViewModel
import unnamed.FragmentLocationBinding
import unnamed.LocationProvider
import unnamed.LocationFilterViewModel
import unnamed.LocationSelectionViewModel
import unnamed.PlaceSearchViewModel
import unnamed.StoreHoursViewModel
import unnamed.TabPagerAdapter
import unnamed.f
import unnamed.i
import unnamed.j
import unnamed.toObservable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

class LocationFragment : BaseViewModelFragment() {

    /**
     * Scoped to the location_scope graph, so every destination in that graph gets the same
     * instance, and it outlives this fragment's view.
     */
    private val selectionViewModel: LocationSelectionViewModel by navGraphViewModels(
        R.id.location_scope
    )

    /**
     * Shared with the host activity; selectRestaurant hands the chosen id to it so the order
     * screen can read it after navigation.
     */
    private val primaryViewModel: ActiveOrderViewModel by activityViewModels()

    /**
     * Provided by Koin and scoped to this fragment, unlike the graph-scoped models.
     */
    private val searchViewModel: EventViewModel by viewModel()
    /**
     * Holds the prompt acceptance flag and the last restaurant id, both written by this fragment.
     */
    private val preferences: PreferencesInterface by inject()
    private val locationViewModel: LocationFilterViewModel by navGraphViewModels(R.id.location_scope)
    private val restaurantViewModel: StoreHoursViewModel by navGraphViewModels(R.id.location_scope)
    private val mapViewModel: PlaceSearchViewModel by navGraphViewModels(R.id.location_scope)
    /**
     * Built on first access in onResume; later resumes reuse the same dialog, so isShowing
     * reflects whether an earlier show is still up.
     */
    private val permissionDialog by lazy {
        val binding =
            DataBindingUtil.inflate<BottomSheetLocationPermissionBinding>(
                layoutInflater,
                R.layout.bottom_sheet_location_permission_request,
                null,
                false
            ).apply {
                // The bottom sheet's buttons drive searchViewModel, whose first and
                // second events are observed in onViewCreated.
                viewModel = searchViewModel
            }

        PermissionDialog(requireContext(), R.style.TransparentBackgroundBottomSheetDialog).apply {
            setContentView(binding.root)
            // The sheet cannot be closed by back or an outside tap, so only the accept and decline
            // handlers close it, and both dismiss it.
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding =
            DataBindingUtil.inflate<FragmentLocationBinding>(
                inflater,
                R.layout.fragment_location,
                container,
                false
            ).apply {
                tabsState = selectionViewModel
                pagerState = restaurantViewModel
                searchState = locationViewModel
            }

        // Runs before the relays below are attached.
        binding.searchState?.clearFilter()

        // Relays all locations to the StoreHoursViewModel
        addDisposable(
            binding.searchState?.locationUiModels?.toObservable()
                ?.subscribe { restaurantViewModel.locations.accept(it) }
        )

        // Ids from these events feed the store hours model, while the clicks below only change the
        // selected location in the tab state.
        binding.searchState?.restaurantIdEvents?.f(
            viewLifecycleOwner,
            Observer { restaurantId -> restaurantViewModel.restaurantIdRelay.accept(restaurantId) }
        )

        binding.searchState?.restaurantIdClicks?.f(
            viewLifecycleOwner,
            Observer { restaurantId -> binding.tabsState?.selectedLocation?.set(restaurantId) }
        )

        binding.tabLayout.run {
            // The adapter is sized from the tabs already declared in the layout.
            val tabCount = tabCount
            val tabPager = TabPagerAdapter(this@LocationFragment, tabCount)

            binding.viewPager.adapter = tabPager
            // Swiping is off, so pages change only through TabSelectionListener, which keeps tab
            // and page in step.
            binding.viewPager.isUserInputEnabled = false
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding))
        }

        return binding.root
    }

    /**
     * Runs on every return to the screen, including after the system permission dialog closes, so
     * a new grant is picked up here.
     */
    override fun onResume() {
        super.onResume()

        with(locationViewModel) {
            // Clear existing search query
            searchQuery.j("")
            loadRestaurants()
            loadFavorites()
        }

        // Example: on a fresh install the flag is false and there is no grant, so the sheet shows
        // and the isShowing branch below runs. If the user accepts but the system grant is
        // refused, the flag is true, so the next resume skips the sheet and goes to location
        // search.
        if (!preferences.isAcceptedLocationPermission && !hasLocationPermission()) {
            permissionDialog.show()
        }

        // Loading is only turned on when location updates are about to start.
        locationViewModel.setLoading(hasLocationPermission())

        if (hasLocationPermission()) {
            // Set on any grant, including one made outside this prompt, so the sheet is not shown
            // again.
            preferences.isAcceptedLocationPermission = true
            locationViewModel.startLocationUpdates()
            mapViewModel.show()
        } else if (permissionDialog.isShowing) {
            // While the sheet is up nothing starts; the user's button choice decides the next
            // step.
            selectionViewModel.loadingToggle.j(false)
        } else {
            mapViewModel.hide()
            navigateToLocationSearch()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toggle changes from the activity-scoped model reach the selection model;
        // selectRestaurant turns the toggle off before leaving.
        addDisposable(primaryViewModel.toggleChanges.subscribe {
            selectionViewModel.ignoreToggle(it)
        })


        searchViewModel.first.f(viewLifecycleOwner, Observer {
            acceptLocationPermission()
        })

        searchViewModel.second.f(viewLifecycleOwner, Observer {
            declineLocationPermission()
        })

        restaurantViewModel.run {
            latLngInput.f(
                viewLifecycleOwner,
                Observer {
                    // The destination comes from the event; the start point is whatever position
                    // the filter model holds at that moment, kept current by the map location
                    // events below.
                    it?.let { openDirections(locationViewModel.latLng.i(), it) }
                }
            )

            addressInput.f(
                viewLifecycleOwner,
                Observer {
                    // Values from addressInput are dialled as phone numbers; null values are
                    // ignored.
                    it?.let { dialPhoneNumber(it) }
                }
            )

            dismissSignal.f(
                viewLifecycleOwner,
                Observer {
                    // The favorites list is reloaded whenever either this model or the selection
                    // model dismisses.
                    locationViewModel.loadFavorites()
                }
            )
        }

        selectionViewModel.run {
            restaurantIdEvent.f(
                viewLifecycleOwner,
                Observer {
                    selectRestaurant(it)
                }
            )

            refreshEvent.f(
                viewLifecycleOwner,
                Observer {
                    // Same destination as the no-permission path in onResume.
                    navigateToLocationSearch()
                }
            )

            backEvent.f(
                viewLifecycleOwner,
                Observer {
                    // Only hides the map; no navigation happens here.
                    mapViewModel.hide()
                }
            )

            dismissSignal.f(
                viewLifecycleOwner,
                Observer {
                    locationViewModel.loadFavorites()
                }
            )
        }

        mapViewModel.locationEvent.f(
            viewLifecycleOwner,
            Observer {
                // Stored as the user's position, which openDirections later uses as the start
                // point.
                locationViewModel.latLng.j(it)
            }
        )

        // Each of these view models feeds the shared loading indicator and shows its dialogs.
        observeViewModel(selectionViewModel)
        observeViewModel(locationViewModel)
        observeViewModel(restaurantViewModel)
    }

    /**
     * The toggle and the id are set in the activity-scoped model before navigating, so the order
     * screen finds them already in place; the id is stored in preferences as a string.
     */
    private fun selectRestaurant(restaurantId: Long) {
        primaryViewModel.setToggle(false)
        primaryViewModel.restaurantIdRelay.accept(restaurantId)
        preferences.lastRestaurantId = restaurantId.toString()
        trackRestaurantSelected(restaurantId)
        navigate(R.id.action_global_orderFragment)
    }

    /**
     * Only fine location counts; a coarse-only grant returns false.
     */
    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PermissionChecker.PERMISSION_GRANTED

    private fun dialPhoneNumber(phoneNumber: String) {
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).also {
            // The check is null when no app handles ACTION_DIAL or the fragment has no activity;
            // the else branch then shows an error instead of starting the intent.
            if (activity?.packageManager?.let { packageManager -> it.resolveActivity(packageManager) } != null) {
                startActivity(it)
            } else {
                Log.d("NO DIALER", "Can't use call on tablet")
                restaurantViewModel.showError()
            }
        }
    }

    private fun openDirections(sourceLatLng: LatLng?, destLatLng: LatLng) {
        val gmapsUrl =
            "http://maps.google.com/maps?saddr=" + sourceLatLng?.latitude + "," +
                    sourceLatLng?.longitude + "&daddr=" + destLatLng.latitude +
                    "," + destLatLng.longitude

        Intent(android.content.Intent.ACTION_VIEW, Uri.parse(gmapsUrl)).also {
            startActivity(it)
        }
    }

    private fun acceptLocationPermission() {
        // Stored before the system grant is asked for, so later resumes skip the sheet whatever
        // the system answer.
        preferences.isAcceptedLocationPermission = true
        permissionDialog.dismiss()
        navigateToPrimaryDestination()
    }

    /**
     * The flag is left unset, so a later resume without permission shows the sheet again.
     */
    private fun declineLocationPermission() {
        permissionDialog.dismiss()
        navigateToLocationSearch()
    }

    // After the prompt is accepted, the system asks for the grant; the next resume reads its answer.
    private fun navigateToPrimaryDestination() {
        LocationProvider.checkLocationPermission()
    }

    private fun navigateToLocationSearch() {
        navigate(R.id.action_locationFragment_to_locationSearchFragment)
    }

    private fun trackRestaurantSelected(restaurantId: Long) {
        try {
            val props = HashMap<String, String>()
            // first throws when no restaurant has this id, and the catch below then drops the
            // event; a null list leaves every property as the string "null".
            val restaurant = locationViewModel.restaurants.i()?.first { it.id == restaurantId }
            props["Store Number"] = restaurant?.name.toString()
            props["Location Zip"] = restaurant?.zip.toString()
            val availableServices = ArrayList<String>()
            if (restaurant?.canPickup == true) {
                availableServices.add("Pickup")
            }
            if (restaurant?.isAvailable == true) {
                availableServices.add("Available")
            }
            if (restaurant?.isFavorite == true) {
                availableServices.add("Favorite")
            }
            if (restaurant?.isMultiplePaymentAvailable == true) {
                availableServices.add("Multiple Payment Available")
            }
            if (restaurant?.supportsCurbside == true) {
                availableServices.add("Curbside")
            }
            if (restaurant?.supportsDispatch == true) {
                availableServices.add("Dispatch")
            }
            if (restaurant?.supportsRecipientNames == true) {
                availableServices.add("Recipient Names")
            }
            if (restaurant?.supportsSpecialInstructions == true) {
                availableServices.add("Special Instructions")
            }
            // Example: a restaurant that allows pickup and is a favorite, with every other flag
            // false, gives "[Pickup, Favorite]".
            props["Available Services"] = availableServices.toString()
            selectionViewModel.analytics.logEvent("Order Location Selected", props)
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Maps each tab straight to the page at the same index, so tab order and page order must
     * match.
     */
    class TabSelectionListener(private val binding: FragmentLocationBinding) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            binding.viewPager.currentItem = tab.position
        }

        /**
         * Unselect and reselect need no action because the pager already shows the matching page.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}

    }
}
