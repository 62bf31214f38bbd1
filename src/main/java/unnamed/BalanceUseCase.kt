/*
 * Answers a balance request by asking the injected CommerceRepository for the user's balance and
 * wrapping the value in a Response2 through convertToUseCaseResponse; the request's contents are
 * not read.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.koin.core.KoinComponent
import org.koin.core.inject

class BalanceUseCase : UserBalanceUseCase, KoinComponent {

    override fun execute(request: UserBalanceUseCase.Request): BehaviorRelay<Status<UserBalanceUseCase.Response2>> {
        return service.getUserBalance().convertToUseCaseResponse { balance ->
            UserBalanceUseCase.Response2(balance)
        }
    }

    private val service: CommerceRepository by inject()
}
