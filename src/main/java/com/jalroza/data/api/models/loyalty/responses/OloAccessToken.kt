/*
 * Mutable token holder whose properties all start null and are assigned after construction.
 */
package com.jalroza.data.api.models.loyalty.responses

class OloAccessToken {
    var refreshToken: String? = null
    var revokedAt: Any? = null
    var scopes: List<String>? = null
    var secondsToExpire: Any? = null
    var token: String? = null
}
