/*
 * Defines the prediction-search use case: a request carrying the raw search input, and a response
 * holding the list of predictions.
 */
package unnamed

import com.jalroza.domain.models.Prediction

interface PredictionSearchUseCase: UseCase<
        PredictionSearchUseCase.Request,
        PredictionSearchUseCase.Response2
        > {

    data class Request(val searchInput: String):
        UseCase.Request()

    data class Response2(val predictions: List<Prediction>):
        UseCase.Response2()
}
