/*
 * Hosts the app's navigation graph and drives a shared toolbar, bottom navigation and status bar
 * from the arguments of each destination. Koin supplies the view model and helpers. onCreate binds
 * the layout, wires view-model events to navigation, and then installs a destination listener that
 * resets the keyboard, colors, title, icons and visibility flags on every navigation. Launch
 * intents and new intents can route to a deep link or to the rewards screen, and can end trip
 * tracking. Location subscriptions start on a view-model event or after a permission result, and
 * each one is handed to disposables, on which onStop calls d.
 */
package com.jalroza.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.EvviRex.pt.R
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.logger.LoggerInterface
import com.jalroza.domain.utils.preferences.PreferencesInterface
import com.jalroza.ui.signup.options.SignUpOptionsFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityAware
import unnamed.ActivityMainBinding
import unnamed.AnalyticsService
import unnamed.TripTracker
import unnamed.LocationProvider
import unnamed.MainViewModel
import unnamed.c
import unnamed.d
import unnamed.fk4
import io.reactivex.disposables.Disposable

class MainActivity : AppCompatActivity() {

    private val logger by inject<LoggerInterface>()
    private val viewModel by viewModel<MainViewModel>()
    private val configHelper by inject<ConfigHelperInterface>()
    private val appHelper by inject<ActivityAware>()
    private val analytics by inject<AnalyticsService>()
    private val preferences by inject<PreferencesInterface>()
    private val tripTracker by inject<TripTracker>()
    private val disposables = fk4()

    /**
     * Resolved once from the theme and used as the status bar color whenever a destination
     * supplies no StatusBarColor argument. With resolveRefs set to true, data holds the final
     * color value.
     */
    private val statusBarColor by lazy {
        val typedValue = TypedValue()
        theme.resolveAttribute(
            android.R.attr.statusBarColor,
            typedValue,
            true
        )
        typedValue.data
    }

    /**
     * Background resource id read from the FiestaToolbar style; getResourceId yields -1 when the
     * style defines none. The TypedArray is recycled before the value is returned, since its
     * storage is pooled.
     */
    private val backgroundRes by lazy {
        val attrs = intArrayOf(android.R.attr.background)
        val ta = obtainStyledAttributes(R.style.FiestaToolbar, attrs)
        val background = ta.getResourceId(0, -1)
        ta.recycle()
        background
    }

    /**
     * The theme's action-mode close drawable id. It is the default navigation icon and also the
     * fallback when getDrawable returns null for a destination's ShowThisIcon.
     */
    private val closeIconRes by lazy {
        val typedValue = TypedValue()
        theme.resolveAttribute(
            android.R.attr.actionModeCloseDrawable,
            typedValue,
            true
        )
        typedValue.resourceId
    }

    /**
     * Looked up on each access rather than cached, so it needs setContentView to have run before
     * the first use.
     */
    private val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    /**
     * Current location subscription, kept so that a permission result can dispose it before
     * starting a new one.
     */
    private var subscription: Disposable? = null

    /**
     * True when any visible child of the nav host is a SignUpOptionsFragment. Any exception, such
     * as the cast failing when no NavHostFragment is found, is logged and reported as false.
     */
    private val isSignUpOptionsFragmentVisible: Boolean
        get() = try {
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navHost.childFragmentManager.fragments.any {
                it.javaClass == SignUpOptionsFragment().javaClass && it.isVisible
            }
        } catch (exception: Exception) {
            logger.e("MainActivity", "isSignUpOptionsFragmentVisible()", exception)
            false
        }

