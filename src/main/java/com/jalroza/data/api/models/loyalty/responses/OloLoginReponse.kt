/*
 * Pairs an OloAccessToken with an untyped user value, and both start null.
 */
package com.jalroza.data.api.models.loyalty.responses

class OloLoginReponse {
    var access_token: OloAccessToken? = null
    var user: Any? = null
}
