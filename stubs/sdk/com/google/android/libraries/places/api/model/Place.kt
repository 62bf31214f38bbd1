/*
 * Stand-in for the Google Places SDK's model types the app reads: a place (id, coordinates,
 * address, and the field names that ask for them), an autocomplete prediction and the session
 * token. See Places.kt.
 */
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class Place(val id: String?, val latLng: LatLng?, val address: String?) {
    enum class Field { ID, LAT_LNG, ADDRESS }
}

class AutocompletePrediction(val placeId: String, private val fullText: String) {
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(fullText)
}

class AutocompleteSessionToken private constructor(private val id: UUID) {
    override fun toString() = id.toString()

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID())
    }
}
