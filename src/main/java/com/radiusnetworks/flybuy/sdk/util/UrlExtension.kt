/*
 * Resolves where a link points and splits query strings into maps. The String version builds a URL
 * and defers to the URL version, which makes one request on the IO dispatcher; both return any
 * exception as a failed Result.
 */
package com.radiusnetworks.flybuy.sdk.util

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun String.getRedirectUrl(): Result<String> = withContext(Dispatchers.IO) {
  try {
    Result.success(URL(this@getRedirectUrl).getRedirectUrl().getOrThrow().toString())
  } catch (e: Exception) {
    Result.failure(e)
  }
}

fun java.net.URL.queryParameters(): Map<String, String> =
  mutableMapOf<String, String>().apply {
    query?.also {
      if (it.isNotEmpty()) {
        for (param: String in it.split("&")) {
          // The limit of 2 keeps later '=' signs in the value, so "a=b=c" gives "a" to "b=c", and
          // a bare "flag" maps to "". A repeated key keeps its last value.
          param.split("=", limit = 2).also {
            this[java.net.URLDecoder.decode(it[0], "UTF-8")] = if (it.size > 1) java.net.URLDecoder.decode(it[1], "UTF-8") else ""
          }
        }
      }
    }
  }

// Opens the URL once; a 3xx response yields its Location target, otherwise the connection's URL.
internal suspend fun URL.getRedirectUrl(): Result<URL> = withContext(Dispatchers.IO) {
  try {
    val connection = openConnection() as HttpURLConnection
    // If a 3xx response has no Location header, URL(null) throws and the catch turns it into a
    // failure.
    val redirectUrl = if (connection.responseCode in 300..399) {
      URL(connection.getHeaderField("Location"))
    } else {
      connection.url
    }
    connection.disconnect()
    Result.success(redirectUrl)
  } catch (e: Exception) {
    Result.failure(e)
  }
}
