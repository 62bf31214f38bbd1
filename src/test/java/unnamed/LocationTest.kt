/*
 * Exercises the location screen for a signed-in user. With fine location granted and the device
 * placed near the Main Street restaurant, the details panel shows the nearest restaurant. The
 * tests check its list, favourite buttons, dialer and directions intents, map markers, address
 * search and hours tabs. Other tests choose a restaurant or a curbside handoff and read the basket
 * back through BasketItemContract. They also cover the curbside location prompt's counter and the
 * refusal that leads to address search. Backend reads drop OnLoading statuses and block up to 20
 * seconds for the first answer.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.preferences.PreferencesInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Finding a restaurant, searching by address, its hours, the handoff and the curbside prompt. */
class LocationTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openLocations(grant: Boolean = true) {
        // Without the grant, the screen asks for location first, which the refusal test relies on.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launchSignedIn()
        settleOn(R.id.homeFragment)
        tap(R.id.locationFragment)
        settleOn(R.id.locationFragment)
    }

    /** The device reports itself at 415 Main Street, a few hundred yards from the Main Street restaurant. */
    private fun arriveOnMainStreet() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The fix is at 39.8012, -89.6431; the directions intent later must carry exactly
            // these as saddr.
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.8012; longitude = -89.6431 })
        }
    }

    /**
     * Returns only the rows attached to the RecyclerView, in on-screen order. Children whose
     * binding is of another type, such as headers, are dropped.
     */
    private fun rows(): List<RowLocationRestaurantBinding> = view<RecyclerView>(R.id.rv_location).let { list ->
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? RowLocationRestaurantBinding }
    }

    private fun favourites() = get<RestaurantIdsUseCase>().execute(RestaurantIdsUseCase.Request())
        .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        .let { (it as Status.OnSuccess).value.restaurantIdList }

    private fun details() = screen<FragmentLocationBinding>().toolbarInclude

    @Test
    fun theNearestRestaurantWithFavouriteDirectionsAndDialer() {
        openLocations()
        arriveOnMainStreet()
        // The list comes sorted by distance from the device and the nearest restaurant opens in the details.
        settle { details().distanceText.text.toString() == "0.2 mi" }
        assertEquals("Main Street", details().nameText.text.toString())
        assertEquals("0.2 mi", details().distanceText.text.toString())

        // The seeded user's favourite is Main Street, listed first: its button takes it off, and puts it back.
        assertEquals("Main Street", rows().first().storeName.text.toString())
        assertEquals("0.2 mi", rows().first().miles.text.toString())
        assertEquals(listOf(5001L), favourites())
        tap(rows().first().actionButton)
        settle { favourites().isEmpty() }
        assertEquals(emptyList<Long>(), favourites())
        tap(rows().first().actionButton)
        settle { favourites() == listOf(5001L) }
        assertEquals(listOf(5001L), favourites())
        // Airport Road's button, further down the list, asks before it takes Main Street's place as the favourite.
        view<RecyclerView>(R.id.rv_location).apply { scrollToPosition(adapter!!.itemCount - 1) }
        settle { rows().any { it.storeName.text.toString() == "Airport Road" } }
        tap(rows().first { it.storeName.text.toString() == "Airport Road" }.actionButton)
        // Confirming replaces the favourite, leaving only 5002 rather than both.
        tap(alertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        settle { favourites() == listOf(5002L) }
        assertEquals(listOf(5002L), favourites())

        // A dialer activity is registered for ACTION_DIAL so that the intent resolves in the
        // shadow package manager.
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:2175550101"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        tap(details().contactButton)
        assertEquals(dial.data, shadowOf(activity).nextStartedActivity.data)
        tap(details().locationButton)
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // saddr is the simulated device fix and daddr the restaurant's location, each given as
        // latitude,longitude.
        assertEquals("39.8012,-89.6431", directions.data!!.getQueryParameter("saddr"))
        assertEquals("39.799,-89.644", directions.data!!.getQueryParameter("daddr"))
    }

    @Test
    fun choosingTheRestaurantStartsAnOrderThere() {
        openLocations()
        arriveOnMainStreet()
        settle { details().distanceText.text.toString() == "0.2 mi" }
        // The restaurant in the details is chosen: the order tab opens on its menu, with a bag made for it.
        tap(details().rowRestaurantLayout)
        settleOn(R.id.handoffBottomDialog)
        assertEquals("5001", get<PreferencesInterface>().lastRestaurantId)
        // A user picks the handoff once the bag for the restaurant is made.
        val order = ViewModelProvider(activity).get(ActiveOrderViewModel::class.java)
        // A basket id longer than three characters is taken as the bag made for the restaurant.
        settle { order.currentBasketId.length > 3 }
        chooseHandoff("Curbside")
        settleOn(R.id.orderFragment)
        assertTrue(settle { shows("Tacos") })
        assertEquals(5001L, basket(order.currentBasketId).vendorId)
    }

    @Test
    fun theMapPageShowsAMarkerForEachListedRestaurant() {
        openLocations()
        arriveOnMainStreet()
        settle { details().distanceText.text.toString() == "0.2 mi" }
        val listed = ViewModelProvider(nav.getBackStackEntry(R.id.location_scope)).get(LocationFilterViewModel::class.java)
            .locationUiModels.get()!!.map { it.restaurantName }.sorted()
        screen<FragmentLocationBinding>().tabLayout.getTabAt(1)!!.select()
        settle { activity.findViewById<MapView>(R.id.mapView) != null }
        var map: GoogleMap? = null
        view<MapView>(R.id.mapView).getMapAsync { map = it }
        // getMapAsync sets map in a later callback, so the marker count is waited on.
        // toLocationUiModel maps each marker back to its restaurant.
        settle { map?.markers?.size == listed.size }
        assertEquals(listed, map!!.markers.map { it.toLocationUiModel()!!.restaurantName }.sorted())
    }

    @Test
    fun aSearchedAddressListsTheRestaurantsNearIt() {
        openLocations()
        tap(R.id.btn_ok)
        settleOn(R.id.locationSearchFragment)
        val search = sheet<FragmentLocationSearchBinding>()
        // No address matches: the list stays empty.
        search.searchView.setQuery("Zanzibar", false)
        // A fixed wait, since nothing changes on screen when no prediction comes back.
        settle(1000)
        assertEquals(0, search.predictionList.childCount)
        search.searchView.setQuery("Airport", false)
        settle { search.predictionList.childCount == 1 }
        assertTrue(shows("8 Airport Road, Springfield", search.root))
        tap(search.predictionList.getChildAt(0))
        settleOn(R.id.locationFragment)
        settle { details().nameText.text.toString() == "Airport Road" }
        assertEquals("Airport Road", details().nameText.text.toString())
        assertEquals("0.0 mi", details().distanceText.text.toString())
    }

    @Test
    fun theHoursPagerShowsStoreCurbsideAndDeliveryHours() {
        openLocations()
        arriveOnMainStreet()
        val details = screen<FragmentLocationBinding>().toolbarInclude
        settle { shows("10:00 PM", details.root) }
        assertTrue(shows("10:00 AM", details.root))
        // Tab 0 shows store hours, tab 1 curbside hours and tab 2 delivery hours.
        details.hoursTabs.getTabAt(1)!!.select()
        settle { shows("10:30 AM - 9:30 PM", details.root) }
        assertTrue(shows("10:30 AM - 9:30 PM", details.root))
        details.hoursTabs.getTabAt(2)!!.select()
        settle { shows("9:00 PM", details.root) }
        assertTrue(shows("11:00 AM", details.root))
    }

    @Test
    fun refusingLocationGoesToTheAddressSearch() {
        openLocations(grant = false)
        // With no grant the location dialog opens. Its No thanks button leads to search and
        // records the refusal in preferences.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no_thanks))
        settleOn(R.id.locationSearchFragment)
        assertFalse(get<PreferencesInterface>().isAcceptedLocationPermission)
    }

    /** The bag of a returning user whose last restaurant was Main Street (the bag is reached from the order tab). */
    private fun openBag() {
        // Set before launch so the app starts with Main Street as its last restaurant.
        get<PreferencesInterface>().lastRestaurantId = "5001"
        launchSignedIn()
        settleOn(R.id.homeFragment)
        nav.navigate(R.id.basketFragment)
        settleOn(R.id.basketFragment)
    }

    private fun chooseCurbside() {
        nav.navigate(R.id.action_global_handoffBottomDialog)
        settleOn(R.id.handoffBottomDialog)
        chooseHandoff("Curbside")
    }

    /**
     * Reads the basket fresh from the backend on every call, so repeated calls see later changes.
     */
    private fun basket(id: String) = get<BasketItemContract>().execute(BasketItemContract.Request(id))
        .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        .let { (it as Status.OnSuccess).value.basket }

    @Test
    fun theHandoffSheetSetsCurbsideOnTheBasket() {
        openBag()
        chooseCurbside()
        val order = ViewModelProvider(activity).get(ActiveOrderViewModel::class.java)
        // The id and the mode are both waited on, because the handoff reaches the basket
        // asynchronously.
        settle { order.currentBasketId.length > 3 && basket(order.currentBasketId).deliverymode == "curbside" }
        assertEquals("curbside", basket(order.currentBasketId).deliverymode)
        assertEquals(5001L, basket(order.currentBasketId).vendorId)
    }

    @Test
    fun theCurbsideLocationPromptRemembersItsAnswer() {
        openBag()
        chooseCurbside()
        val order = ViewModelProvider(activity).get(ActiveOrderViewModel::class.java)
        settle { order.currentBasketId.length > 3 && basket(order.currentBasketId).deliverymode == "curbside" }
        // Chips & Salsa in the curbside bag; the push prompt of this version was seen already.
        get<AddProductUseCase>().execute(AddProductUseCase.AddProductRequest(order.currentBasketId, 301, emptyList(), "", ""))
            .filter { it !is Status.OnLoading }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        val prefs = get<PreferencesInterface>()
        prefs.apply { lastPushOptInDialogShownAppVersion = 10.4f; notificationPromptShownThisSession = true }
        nav.navigate(R.id.basketFragment)
        settleOn(R.id.basketFragment)
        settle { shows("Chips & Salsa") }
        // The bag's OK goes on to checkout and opens the prompt over it.
        tap(screen<FragmentBasketBinding>().button2)
        settleOn(R.id.curbsideLocationDialog)
        // The counter is 1 when the prompt opens and 2 once it is dismissed and checkout shows, so
        // the dismissal adds one more.
        assertEquals(1L, prefs.curbsideLocationPermissionPromptCount)
        assertTrue(prefs.wasCurbsideLocationPromptSeenThisSession)
        tap(screen<FragmentCurbsideLocationDialogBinding>().dismissButton)
        settleOn(R.id.checkoutFragment)
        assertEquals(2L, prefs.curbsideLocationPermissionPromptCount)
    }
}
