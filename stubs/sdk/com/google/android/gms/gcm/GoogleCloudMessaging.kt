/*
 * Stand-in for Google Cloud Messaging's client (play-services-gcm, not served): registering for a
 * sender id. Google's server, which hands out registration tokens, can't be had here: the token is
 * made on the device, one per sender id for the life of the process.
 */
package com.google.android.gms.gcm

import android.content.Context
import java.io.IOException
import java.util.UUID

class GoogleCloudMessaging private constructor() {

    /** Blocks like the real call; a blank sender id is refused. */
    @Throws(IOException::class)
    fun register(vararg senderIds: String): String {
        if (senderIds.isEmpty() || senderIds.any { it.isBlank() }) throw IOException("INVALID_SENDER")
        val senders = senderIds.joinToString(",")
        return tokens.getOrPut(senders) { "$senders:${UUID.randomUUID()}" }
    }

    companion object {
        private val instance = GoogleCloudMessaging()
        private val tokens = mutableMapOf<String, String>()

        @JvmStatic
        fun getInstance(context: Context): GoogleCloudMessaging = instance
    }
}
