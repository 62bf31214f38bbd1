/*
 * Passes the request's notificationId to StatusService.fetchStatus, resolved lazily through Koin,
 * and maps a success into an empty NotificationUseCase.Response.
 */
package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Cancels a scheduled push notification by its id.
 */
class CancelNotificationUseCaseImpl : NotificationUseCase, KoinComponent {
    private val service: StatusService by inject()

    override fun execute(request: NotificationUseCase.Request) =
        service.fetchStatus(request.notificationId)
            .convertToUseCaseResponse { NotificationUseCase.Response() }
}
