/*
 * Stand-in for the Facebook SDK's core (com.facebook.android:facebook-core): sign-in needs
 * Facebook's server, which can't be had here. The current access token is the test user's once a
 * login through the stand-in LoginButton has answered for it (see LoginManager.testUser).
 */
package com.facebook

class AccessToken(val token: String, val userId: String) {
    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}

object FacebookSdk {
    @JvmStatic
    fun isInitialized(): Boolean = true
}

open class FacebookException(message: String?) : RuntimeException(message)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}

/**
 * Results reach the callbacks at once in this stand-in, so there is no activity result to hand on.
 */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) = false
        }
    }
}
