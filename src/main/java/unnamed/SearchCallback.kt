/*
 * Declares a one-method listener that receives a search query together with a restaurant list;
 * RestaurantSearchListener names the same interface.
 */
package unnamed

import com.jalroza.domain.models.Restaurant

/**
 * Hears each search text from the search box, with the restaurants to search offline.
 */
interface SearchCallback {
    fun onSearch(query: String, restaurants: List<Restaurant>)
}

typealias RestaurantSearchListener = SearchCallback
