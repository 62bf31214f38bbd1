package com.stripe.payments.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static char[] encodedChars;
    private static long seed;
    private static int counterA;
    private static int counterB;
    private static int ticketA;
    private static int ticketB;

    static {
        encodedLength = 60;
        counterA = 0;
        counterB = 1;
        ticketA = 0;
        ticketB = 1;
        initTables();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] result = new Object[1];
        decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1, (char) (ViewConfiguration.getTapTimeout() >> 16), 24 - android.os.Process.getGidForName(""), result);
        LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
        result = new Object[1];
        decodeString(24 - ExpandableListView.getPackedPositionChild(0L), (char) (51666 - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getEdgeSlop() >> 16) + 7, result);
        BUILD_TYPE = ((String) result[0]).intern();
        int step = ticketA + 45;
        ticketB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from encodedChars, resolving the mixing helpers reflectively and caching them.
    private static void decodeString(int keyA, char keyB, int len, Object[] args) {
        try {
            int remainder = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[len];
            cursor.values = 0;
            while (cursor.values < len) {
                int step = counterA + 73;
                counterB = step % 128;
                Throwable failure;
                attempt: {
                    if (step % 2 == 0) {
                        int index = cursor.values;
                        char encoded = encodedChars[keyA / cursor.values];
                        long mixed;
                        try {
                            Object[] callArgs = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(651726410);
                            if (method == null) {
                                int classId = (ViewConfiguration.getTapTimeout() >> 16) + 521;
                                char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helperClass = (Class) ReflectionCache.resolveClass(classId, classKey,
                                        35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) second, nameHolder);
                                method = helperClass.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(651726410, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        long position = cursor.values;
                        long seedValue = BuildConfig.seed;
                        long value;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) keyB;
                            callArgs[2] = seedValue;
                            callArgs[1] = position;
                            callArgs[0] = mixed;
                            Object method = ReflectionCache.methodCache.get(1549990736);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.resolveClass(416
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (Color.alpha(0) + 60785), (ViewConfiguration.getEdgeSlop() >> 16) + 10);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) (second | 0x31), nameHolder);
                                method = helperClass.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1549990736, method);
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        decoded[index] = value;
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1901693445);
                            if (method == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 1449;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class helperClass = (Class) ReflectionCache.resolveClass(classId,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 57946),
                                        13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) (second | 0x34), nameHolder);
                                method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1901693445, method);
                            }
                            // Advances the cursor
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int index = cursor.values;
                        char encoded = encodedChars[keyA + cursor.values];
                        long mixed;
                        try {
                            Object[] callArgs = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(651726410);
                            if (method == null) {
                                int classId = (byte) KeyEvent.getModifierMetaStateMask() + 522;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class helperClass = (Class) ReflectionCache.resolveClass(classId,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        33 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) second, nameHolder);
                                method = helperClass.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(651726410, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        long position = cursor.values;
                        long seedValue = BuildConfig.seed;
                        long value;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) keyB;
                            callArgs[2] = seedValue;
                            callArgs[1] = position;
                            callArgs[0] = mixed;
                            Object method = ReflectionCache.methodCache.get(1549990736);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class) ReflectionCache.resolveClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 415,
                                        (char) (60784 - android.os.Process.getGidForName("")),
                                        TextUtils.indexOf("", "") + 10);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) (second | 0x31), nameHolder);
                                method = helperClass.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1549990736, method);
                            }
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break attempt;
                        }
                        decoded[index] = value;
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1901693445);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 1449,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 57947),
                                        TextUtils.lastIndexOf("", '0') + 14);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(first, second, (byte) (second | 0x34), nameHolder);
                                method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1901693445, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] chars = new char[len];
            cursor.values = 0;
            while (cursor.values < len) {
                int step = counterA + 9;
                counterB = step % 128;
                int parity = step % 2;
                chars[cursor.values] = (char) (int) decoded[cursor.values];
                try {
                    Object[] callArgs = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1901693445);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1448;
                        char classKey = (char) (57947 - Gravity.getAbsoluteGravity(0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helperClass = (Class) ReflectionCache.resolveClass(classId, classKey,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, (byte) (second | 0x34), nameHolder);
                        method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1901693445, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            args[0] = new String(chars);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    static void initTables() {
        encodedChars = new char[]{};
        seed = 3670392873166117279L;
    }

    // Builds a method name from the running sums of encodedBytes.
    private static void decodeBytes(int offset, byte val, int length, Object[] args) {
        int doubled = offset * 2;
        int position = val * 4 + 4;
        byte[] source = encodedBytes;
        int current = 117 - length;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            current += position++;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                args[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
