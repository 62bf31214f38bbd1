/*
 * Asks a remote notification service to cancel a notification by id and reports the outcome as a
 * Status on a relay. fetchStatus creates the relay, starts the call on the io scheduler and
 * returns the relay at once. One of two consumers later pushes a success or an error Status into
 * that same relay, so callers subscribe to it for the result.
 */
package unnamed

import com.jalroza.data.api.models.oneSignal.CancelNotificationResponse
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.config.ConfigHelperInterface
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import unnamed.BehaviorRelay
import io.reactivex.functions.Consumer
import unnamed.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Response

class NotificationRepository : StatusService, KoinComponent {
    private val oneSignalApi: CancelNotificationService by inject()
    private val configHelper: ConfigHelperInterface by inject()

    override fun fetchStatus(notificationId: String): BehaviorRelay<Status<Any>> {
        return BehaviorRelay.create<Status<Any>>().apply {
            runSafely { relay ->
                oneSignalApi.cancelNotification(notificationId, configHelper.oneSignalAppId.orEmpty())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CancelResponseConsumer(relay), CancelErrorConsumer(relay))
            }
        }
    }

    private class CancelResponseConsumer(private val relay: BehaviorRelay<Status<Any>>) :
        Consumer<Response<CancelNotificationResponse>> {
        override fun accept(response: Response<CancelNotificationResponse>) {
            // Success needs both an HTTP success code and a body whose success flag is true. A
            // successful response whose flag is false or missing, or which has no body, is still
            // reported as an error.
            relay.accept(
                if (response.isSuccessful && response.body()?.success == true) response.toSuccessStatus()
                else response.toResponseErrorStatus()
            )
        }
    }

    private class CancelErrorConsumer(private val relay: BehaviorRelay<Status<Any>>) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            relay.accept(error.toErrorStatus())
        }
    }
}
