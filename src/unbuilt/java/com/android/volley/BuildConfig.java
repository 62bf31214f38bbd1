package com.android.volley;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.ConfigOptions;
import internal.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = -1;
    private static boolean flagCreate;
    private static char[] keyChars;
    private static boolean flagValueOf;
    private static int seedValues;
    private static final byte[] encodedBytes = {};
    private static final int seedConstant;
    private static int counterA;
    private static int counterB;
    private static int stepA;
    private static int stepB;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;

    static {
        seedConstant = 212;
        counterA = 0;
        counterB = 1;
        stepA = 0;
        stepB = 1;
        initialize();
        VERSION_NAME = "";
        FLAVOR = "";
        byte[] buildTypeIndices = {};
        int buildTypeOffset = 126 - ImageFormat.getBitsPerPixel(0);
        Object[] buildTypeResult = new Object[1];
        decodeString(null, null, buildTypeIndices, buildTypeOffset, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        byte[] applicationIdIndices = {};
        int applicationIdOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
        Object[] applicationIdResult = new Object[1];
        decodeString(null, null, applicationIdIndices, applicationIdOffset, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int step = stepB + 13;
        stepA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a string by reading the key table in reverse index order; the result goes into result[0].
    private static void decodeString(int[] intIndices, char[] charIndices, byte[] byteIndices, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            ConfigOptions options = new ConfigOptions();
            char[] table = BuildConfig.keyChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int next = counterB + 3;
                    int nextMod = next % 128;
                    counterA = nextMod;
                    int length;
                    char[] decodedTable;
                    int start;
                    if (next % 2 != 0) {
                        length = table.length;
                        decodedTable = new char[length];
                        start = 1;
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                        start = 0;
                    }
                    nextMod += 25;
                    counterB = nextMod % 128;
                    int parity = nextMod % 2;
                    for (; start < length; start++) {
                        char encoded = table[start];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-1788622010);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0) + 1023, (char) (android.os.Process.myTid() >> 22),
                                        TextUtils.indexOf("", '0') + 33);
                                byte nameBase = (byte) 2;
                                byte nameCount = (byte) (nameBase - 2);
                                Object[] name = new Object[1];
                                decodeEncodedBytes(nameBase, nameCount, (byte) nameCount, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1788622010, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[start] = decoded;
                    }
                    table = decodedTable;
                }
                int seed = BuildConfig.seedValues;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(1347482951);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 979,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 49942),
                                KeyEvent.keyCodeFromString("") + 42);
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        Object[] name = new Object[1];
                        decodeEncodedBytes(nameBase, nameCount, (byte) nameCount, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1347482951, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (flagValueOf) {
                    options.length = byteIndices.length;
                    char[] chars = new char[options.length];
                    options.index = 0;
                    while (options.index < options.length) {
                        chars[options.index] = (char) (table[byteIndices[options.length - 1 - options.index] + offset] - shift);
                        try {
                            Object[] args = {options, options};
                            Object method = ReflectionCache.methodCache.get(-540891207);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0)
                                        + 405, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 43589),
                                        11 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte nameCount = (byte) 0;
                                Object[] name = new Object[1];
                                decodeEncodedBytes((byte) 9, nameCount, (byte) nameCount, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-540891207, method);
                            }
                            // advances options.index
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (flagCreate) {
                    int step = counterA + 1;
                    counterB = step % 128;
                    int parity = step % 2;
                    options.length = charIndices.length;
                    char[] chars = new char[options.length];
                    options.index = 0;
                    while (options.index < options.length) {
                        chars[options.index] = (char) (table[charIndices[options.length - 1 - options.index] - offset] - shift);
                        try {
                            Object[] args = {options, options};
                            Object method = ReflectionCache.methodCache.get(-540891207);
                            if (method == null) {
                                int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 405;
                                char classKey = (char) (43589 - ExpandableListView.getPackedPositionType(0L));
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 11);
                                byte nameCount = (byte) 0;
                                Object[] name = new Object[1];
                                decodeEncodedBytes((byte) 9, nameCount, (byte) nameCount, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-540891207, method);
                            }
                            // advances options.index
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                int position = 0;
                options.length = intIndices.length;
                char[] chars = new char[options.length];
                while (true) {
                    options.index = position;
                    if (options.index >= options.length) {
                        break;
                    }
                    int step = counterA + 123;
                    counterB = step % 128;
                    int parity = step % 2;
                    chars[options.index] = (char) (table[intIndices[options.length - 1 - options.index] - offset] - shift);
                    position = options.index + 1;
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initialize() {
        keyChars = new char[]{};
        seedValues = -1344961729;
        flagCreate = true;
        flagValueOf = true;
    }

    // Builds a string from the running differences of encodedBytes; the result goes into result[0].
    private static void decodeEncodedBytes(byte base, int count, short start, Object[] result) {
        int position = start * 3 + 4;
        byte[] source = encodedBytes;
        int last = count * 4;
        int value = base + 112;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            value = position + -value;
            position++;
            index = 0;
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
            value += -source[position];
            position++;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
