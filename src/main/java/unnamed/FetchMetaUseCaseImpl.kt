/*
 * Answers the meta use case by calling fetchMeta on a MetaRepository, lazily resolved from Koin's
 * root scope, and wrapping the result in MetaResponse2.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent

class FetchMetaUseCaseImpl : MetaUseCase, KoinComponent {

    private val service by getKoin().rootScope.inject<MetaRepository>()

    override fun execute(request: MetaUseCase.MetaRequest): BehaviorRelay<Status<MetaUseCase.MetaResponse2>> {

        return service.fetchMeta().convertToUseCaseResponse { MetaUseCase.MetaResponse2(it) }
    }
}
