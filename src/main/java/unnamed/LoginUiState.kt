package unnamed

import com.facebook.FacebookException
import com.facebook.login.LoginResult

/**
 * Callbacks through which a login flow reports an error, a cancel or a login result.
 */
interface LoginUiState {

    fun onError(error: FacebookException)

    fun onCancel()

    fun onSuccess(loginResult: LoginResult)
}

typealias ProfileObserver = LoginUiState
