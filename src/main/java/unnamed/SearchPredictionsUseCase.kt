/*
 * Request and response types for a use case that turns search text and a restaurant list into a
 * list of predictions.
 */
package unnamed

import com.jalroza.domain.models.Prediction
import com.jalroza.domain.models.Restaurant

interface SearchPredictionsUseCase : UseCase<SearchPredictionsUseCase.Request, SearchPredictionsUseCase.SearchPredictionsResponse> {
    data class Request(val searchInput: String, val restaurants: List<Restaurant>) : UseCase.Request()
    data class SearchPredictionsResponse(val predictions: List<Prediction>) : UseCase.Response2()
}
