/*
 * Implements the notification settings use case by passing the email, push and token values to the
 * injected CommerceRepository and mapping its status stream to an empty Response2.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class CommerceUseCase : NotificationSettingsUseCase, KoinComponent {
    override fun execute(request: NotificationSettingsUseCase.Request): BehaviorRelay<Status<NotificationSettingsUseCase.Response2>> {
        return repository.updateNotificationSettings(request.emailSub, request.pushSub, request.token)
            .convertToUseCaseResponse({ NotificationSettingsUseCase.Response2() })
    }

    private val repository by inject<CommerceRepository>()
}
