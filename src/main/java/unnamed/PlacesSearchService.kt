/*
 * Wraps the Places SDK client to search addresses and to resolve a chosen prediction into a Spot,
 * exposing each call as a BehaviorRelay of Status. Each method creates a fresh relay and passes
 * subscribe a block that builds a request and starts the SDK task; the task's success or failure
 * listener then pushes one Status onto the relay. Both calls share one session token for the
 * service's lifetime.
 */
package unnamed

import android.content.Context
import com.jalroza.domain.models.Coordinates
import com.jalroza.domain.models.Prediction
import com.jalroza.domain.models.Spot
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import org.koin.core.KoinComponent
import org.koin.core.inject

class PlacesSearchService : PredictionRepository, KoinComponent {

    private val context: Context by inject()
    /**
     * Runs during construction and reads the injected context, so Koin must already provide a
     * Context when this service is created.
     */
    private val placesClient: PlacesClient = Places.createClient(context)
    /**
     * Created on first use and then reused by every prediction and place request from this
     * instance.
     */
    private val sessionToken by lazy { AutocompleteSessionToken.newInstance() }

    override fun fetchSpot(id: String): BehaviorRelay<Status<Spot>> =
        BehaviorRelay.create<Status<Spot>>().also {
            subscribe(it) { relay ->
                val request =
                    FetchPlaceRequest.builder(id, listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS))
                        .setSessionToken(sessionToken)
                        .build()
                // Only one of these listeners fires per task, so each call emits a single success
                // or error Status.
                placesClient.fetchPlace(request).apply {
                    addOnSuccessListener {
                        relay.accept(it.toSpot().toSuccessStatus())
                    }
                    addOnFailureListener { exception ->
                        relay.accept(exception.toErrorStatus())
                    }
                }
            }
        }

    override fun fetchPredictions(search: String): BehaviorRelay<Status<List<Prediction>>> =
        BehaviorRelay.create<Status<List<Prediction>>>().also {
            subscribe(it) { relay ->
                val request =
                    FindAutocompletePredictionsRequest.builder()
                        .setSessionToken(sessionToken)
                        .setCountry("US")
                        .setQuery(search)
                        .build()
                placesClient.findAutocompletePredictions(request).apply {
                    addOnSuccessListener {
                        relay.accept(it.toPredictions().toSuccessStatus())
                    }
                    addOnFailureListener { exception ->
                        relay.accept(exception.toErrorStatus())
                    }
                }
            }
        }

    private fun FindAutocompletePredictionsResponse.toPredictions(): List<Prediction> =
        autocompletePredictions.map {
            Prediction(
                it.placeId,
                it.getFullText(null).toString()
            )
        }

    private fun FetchPlaceResponse.toSpot(): Spot =
        Spot(
            place.id.orEmpty(),
            with(place.latLng) {
                // A place without coordinates maps to latitude and longitude 0.0, just as missing
                // ID or address fall back to empty values.
                Coordinates(this?.latitude ?: 0.0, this?.longitude ?: 0.0)
            },
            place.address.orEmpty()
        )
}
