/*
 * Places an order without the screens, through the app's own use cases from Koin, then checks that
 * home lists it and that tapping it opens the confirmation. answer unwraps each call's result, so
 * the steps run in order: a basket for restaurant 5001, product 301 added with no choices, then
 * the order submitted against billing account 501.
 */
package unnamed

import android.view.View
import com.EvviRex.pt.R
import com.jalroza.domain.models.PurchaseObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

/** An active order on home opens its order confirmation. */
class OrderTrackingTest : OrderAppTest() {

    @Test
    fun tappingAnActiveOrderOnHomeOpensItsConfirmation() {
        launchSignedIn()
        settleOn(R.id.homeFragment)
        // An order placed through the app's own use cases, paid with the saved Visa.
        val basketId = answer(get<RestaurantBasketContract>()
            .execute(RestaurantBasketContract.RestaurantBasketRequest(5001))).basketId
        answer(get<AddProductUseCase>().execute(AddProductUseCase.AddProductRequest(basketId, 301, emptyList(), "", "")))
        answer(get<SubmitOrderUseCase>().execute(SubmitOrderUseCase.SubmitPaymentRequest(basketId,
            PurchaseObject(billingmethod = "billingaccount", usertype = "user", billingaccountid = 501))))
        // Home loads its orders when it shows again.
        tap(R.id.loyaltyFragment)
        settleOn(R.id.loyaltyFragment)
        tap(R.id.homeFragment)
        settleOn(R.id.homeFragment)
        settle { shows("Main Street") && activity.findViewById<View>(R.id.tv_order_status) != null }
        // The order's row has no id of its own (AppTest.tap names the view it taps).
        generateSequence(view<View>(R.id.tv_order_status)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settleOn(R.id.orderConfirmationFragment)
        settle { shows("Chips & Salsa") }
        assertTrue(shows("Chips & Salsa") && shows("$2.67"))
    }
}
