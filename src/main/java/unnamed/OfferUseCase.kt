/*
 * The implementation passes the request to the basket repository's applyDiscounts and wraps the
 * returned basket in Response.
 */
package unnamed

import com.jalroza.domain.models.Basket

/**
 * Applies loyalty rewards of one membership to a basket by their references.
 */
interface OfferUseCase : UseCase<OfferUseCase.Request, OfferUseCase.Response> {

    /**
     * All three fields go to applyDiscounts unchanged.
     */
    data class Request(
        val basketId: String,
        val membershipId: Long,
        val references: List<String>
    ) : UseCase.Request()

    /**
     * The basket is nullable, so callers must handle a response without one.
     */
    data class Response(val basket: Basket?) : UseCase.Response()
}
