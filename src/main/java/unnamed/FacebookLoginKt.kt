/*
 * Extension that forces web-only Facebook login on a LoginButton and forwards the SDK's cancel,
 * error and success callbacks unchanged to a ProfileObserver.
 */
@file:JvmName("FacebookLoginKt")

package unnamed

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

fun LoginButton.registerCallback(callbackManager: CallbackManager, listener: ProfileObserver) {
    // Set before the callback is registered, so each login from this button uses the web flow
    // rather than the native app.
    loginBehavior = LoginBehavior.WEB_ONLY
    registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onCancel() {
            listener.onCancel()
        }

        override fun onError(error: FacebookException) {
            listener.onError(error)
        }

        override fun onSuccess(result: LoginResult) {
            listener.onSuccess(result)
        }
    })
}
