/*
 * Checks two backend calls made through use cases from Koin: the curbside restaurants request must
 * list at least one store, and cancelling notification notification-1 must answer
 * Status.OnSuccess.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

class CurbsideAndPushBackendTest : BackendTest() {

    @Test
    fun curbsideStoresComeFromTheCurbsideService() {
        val stores = get<CurbsideRestaurantsUseCase>()
            .execute(CurbsideRestaurantsUseCase.CurbsideRestaurantsRequest()).value().restaurants
        assertTrue(stores.isNotEmpty())
    }

    @Test
    fun aNotificationIsCancelledThroughThePushService() {
        val status = get<NotificationUseCase>().execute(NotificationUseCase.Request("notification-1")).answer()
        assertTrue(status is Status.OnSuccess)
    }
}
