/*
 * Fetches predictions for the request's search text from the injected repository and converts the
 * resulting list into a Response2 through PredictionsMapper.
 */
package unnamed

import com.jalroza.domain.models.Prediction
import org.koin.core.KoinComponent
import org.koin.core.inject

class PredictionsUseCase : PredictionSearchUseCase, KoinComponent {

    /**
     * Koin resolves the repository on the first execute call, not when the use case is built.
     */
    private val repository: Lazy<PredictionRepository> = inject()

    override fun execute(request: PredictionSearchUseCase.Request) = repository.value.fetchPredictions(request.searchInput).convertToUseCaseResponse(PredictionsMapper)

    object PredictionsMapper : (List<Prediction>) -> PredictionSearchUseCase.Response2 {
        override fun invoke(it: List<Prediction>) = PredictionSearchUseCase.Response2(it)
    }
}
