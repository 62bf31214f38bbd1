/*
 * Matches a search string against the restaurants carried in the request, with no remote lookup,
 * and returns them as address predictions. Each hit becomes a Prediction of its stringified id and
 * full address, in request order. The result comes back already as a success status, in a relay
 * seeded with it.
 */
package unnamed

import com.jalroza.domain.models.Prediction
import com.jalroza.domain.models.Restaurant
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toSuccessStatus
import unnamed.BehaviorRelay

internal class RestaurantSearch : SearchPredictionsUseCase {
    override fun execute(request: SearchPredictionsUseCase.Request): BehaviorRelay<Status<SearchPredictionsUseCase.SearchPredictionsResponse>> {


        val searchTerms = request.searchInput.lowercase()
        // An empty search term matches no restaurant
        val localSearch: List<Restaurant> = if (searchTerms.isEmpty()) {
            emptyList()
        } else {
            request.restaurants.filter { restaurant ->

                // Every field is checked, without short-circuiting
                val match = restaurant.city.lowercase().contains(searchTerms) or
                        restaurant.state.lowercase().contains(searchTerms) or
                        restaurant.street.lowercase().contains(searchTerms) or
                        // The zip alone is not lowercased, so input "AB1" becomes "ab1" and misses
                        // a zip stored as "AB1 2CD".
                        restaurant.zip.contains(searchTerms)

                match
            }
        }

        val predictions = localSearch.map { Prediction(id = it.id.toString(), text = it.fullAddress) }

        return BehaviorRelay.createDefault(
                SearchPredictionsUseCase.SearchPredictionsResponse(predictions = predictions).toSuccessStatus()
        )
    }

}
