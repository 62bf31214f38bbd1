/*
 * Writes empty strings to both stored tokens and then returns a success relay straight away. No
 * repository or network call is made here.
 */
package unnamed

import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toSuccessRelay
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Forgets both tokens of the session, so the next calls are made as a guest.
 */
class LogoutUseCaseImpl : LogoutUseCase, KoinComponent {
    private val session: StringStore by inject()

    override fun execute(request: LogoutUseCase.Request): BehaviorRelay<Status<LogoutUseCase.Response>> {
        session.setAuthToken("")
        session.setOrderingAuthToken("")
        return toSuccessRelay(LogoutUseCase.Response())
    }
}
