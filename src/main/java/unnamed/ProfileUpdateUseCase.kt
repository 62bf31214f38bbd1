/*
 * Declares a request of storeUid and referralCode, and a response that carries a list of
 * FavoriteOrder.
 */
package unnamed

import com.jalroza.domain.models.FavoriteOrder

/**
 * Saves a basket as a favorite order under the given name.
 */
interface ProfileUpdateUseCase : UseCase<ProfileUpdateUseCase.Request, ProfileUpdateUseCase.Response> {
    data class Request(val storeUid: String, val referralCode: String) : UseCase.Request()

    data class Response(val orders: List<FavoriteOrder>) : UseCase.Response()
}
