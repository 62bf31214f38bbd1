/*
 * Stand-in for the Google Places SDK's client with its requests and responses: autocomplete and
 * place details, answered from the address list stubs/sdk-data/places.json (id, address, country,
 * lat, lng) instead of Google's server. A prediction is an address holding each word of the query
 * as the start of one of its words, in the country asked for; at most five. See Places.kt.
 */
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import org.json.JSONArray
import org.json.JSONObject

class PlacesClient internal constructor() {
    private val places: List<JSONObject> by lazy {
        val text = PlacesClient::class.java.getResourceAsStream("/places.json")!!.bufferedReader().use { it.readText() }
        JSONArray(text).let { array -> (0 until array.length()).map { array.getJSONObject(it) } }
    }

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val words = words(request.query)
        val found = places.filter { place ->
            val addressWords = words(place.getString("address"))
            words.isNotEmpty() && words.all { word -> addressWords.any { it.startsWith(word) } } &&
                (request.country == null || request.country.equals(place.getString("country"), ignoreCase = true))
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse(found.take(5).map { AutocompletePrediction(it.getString("id"), it.getString("address")) }))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = places.firstOrNull { it.getString("id") == request.placeId }
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND: ${request.placeId}")))
        val fields = request.placeFields
        return Tasks.forResult(FetchPlaceResponse(Place(
            place.getString("id").takeIf { Place.Field.ID in fields },
            LatLng(place.getDouble("lat"), place.getDouble("lng")).takeIf { Place.Field.LAT_LNG in fields },
            place.getString("address").takeIf { Place.Field.ADDRESS in fields }
        )))
    }

    private fun words(text: String?) = text.orEmpty().lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
}

class FindAutocompletePredictionsRequest private constructor(val query: String?, val country: String?, val sessionToken: AutocompleteSessionToken?) {
    class Builder {
        private var query: String? = null
        private var country: String? = null
        private var sessionToken: AutocompleteSessionToken? = null
        fun setQuery(query: String?) = apply { this.query = query }
        fun setCountry(country: String?) = apply { this.country = country }
        fun setSessionToken(sessionToken: AutocompleteSessionToken?) = apply { this.sessionToken = sessionToken }
        fun build() = FindAutocompletePredictionsRequest(query, country, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>, val sessionToken: AutocompleteSessionToken?) {
    class Builder(private val placeId: String, private val placeFields: List<Place.Field>) {
        private var sessionToken: AutocompleteSessionToken? = null
        fun setSessionToken(sessionToken: AutocompleteSessionToken?) = apply { this.sessionToken = sessionToken }
        fun build() = FetchPlaceRequest(placeId, placeFields, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)
