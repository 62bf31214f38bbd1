/*
 * Stand-in for the Facebook SDK's login button (com.facebook.android:facebook-login): a plain button
 * whose tap logs in as LoginManager's test user and hands the result to the registered callback,
 * or cancels when no test user is set.
 */
package com.facebook.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    var loginBehavior: LoginBehavior = LoginBehavior.WEB_ONLY
    private var callback: FacebookCallback<LoginResult>? = null

    init {
        text = "Continue with Facebook"
        setOnClickListener {
            val user = LoginManager.getInstance().testUser
            if (user == null) {
                callback?.onCancel()
            } else {
                AccessToken.setCurrentAccessToken(user)
                callback?.onSuccess(LoginResult(user))
            }
        }
    }

    fun setFragment(fragment: Fragment) {}

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }
}
