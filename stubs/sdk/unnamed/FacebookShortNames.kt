/*
 * Stand-in for the names under which the shipped build called the Facebook SDK's current access
 * token and its login manager (signed out when a session is cleared); each hands on to the
 * Facebook SDK. An SDK that was never initialised has no signed-in user.
 */
package unnamed

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager

object UserSessionHolder {
    fun currentUser(): AccessToken? =
        if (FacebookSdk.isInitialized()) AccessToken.getCurrentAccessToken() else null
}

object CartManager {
    fun getInstance(): LoginManager = LoginManager.getInstance()
}

fun LoginManager.reset() = logOut()
