package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class CancelOrderUseCase : NotificationUseCase, KoinComponent {

    private val service: StatusService by inject()

    /**
     * Cancels the scheduled push notification with the request's id; only the outcome is passed
     * on.
     */
    override fun execute(request: NotificationUseCase.Request): BehaviorRelay<Status<NotificationUseCase.Response>> {
        return service.fetchStatus(request.notificationId).convertToUseCaseResponse {
            NotificationUseCase.Response()
        }
    }
}
