package unnamed

interface DetailsUseCase : UseCase<DetailsUseCase.Request, DetailsUseCase.Response> {
    data class Request(val id: String) : UseCase.Request()
    /**
     * Carries no data; only success or failure matters.
     */
    class Response : UseCase.Response2()
}
