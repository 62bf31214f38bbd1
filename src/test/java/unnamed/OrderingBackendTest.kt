/*
 * Calls the ordering use cases directly, with no screens. The first test takes the first
 * restaurant, picks a product whose options have no mandatory group, makes a basket, adds that
 * product and checks both the returned subtotal and the stored basket. The second asks for a
 * basket id that does not exist and checks the error status it gets back.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

class OrderingBackendTest : BackendTest() {

    @Test
    fun aProductAddedToANewBasketMakesItsSubtotal() {
        val restaurant = get<LocationRestaurantsUseCase>().execute(LocationRestaurantsUseCase.Request()).value()
            .restaurants.first()
        val categories = get<RestaurantMenuUseCase>().execute(RestaurantMenuUseCase.Request(restaurant.id.toString()))
            .value().categories
        // the detail screen's options decide whether a product can go in as it is
        val product = categories.flatMap { it.products.orEmpty() }.first { candidate ->
            get<ProductOptionsUseCase>().execute(ProductOptionsUseCase.Request(candidate.id)).value()
                .productOptions.groups.none { it.mandatory == true }
        }

        val basketId = get<RestaurantBasketContract>()
            .execute(RestaurantBasketContract.RestaurantBasketRequest(restaurant.id)).value().basketId
        val added = get<AddProductUseCase>()
            .execute(AddProductUseCase.AddProductRequest(basketId, product.id, emptyList(), "", "")).value()

        // With one item and no choices, the subtotal must equal the product's listed cost within
        // 0.001.
        assertEquals(product.cost, added.basket.subtotal!!, 0.001)
        val basket = get<BasketItemContract>().execute(BasketItemContract.Request(basketId)).value().basket
        assertEquals(listOf(product.id), basket.products!!.map { it.productId })
    }

    @Test
    fun anUnknownBasketIsTheServersErrorWithItsMessage() {
        val status = get<BasketItemContract>().execute(BasketItemContract.Request("no-such-basket")).answer()

        val error = (status as Status.OnError).error
        assertEquals(404, error.code)
        // The error's message is itself a JSON body whose message field must not be empty;
        // JSONObject throws if the text is not JSON.
        assertTrue(JSONObject(error.message!!).getString("message").isNotEmpty())
    }
}
