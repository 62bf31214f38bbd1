/*
 * Keeps an enabled flag that gates crash reporting and user tagging. setUser and reportCrash call
 * into GaeRequestHandlerExternalSyntheticLambda0 only while the flag is true.
 */
package com.radiusnetworks.flybuy.sdk.manager;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.ConfigOptions;

import o.GaeRequestHandlerExternalSyntheticLambda0;
import o.setIgnoreGravity;

public final class CrashManager {
    private final Context applicationContext;
    private boolean enabled;

    public CrashManager(Context context) {
        setIgnoreGravity.create(context, "");
        // Keeps the process-wide application context rather than the given one, so a short-lived
        // context such as an Activity is not held.
        Context applicationContext = context.getApplicationContext();
        setIgnoreGravity.valueOf(applicationContext, "");
        this.applicationContext = applicationContext;
    }

    public final void init(ConfigOptions configOptions) {
        setIgnoreGravity.create(configOptions, "");
        this.enabled = false;
    }

    public final void setUser(String str) {
        if (this.enabled) {
            // The user id is forwarded with two null arguments.
            GaeRequestHandlerExternalSyntheticLambda0.create(str, null, null);
        }
    }

    public final void reportCrash(Throwable th) {
        setIgnoreGravity.create(th, "");
        if (this.enabled) {
            GaeRequestHandlerExternalSyntheticLambda0.invokeSuspend(th);
        }
    }
}
