/*
 * Declares the use case that takes a basket id and answers with that basket's domain model.
 */
package unnamed

import com.jalroza.domain.models.Basket

/**
 * Reads the current contents and totals of one basket.
 */
interface BasketItemContract : UseCase<BasketItemContract.Request, BasketItemContract.Response> {

    data class Request(val basketId: String) : UseCase.Request()

    data class Response(val basket: Basket) : UseCase.Response()
}
