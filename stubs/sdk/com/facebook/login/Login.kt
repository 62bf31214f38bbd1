/*
 * Stand-in for the Facebook SDK's login (com.facebook.android:facebook-login): no Facebook server
 * here, so a login answers for the test user that a test or the start command sets in testUser, and
 * is cancelled when none is set.
 */
package com.facebook.login

import com.facebook.AccessToken

enum class LoginBehavior {
    WEB_ONLY
}

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    /** The Facebook user a login answers for; null (the default) cancels every login. */
    var testUser: AccessToken? = null

    fun logOut() {
        AccessToken.setCurrentAccessToken(null)
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
