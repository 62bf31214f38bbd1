package unnamed

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The signed-in member on this device: there is one while the session store holds an auth token.
 */
object UserSessionHolder : KoinComponent {

    private val sessionStore: StringStore by inject()

    fun currentUser(): String? = sessionStore.getAuthToken().takeIf { it.isNotEmpty() }
}
