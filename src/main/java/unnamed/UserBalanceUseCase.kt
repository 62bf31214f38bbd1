/*
 * Declares a balance lookup whose request carries no data and whose response wraps one
 * UserBalance.
 */
package unnamed

import com.jalroza.domain.models.UserBalance

/**
 * The signed-in member's points, rewards, messages and active redemptions.
 */
interface UserBalanceUseCase : UseCase<UserBalanceUseCase.Request, UserBalanceUseCase.Response2> {
    class Request : UseCase.Request()
    data class Response2(val balance: UserBalance) : UseCase.Response2()
}
