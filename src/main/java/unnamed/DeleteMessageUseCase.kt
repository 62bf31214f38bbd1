/*
 * Contract whose request names one message by its string id and whose response extends Response2.
 */
package unnamed

interface DeleteMessageUseCase : UseCase<DeleteMessageUseCase.Request, DeleteMessageUseCase.Response> {
    data class Request(val id: String) : UseCase.Request()
    /**
     * Carries no data; only success or failure matters.
     */
    class Response : UseCase.Response2()
}
