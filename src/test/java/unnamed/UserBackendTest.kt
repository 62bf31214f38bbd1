/*
 * Calls the use cases directly against the test server, with no screens. login signs in the fixed
 * test user and unwraps the Status through answer(), and later calls go out with the token that
 * sign-in keeps in StringStore.
 */
package unnamed

import com.jalroza.domain.utils.Status
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get

class UserBackendTest : BackendTest() {

    private fun login(password: String) =
        get<LoginUseCase>().execute(LoginUseCase.Request("test.user@example.com", password)).answer()

    @Test
    fun signingInKeepsTheTokensThatTheLoyaltyServiceTakes() {
        assertTrue(login("Password123") is Status.OnSuccess)
        assertTrue(get<StringStore>().getAuthToken().isNotEmpty())

        val balance = get<UserBalanceUseCase>().execute(UserBalanceUseCase.Request()).value().balance
        // The signed-in test user's redeemable balance is expected to be 250 points, compared
        // within 0.001.
        assertEquals(250.0, balance.redeemablePoints!!, 0.001)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val error = (login("wrong") as Status.OnError).error

        assertEquals(422, error.code)
        // The error message holds the server's JSON body, and only its message field is compared.
        assertEquals("The e-mail address or password is incorrect", JSONObject(error.message!!).getString("message"))
    }

    @Test
    fun anExpiredTokenIsUnauthorized() {
        // The next balance call sends this replaced token, and the server answers 401.
        get<StringStore>().setAuthToken("expired-token")

        val error = (get<UserBalanceUseCase>().execute(UserBalanceUseCase.Request()).answer() as Status.OnError).error
        assertEquals(401, error.code)
    }

    @Test
    fun redeemingMorePointsThanTheBalanceIsRefused() {
        login("Password123")

        // The request asks for far more than the user's 250 points, so the server refuses it with
        // 422.
        val status = get<PricingUseCase>().execute(PricingUseCase.Request(100000.0, 39.78, -89.65)).answer()
        assertEquals(422, (status as Status.OnError).error.code)
    }
}