    override fun onBackPressed() {
        super.onBackPressed()
        // The visibility check runs after super has handled the back press.
        if (isSignUpOptionsFragmentVisible) trackSignUpCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        binding.viewModel = this.viewModel
        // Each startLocationUpdates event starts a new location subscription and stores it in
        // subscription.
        binding.viewModel?.startLocationUpdates?.observe(this, Observer { subscription = subscribeLocation() })
        binding.viewModel?.navIconClicked?.observe(this, Observer {
            logger.d("MainActivity", "NavIcon clicked")
            // Without an override destination the nav icon acts as back
            if (binding.viewModel?.overrideNavIconClick?.get() == 0) {
                onBackPressed()
            } else {
                // overrideNavIconClick is set again by the destination listener on every
                // navigation, so an override applies only to the destination that supplied it.
                navController.navigate(binding.viewModel?.overrideNavIconClick?.get() ?: 0)
            }
        })
        binding.viewModel?.showHandoffDialog?.observe(this, Observer {
            navController.navigate(R.id.action_global_handoffBottomDialog)
        })
        binding.viewModel?.requestActivity?.observe(this, Observer { appHelper.onActivityAvailable(this) })
        // The content view is set before navController is first used below, because navController
        // finds the nav host through the view hierarchy.
        setContentView(binding.root)
        val bottomNav = binding.bottomNav
        bottomNav.setupWithNavController(navController)

        val toolbar = binding.viewToolbar.toolbar
        NavigationUI.setupWithNavController(toolbar, navController)
        // Runs on every destination change and sets each toolbar, status bar and bottom-nav
        // property. A value left out of a destination's arguments therefore falls back to its
        // default instead of carrying over from the previous screen.
        navController.addOnDestinationChangedListener { _, destination, args ->
            val focusedView = currentFocus
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard on each navigation, using the window token of whichever view
            // had focus.
            inputMethodManager.hideSoftInputFromWindow(focusedView?.windowToken, 0)

            // Destination arguments override the theme defaults; 0 means not set
            window?.statusBarColor = args?.getInt("StatusBarColor")?.takeIf { it != 0 }
                ?.let { resources.getColor(it, null) }
                ?: statusBarColor

            // The toolbar's own title is cleared, and the title is shown through toolbarTitle
            // instead, as an empty string when the destination has no label.
            binding.viewToolbar.toolbar.title = ""
            viewModel.toolbarTitle.set(destination.label?.toString().orEmpty())
            viewModel.addressText.set("")
            viewModel.toolbarTitleSize.set(
                applicationContext.resources.getDimension(R.dimen.extra_large_text)
            )

            viewModel.toolbarTitleColor.set(args?.getInt("TitleTextColor")?.takeIf {
                it != 0
            }?.let { resources.getColor(it, null) } ?: getColor(R.color.title_text_color))

            // The toolbar shows for labelled destinations. A ShowToolbar value of true forces it
            // on for unlabelled ones, but it cannot hide a labelled one.
            viewModel.showToolbar.set(!destination.label.isNullOrEmpty())

            if (args?.getBoolean("ShowToolbar", false) == true) {
                viewModel.showToolbar.set(true)
            }

            // A missing ShowThisIcon reads as 0 and selects closeIconRes, so both an absent
            // argument and an explicit 0 end at the close icon.
            val icon = args?.getInt("ShowThisIcon")?.takeIf { it != 0 } ?: closeIconRes
            viewModel.navigationIcon.set(getDrawable(icon) ?: getDrawable(closeIconRes))
            viewModel.overrideNavIconClick.set(args?.getInt("OverrideNavIconClick") ?: 0)
            viewModel.toolbarBackground.set(
                args?.getInt("ToolbarResource")?.takeIf { it != 0 } ?: backgroundRes
            )
            // These flags are false when the argument is absent or args is null.
            viewModel.showBottomNav.set(args?.getBoolean("ShowBottomNav") == true)
            viewModel.showOptions.set(args?.getBoolean("ShowOptions") == true)
            viewModel.showBackground.set(args?.getBoolean("ShowBackground") == true)
            // Rebuilds the options menu so that onCreateOptionsMenu reads the new showOptions
            // value.
            invalidateOptionsMenu()

            // Each tab selection is logged with its label before navigating. NavigationUI's
            // result, whether it could navigate to the item, is returned and decides whether the
            // item is shown as selected.
            bottomNav.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.accountFragment -> trackTab("Account")
                    R.id.homeFragment -> trackTab("Home")
                    R.id.locationFragment -> trackTab("Location")
                    R.id.loyaltyFragment -> trackTab("Rewards")
                    R.id.orderFragment -> trackTab("Order")
                }
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }
        val rootView = this.findViewById<View>(R.id.view_toolbar)
        setSupportActionBar(rootView.findViewById(R.id.toolbar))
        observeEvents()
        // Registers this activity on LocationProvider as permissionActivity; permission results
        // come back through onRequestPermissionsResult below.
        LocationProvider.permissionActivity = this
        handleIntentExtras(
            key = intent.getStringExtra("KEY"),
            deepLinkUrl = intent.getStringExtra("DEEPLINK_URL"),
            notificationId = intent.getStringExtra("NOTIFICATION_ID"),
            id = intent.getStringExtra("ID")
        )

