/*
 * Stand-in for the Google Places SDK's entry point: Google's Places server, which answers
 * autocomplete and place details, can't be had here. The client it makes searches the small
 * address list stubs/sdk-data/places.json (read from the class path).
 */
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        checkNotNull(apiKey) { "Places must be initialized first." }
        return PlacesClient()
    }
}
