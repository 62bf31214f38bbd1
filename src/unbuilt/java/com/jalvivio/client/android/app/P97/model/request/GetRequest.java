/*
 * Volley GET request that delivers the body as a String. Its headers merge caller-supplied entries
 * with a User-Agent and an optional Content-Type. The User-Agent is built from an app string
 * resource and the installed version name. The headers are assembled inside getHeaders, so the
 * stored map and content type are read when Volley asks for them.
 */
package com.jalvivio.client.android.app.P97.model.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import o.AppDatabaseCompanionMIGRATION_18_191;
import o.OrderCompanion;

public class GetRequest extends StringRequest {

    Map<String, String> apiHeaders;
    String contentType;

    public GetRequest(String url, Map<String, String> headers, String content_type, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.apiHeaders = headers;
        this.contentType = content_type;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();

        // Volley's default headers map is an immutable empty map, so it is swapped for a HashMap
        // before any put.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }

        if (apiHeaders != null && !apiHeaders.equals(Collections.emptyMap())) {
            headers.putAll(apiHeaders);
        }
        // Written after apiHeaders, so it replaces any User-Agent the caller passed; Content-Type
        // below overrides the same way. A failed version lookup leaves a value ending in "/".
        headers.put("User-Agent", AppDatabaseCompanionMIGRATION_18_191.create().getResources().getString(OrderCompanion.MediaMetadataCompat.setGravity) + "/" + getPxAppVersion(AppDatabaseCompanionMIGRATION_18_191.create()));
        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }

        return headers;
    }

    private static String getPxAppVersion(Context context) {
        // Returned unchanged when the package lookup throws, because the exception is dropped.
        String s = "";
        try {
            s = (context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
        } catch (Exception exception) {
        }
        return s;
    }
}
