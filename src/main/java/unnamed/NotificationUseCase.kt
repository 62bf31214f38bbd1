/*
 * Use case contract that takes a notification id and returns an empty response.
 */
package unnamed

interface NotificationUseCase :
    UseCase<NotificationUseCase.Request, NotificationUseCase.Response> {

    data class Request(val notificationId: String) : UseCase.Request()

    class Response : UseCase.Response()
}