        // CANCEL_TRIP_TRACKING ends the trip on launch, and onNewIntent handles the same extra
        // when the activity is already running.
        if (intent.getBooleanExtra("CANCEL_TRIP_TRACKING", false)) {
            tripTracker.completeTrip()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.options_menu, menu)
        // Visibility of the invite-friends item follows showOptions, which the destination
        // listener sets before it calls invalidateOptionsMenu.
        menu?.findItem(R.id.inviteFriendsFragment)?.isVisible = viewModel.showOptions.get()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Analytics logout is called before the superclass tears the activity down.
        analytics.logout()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val deeplink = intent?.getStringExtra("DEEPLINK_URL")
        val uri = Uri.parse(deeplink ?: "")
        // Unlike the launch path, a new intent is not checked against the stored notification id,
        // so every delivered deep link navigates.
        if (navController.graph.hasDeepLink(uri)) {
            val uriNew = Uri.parse(deeplink.orEmpty())
            navController.navigate(uriNew)
        }
        val key = intent?.getStringExtra("KEY")
        // Here REWARDS_SCREEN opens the loyalty screen no matter what the ID extra holds.
        if (key == "REWARDS_SCREEN") {
            navController.navigate(R.id.action_global_homeFragment_loyaltyFragment)
        }
        if (intent?.getBooleanExtra("CANCEL_TRIP_TRACKING", false) == true) {
            tripTracker.completeTrip()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Menu item ids double as destination ids, so selecting inviteFriendsFragment navigates to
        // that destination; the superclass result is what gets returned.
        NavigationUI.onNavDestinationSelected(item, navHost.navController)
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When LocationProvider invokes this lambda, the old subscription is disposed and a fresh
        // one is started.
        LocationProvider.onPermissionResult(
            requestCode,
            permissions
        ) {
            subscription?.dispose()
            subscription = subscribeLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Feeds the view model its own current state again on each resume.
        viewModel.updateState(viewModel.currentState)
    }

    override fun onStop() {
        super.onStop()
        // Runs on each stop; disposables has received every subscription made by
        // subscribeLocation.
        disposables.d()
    }

    private fun observeEvents() {
        viewModel.dialogEvent.observe(this, Observer {
            // Dialog events carry their own show method and take this activity as host.
            it.show(this@MainActivity, false)
        })
        viewModel.closeApp.observe(this, Observer {
            finish()
        })

        viewModel.dismissUpgradeEvent.observe(this, Observer {
            // Opens configHelper.playStoreUri with an ACTION_VIEW intent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(configHelper.playStoreUri))
            startActivity(intent)
        })
    }

    // Each notification and loyalty id is only handled once
    private fun handleIntentExtras(
        key: String?,
        deepLinkUrl: String?,
        notificationId: String?,
        id: String?,
    ) {
        // A deep link navigates only when notificationId differs from the stored id, which is then
        // overwritten. For example, relaunching with the same intent carrying id "42" after it was
        // handled skips navigation. A null id is stored as an empty string, and next time null
        // still differs from that stored value, so it navigates again.
        val uri = Uri.parse(deepLinkUrl.orEmpty())
        if (navController.graph.hasDeepLink(uri) &&
            notificationId != preferences.lastClickedOneSignalId
        ) {
            val uriNew = Uri.parse(deepLinkUrl.orEmpty())
            navController.navigate(uriNew)
            preferences.lastClickedOneSignalId = notificationId ?: ""
        }
        // The rewards key follows the same rule, using the ID extra and the stored loyalty id.
        if (key == "REWARDS_SCREEN" && id != preferences.lastClickedLoyaltyId) {
            navController.navigate(R.id.action_global_homeFragment_loyaltyFragment)
            preferences.lastClickedLoyaltyId = id ?: ""
        }
    }

    private fun trackSignUpCancelled() {
        analytics.logEvent("Sign Up Cancelled")
    }

    /**
     * Logs Tab Selected with a single Tab parameter that holds the tab's label.
     */
    private fun trackTab(label: String) {
        val params = HashMap<String, String>()
        params["Tab"] = label
        analytics.logEvent("Tab Selected", params)
    }

    private fun subscribeLocation(): Disposable {
        // Subscribes with an empty consumer, so emitted locations are ignored here. The disposable
        // is passed to disposables through c and then returned to the caller.
        return LocationProvider.getCurrentLocation().subscribe { }
            .run { disposables.c(this); this }
    }
}
