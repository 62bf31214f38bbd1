/*
 * Filters broadcasts to the action io.radar.sdk.RECEIVED and hands each one to the abstract
 * callbacks that subclasses implement. onReceive picks exactly one handler from the extras the
 * intent carries, checked in a fixed order. An intent with both location and response therefore
 * goes to d even if it also has status or message. Each handler returns without a callback when an
 * extra it needs is missing. Integer extras are mapped to enum values, with an out-of-range value
 * falling back to an unknown value.
 */
package io.radar.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import java.text.ParseException
import org.json.JSONException
import org.json.JSONObject
import unnamed.dj4
import unnamed.vi4
import unnamed.xh4

abstract class RadarReceiver : BroadcastReceiver() {
    // Receives the events of a location response together with the user
    abstract fun g(context: Context, events: Array<vi4>, user: dj4)
    // Receives the user of a location response
    abstract fun h(context: Context, location: Location, user: dj4)
    // Receives a location update with its stopped flag and source
    abstract fun e(context: Context, location: Location, stopped: Boolean, source: xh4.c)
    // Receives an error status
    abstract fun f(context: Context, status: xh4.f)
    // Receives a message
    abstract fun i(context: Context, message: String)

    override fun onReceive(context: Context, intent: Intent) {
        if ("io.radar.sdk.RECEIVED" != intent.action) {
            return
        }
        if (intent.hasExtra("location") && intent.hasExtra("response")) {
            d(context, intent)
        } else if (intent.hasExtra("location") && intent.hasExtra("stopped") && intent.hasExtra("source")) {
            b(context, intent)
        } else if (intent.hasExtra("status")) {
            a(context, intent)
        } else if (intent.hasExtra("message")) {
            c(context, intent)
        }
    }

    /**
     * Events reach g only when they form a non-empty array, and h runs whenever dj4.a yields a
     * non-null user. If dj4.a yields null, no callback runs. A JSONException or ParseException
     * while parsing is reported through f as ERROR_UNKNOWN.
     */
    fun d(context: Context, intent: Intent) {
        val responseString = intent.getStringExtra("response")
        val location = intent.getParcelableExtra<Location>("location")
        if (responseString == null || location == null) {
            return
        }
        try {
            val response = JSONObject(responseString)
            val events = vi4.b(response.getJSONArray("events"))
            val user = dj4.a(response.getJSONObject("user"))
            user?.let {
                if (events != null && events.isNotEmpty()) {
                    g(context, events, user)
                }
                h(context, location, user)
            }
        } catch (e: JSONException) {
            f(context, xh4.f.ERROR_UNKNOWN)
        } catch (e: ParseException) {
            f(context, xh4.f.ERROR_UNKNOWN)
        }
    }

    /**
     * A missing location means no callback, while a missing stopped extra defaults to false.
     */
    fun b(context: Context, intent: Intent) {
        val location = intent.getParcelableExtra<Location>("location")
        val stopped = intent.getBooleanExtra("stopped", false)
        val value = intent.getIntExtra("source", -1)
        val values = xh4.c.values()
        // For example, with three source values, -1 (extra missing) or 3 maps to UNKNOWN, and 2
        // maps to values[2].
        val source = if (value < 0 || values.size <= value) xh4.c.UNKNOWN else values[value]
        location?.let {
            e(context, it, stopped, source)
        }
    }

    fun a(context: Context, intent: Intent) {
        val value = intent.getIntExtra("status", -1)
        val values = xh4.f.values()
        val status = if (value < 0 || values.size <= value) xh4.f.ERROR_UNKNOWN else values[value]
        // SUCCESS is not an error and a missing or out-of-range ordinal is not delivered;
        // a valid ERROR_UNKNOWN ordinal is delivered.
        if (status != xh4.f.SUCCESS && value >= 0 && value < values.size) {
            f(context, status)
        }
    }

    fun c(context: Context, intent: Intent) {
        val message = intent.getStringExtra("message")
        message?.let {
            i(context, it)
        }
    }
}
