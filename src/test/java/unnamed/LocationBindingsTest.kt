/*
 * Inflates layouts under Robolectric with a plain Application, wraps them in their generated
 * bindings and drives the view models by hand. Each test sets values, calls executePendingBindings
 * and reads the views or adapters. This checks binding expressions and adapters without an
 * activity or fragment. A fresh, empty Koin context is started before each test and stopped after
 * it.
 */
package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import com.jalroza.domain.models.Prediction
import com.jalroza.domain.utils.logger.LoggerInterface
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The location group's bindings built the way the app's mapper builds them: the app bar shows the
 * activity's address and handoff, the search screen's predictions reach its list, and the handoff
 * sheet applies the method chosen in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationBindingsTest {

    @Before
    fun startKoinForViewModels() {
        // startKoin throws if a context is already running, so the stopKoin after each test is
        // what lets the next one start.
        startKoin { }
    }

    @After
    fun stopKoinForViewModels() {
        stopKoin()
    }

    /**
     * Inflating with the app theme lets themed attributes resolve as in the app. The null parent
     * means no layout params come from a parent.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(layout, null, false)

    @Test
    fun appBarShowsTheBasketsAddressAndHandoff() {
        val binding = LocationToolbarBinding(null, inflate(R.layout.view_toolbar))
        val viewModel = MainViewModel()
        // MainActivity sets the bar's background from each destination before the bar is drawn
        viewModel.toolbarBackground.set(R.color.blackish)
        binding.setViewModel(viewModel)
        viewModel.addressText.value = "12 Main St"
        viewModel.deliveryMode.value = FulfillmentType.CURBSIDE
        // With no lifecycle owner set, pending bindings run only when flushed by hand.
        binding.executePendingBindings()

        assertEquals("12 Main St", binding.subtitleView.text.toString())
        assertEquals("Curbside", binding.fulfillmentLabel.text.toString())
        assertEquals(View.VISIBLE, binding.rootLayout.visibility)

        // An empty address hides the whole bar, not just the subtitle.
        viewModel.addressText.value = ""
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.rootLayout.visibility)
    }

    @Test
    fun searchPredictionsReachTheList() {
        val binding = FragmentLocationSearchBinding(null, inflate(R.layout.fragment_location_search))
        val adapter = PredictionsAdapter { }
        binding.predictionList.adapter = adapter
        val viewModel = PlaceSearchViewModel()
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals(0, adapter.itemCount)

        // Adding to the view model's predictions list reaches the adapter once the bindings run;
        // clearPredictions empties it the same way.
        viewModel.predictions.add(Prediction("p1", "12 Main St, Springfield"))
        binding.executePendingBindings()
        assertEquals(1, adapter.itemCount)

        viewModel.clearPredictions()
        binding.executePendingBindings()
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun handoffSheetAppliesTheChosenMethod() {
        loadKoinModules(module { single<LoggerInterface> { AndroidLogger() } })
        val binding = BottomSheetHandoffMethodBinding(null, inflate(R.layout.bottom_sheet_handoff_method))
        val viewModel = HandoffBottomSheetViewModel()
        binding.setViewModel(viewModel)
        // Two options give two rows.
        viewModel.handoffOptions.addAll(listOf(FulfillmentType.PICKUP, FulfillmentType.DISPATCH))
        binding.executePendingBindings()
        assertEquals(2, binding.handoffMethodsList.adapter!!.itemCount)
        val chosen = mutableListOf<FulfillmentType>()
        viewModel.selectedHandoffMethod.observeForever { chosen += it }
        val names = mutableListOf<String>()
        // The subscription collects every name emitted, so the assertion below also proves only
        // one was sent.
        viewModel.handoffMethodName.subscribe { names += it }

        // what a tap on a method's row tells the sheet (the rows inflate once the app's mapper is in)
        viewModel.methodSelectionListener.onMethodSelected(FulfillmentType.DISPATCH)
        binding.applyButton.performClick()

        assertEquals(listOf(FulfillmentType.DISPATCH), chosen)
        // The applied method is reported twice, as the enum on selectedHandoffMethod and as its
        // apiString on handoffMethodName.
        assertEquals(listOf(FulfillmentType.DISPATCH.apiString), names)
    }

    @Test
    fun restaurantListPutsFavouritesUnderTheirOwnHeader() {
        fun store(id: Long, favorite: Boolean) = LocationFilterViewModel.LocationUiModel(
            id, LatLng(0.0, 0.0), "Store $id", 1f, favorite, "$id Main St", "", "", false, true)
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        val listener = LocationSelectionViewModel()

        list.setLocationList(listOf(store(1, false), store(2, true)), listener)
        // favourites header, the favourite, closest header, the rest
        assertEquals(4, list.adapter!!.itemCount)

        // a new list from the filter reaches the same adapter: no favourites, one header
        list.setLocationList(listOf(store(1, false), store(2, false)), listener)
        assertEquals(3, list.adapter!!.itemCount)
    }
}
