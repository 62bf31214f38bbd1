/*
 * Use case contract that takes an empty request and returns a Meta model.
 */
package unnamed

import com.jalroza.domain.models.Meta

interface MetaUseCase : UseCase<MetaUseCase.MetaRequest, MetaUseCase.MetaResponse2> {
    class MetaRequest : UseCase.Request()

    data class MetaResponse2(val meta: Meta) : UseCase.Response()
}
