package com.jalvivio.client.android.app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.ConfigOptions;
import internal.Reflection;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static boolean useCharInput;
    private static char[] alphabet;
    private static int shiftSeed;
    private static boolean useByteInput;
    private static final byte[] nameTable = {};
    private static final int nameTableKey;
    private static int branchState;
    private static int branchSeed;
    private static int initState;
    private static int initSeed;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameTableKey = 52;
        branchState = 0;
        branchSeed = 1;
        initState = 0;
        initSeed = 1;
        initTables();
        byte[] packageData = {};
        int packageOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
        Object[] packageResult = new Object[1];
        decryptString(null, null, packageData, packageOffset, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        byte[] buildTypeData = {};
        int buildTypeOffset = 127 - Color.blue(0);
        Object[] buildTypeResult = new Object[1];
        decryptString(null, null, buildTypeData, buildTypeOffset, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = initSeed + 81;
        initState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Maps the indices of one of the three inputs, read backwards, through the alphabet and a reflective shift.
    private static void decryptString(int[] intData, char[] charData, byte[] byteData, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            ConfigOptions options = new ConfigOptions();
            char[] table = BuildConfig.alphabet;
            Throwable error;
            failure: {
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char value = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = Reflection.cache.get(-1788622010);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classId = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1021;
                                char classKey = (char) Color.red(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) Reflection.loadClass(classId, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                Reflection.cache.put(-1788622010, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        decoded[index] = converted;
                    }
                    table = decoded;
                }
                int seed = BuildConfig.shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = Reflection.cache.get(1347482951);
                    if (method == null) {
                        Class type = (Class) Reflection.loadClass(Color.blue(0) + 980,
                                (char) (49942 - Color.alpha(0)), ImageFormat.getBitsPerPixel(0) + 43);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        Reflection.cache.put(1347482951, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                if (useByteInput) {
                    options.length = byteData.length;
                    char[] chars = new char[options.length];
                    options.index = 0;
                    int next = branchSeed + 11;
                    branchState = next % 128;
                    if (next % 2 != 0) {
                        int unusedParity = 5 % 2;
                    }
                    while (options.index < options.length) {
                        chars[options.index] = (char) (table[byteData[options.length - 1 - options.index] + offset] - shift);
                        try {
                            Object[] args = {options, options};
                            Object method = Reflection.cache.get(-540891207);
                            if (method == null) {
                                Class type = (Class) Reflection.loadClass(405
                                        - KeyEvent.keyCodeFromString(""), (char) (43589 - Color.green(0)),
                                        11 - View.getDefaultSize(0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne & 9), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                Reflection.cache.put(-540891207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (!useCharInput) {
                    options.length = intData.length;
                    char[] chars = new char[options.length];
                    options.index = 0;
                    while (options.index < options.length) {
                        int step = branchSeed + 103;
                        branchState = step % 128;
                        int stepParity = step % 2;
                        chars[options.index] = (char) (table[intData[options.length - 1 - options.index] - offset] - shift);
                        options.index++;
                    }
                    result[0] = new String(chars);
                    return;
                }
                int next = branchState + 45;
                branchSeed = next % 128;
                int parity = next % 2;
                options.length = charData.length;
                char[] chars = new char[options.length];
                options.index = 0;
                while (true) {
                    if (options.index >= options.length) {
                        result[0] = new String(chars);
                        return;
                    }
                    int step = branchSeed + 91;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        chars[options.index] = (char) (table[charData[options.length % 0 % options.index] * offset] % shift);
                        try {
                            Object[] args = {options, options};
                            Object method = Reflection.cache.get(-540891207);
                            if (method == null) {
                                Class type = (Class) Reflection.loadClass(Color.green(0) + 405,
                                        (char) (43589 - Color.argb(0, 0, 0, 0)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 11);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne & 9), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                Reflection.cache.put(-540891207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        chars[options.index] = (char) (table[charData[options.length - 1 - options.index] - offset] - shift);
                        try {
                            Object[] args = {options, options};
                            Object method = Reflection.cache.get(-540891207);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) Reflection.loadClass(406
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (43590
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne & 9), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                Reflection.cache.put(-540891207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        alphabet = new char[]{};
        shiftSeed = -1344961660;
        useCharInput = true;
        useByteInput = true;
    }

    // Builds a reflective member name by subtracting successive nameTable bytes from a running value.
    private static void decodeName(short count, int offset, byte start, Object[] result) {
        byte[] table = nameTable;
        int last = count * 3;
        int value = start + 112;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[position];
            index = nextIndex;
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
