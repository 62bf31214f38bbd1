package unnamed

import com.jalroza.domain.models.Meta

/**
 * Request carries no parameters; response wraps the loaded meta.
 */
interface MetaUseCase : UseCase<MetaUseCase.Request, MetaUseCase.Response> {
    class Request : UseCase.Request()

    data class Response(val meta: Meta) : UseCase.Response()
}
