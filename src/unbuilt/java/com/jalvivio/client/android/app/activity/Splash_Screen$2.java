/*
 * Callback that passes a String result to a static method found by reflection. When the string is
 * non-empty, it asks a second reflected static method about the owning screen and, if that returns
 * true, runs a third method with no arguments. Each Method comes from a class that
 * setDeferredLocationTrackingEnabled.valueOf returns for computed arguments. Any failure is
 * unwrapped to its cause and rethrown unchecked through rethrow.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.getS;
import o.setDeferredLocationTrackingEnabled;

class Splash_Screen$2 implements getS {
    /**
     * Passed as the Context argument of the second reflected call.
     */
    final Splash_Screen screen;

    Splash_Screen$2(Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void invokeSuspend(Object result) {
        // A non-String result fails this cast with ClassCastException before valueOf runs.
        valueOf((String) result);
    }

    public void valueOf(String s) {
        try {
            Throwable error;
            invocation: {
                // Reflective handles are resolved once and cached by key
                try {
                    Object[] args = {s};
                    Object method = setDeferredLocationTrackingEnabled.access001.get(-1467614786);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Subtracts the sign of the timeout, so a positive timeout gives 2027 and
                        // zero gives 2028.
                        int classId = 2028 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char classChar = (char) (TextUtils.lastIndexOf("", '0') + 69);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) setDeferredLocationTrackingEnabled.valueOf(classId, classChar,
                                19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", String.class);
                        setDeferredLocationTrackingEnabled.access001.put(-1467614786, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Leaves the labeled block, which skips the empty check and the later calls,
                    // so the first failure goes straight to the unwrap step.
                    error = t;
                    break invocation;
                }
                // Checked after the first call, so that call runs even for null or empty input;
                // only the second and third calls are skipped.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    Object[] args = {screen};
                    Object method = setDeferredLocationTrackingEnabled.access001.get(-1841971662);
                    if (method == null) {
                        method = ((Class) setDeferredLocationTrackingEnabled.valueOf(2027
                                - ExpandableListView.getPackedPositionType(0L),
                                (char) (View.combineMeasuredStates(0, 0) + 68), 18 - (android.os.Process.myTid() >> 22)))
                                .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                Context.class);
                        setDeferredLocationTrackingEnabled.access001.put(-1841971662, method);
                    }
                    // The result is unboxed, so a null return throws NullPointerException, which
                    // the catch below handles.
                    if ((Boolean) ((Method) method).invoke(null, args)) {
                        Object followUp = setDeferredLocationTrackingEnabled.access001.get(1817980339);
                        if (followUp == null) {
                            int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2027;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            followUp = ((Class) setDeferredLocationTrackingEnabled.valueOf(classId,
                                    (char) (69 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    18 - (android.os.Process.myPid() >> 22))).getMethod("MediaMetadataCompat", null);
                            setDeferredLocationTrackingEnabled.access001.put(1817980339, followUp);
                        }
                        ((Method) followUp).invoke(null, null);
                    }
                    // Returning here means the unwrap code runs only after a catch has set error.
                    return;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so
            // throwing the cause surfaces the target's own exception; a throwable with no cause is
            // thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw here only marks the path as ended for the compiler.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
