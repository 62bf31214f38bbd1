/*
 * Stand-in for Firebase Instance ID (firebase-iid): the instance id and its token come from
 * Firebase's server, which can't be had here, so both are made on the device, once per process,
 * in the shape of the real ones (an id, then ':' and a long url-safe string).
 */
package com.google.firebase.iid

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseInstanceId private constructor() {
    private val result by lazy { randomText(16).take(22).let { InstanceIdResult(it, "$it:${randomText(96)}") } }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    private fun randomText(bytes: Int) =
        Base64.encodeToString(ByteArray(bytes).also { SecureRandom().nextBytes(it) }, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance() = instance
    }
}

class InstanceIdResult(val id: String, val token: String)
