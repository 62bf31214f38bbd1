/*
 * Runs a block and, if it throws any Exception, reports it through the core CrashManager and
 * rethrows that same exception, so callers still see it. Errors are not caught and pass through
 * unreported.
 */
package com.radiusnetworks.flybuy.sdk.manager;

import com.radiusnetworks.flybuy.sdk.FlyBuyCore;

import o.setBaselineAlignBottom;
import o.setIgnoreGravity;

public final class CrashManagerKt {
    public static final <T> T catchAndThrow(setBaselineAlignBottom<? extends T> function0) {
        setIgnoreGravity.create(function0, "");
        try {
            return function0.invoke();
        } catch (Exception e) {
            FlyBuyCore.INSTANCE.getCrashManager().reportCrash(e);
            throw e;
        }
    }
}
