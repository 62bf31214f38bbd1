/*
 * Carries the single nullable success flag of a notification cancel reply.
 */
package com.jalroza.data.api.models.oneSignal

data class CancelNotificationResponse (
        val success: Boolean?

)
