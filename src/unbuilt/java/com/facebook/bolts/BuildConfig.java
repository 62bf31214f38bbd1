package com.facebook.bolts;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.ConfigOptions;
import decoder.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int rangeOffset;
    private static char[] charTable;
    private static boolean useChars;
    private static boolean useBytes;
    private static final byte[] table = {};
    private static final int tableSize;
    private static int flowState;
    private static int flowSeed;
    private static int initState;
    private static int initSeed;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        tableSize = 127;
        flowState = 0;
        flowSeed = 1;
        initState = 0;
        initSeed = 1;
        initFields();
        byte[] packageData = {};
        int packageShift = 127 - KeyEvent.keyCodeFromString("");
        Object[] packageResult = new Object[1];
        decodeString(null, null, packageData, packageShift, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        byte[] buildTypeData = {};
        int buildTypeShift = 127 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] buildTypeResult = new Object[1];
        decodeString(null, null, buildTypeData, buildTypeShift, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int state = initSeed + 107;
        initState = state % 128;
        if (state % 2 != 0) {
            int trap = 27 / 0;
        }
    }

    /**
     * Decodes one of the given arrays (bytes, chars or ints, chosen by the flags) through the
     * character table and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(int[] intData, char[] charData, byte[] byteData, int shift, Object[] out) {
        try {
            int parity = 2 % 2;
            ConfigOptions options = new ConfigOptions();
            char[] chars = BuildConfig.charTable;
            Throwable error;
            decoding: {
                if (chars != null) {
                    int length = chars.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = flowSeed + 73;
                        flowState = step % 128;
                        int stepParity = step % 2;
                        char source = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methods.get(-1788622010);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 1021,
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 32);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 7), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1788622010, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                int offsetSeed = BuildConfig.rangeOffset;
                int offset;
                try {
                    Object[] args = {offsetSeed};
                    Object method = ReflectionCache.methods.get(1347482951);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 980, (char) (49942 - TextUtils.indexOf("", "", 0)),
                                42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy | 9), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1347482951, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                if (useBytes) {
                    options.length = byteData.length;
                    char[] decoded = new char[options.length];
                    options.position = 0;
                    int step = flowSeed + 23;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    while (options.position < options.length) {
                        decoded[options.position] = (char) (chars[byteData[options.length - 1 - options.position] + shift] - offset);
                        try {
                            // advances options.position
                            Object[] args = {options, options};
                            Object method = ReflectionCache.methods.get(-540891207);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 405;
                                char classKey = (char) (43589 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-540891207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int next = 0;
                if (useChars) {
                    options.length = charData.length;
                    char[] decoded = new char[options.length];
                    options.position = 0;
                    while (options.position < options.length) {
                        decoded[options.position] = (char) (chars[charData[options.length - 1 - options.position] - shift] - offset);
                        try {
                            // advances options.position
                            Object[] args = {options, options};
                            Object method = ReflectionCache.methods.get(-540891207);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0) + 406, (char) (43589 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        TextUtils.indexOf("", "") + 11);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-540891207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                options.length = intData.length;
                char[] decoded = new char[options.length];
                while (true) {
                    options.position = next;
                    if (options.position >= options.length) {
                        break;
                    }
                    int step = flowSeed + 103;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    decoded[options.position] = (char) (chars[intData[options.length - 1 - options.position] - shift] - offset);
                    next = options.position + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    static void initFields() {
        charTable = new char[]{};
        rangeOffset = -1344961614;
        useChars = true;
        useBytes = true;
    }

    /**
     * Builds a name from the byte table and stores it in {@code out[0]}.
     */
    private static void decodeBytes(short start, short count, byte base, Object[] out) {
        int length = 1 - count * 3;
        int value = 121 - base;
        int position = start * 4 + 4;
        byte[] source = table;
        byte[] bytes = new byte[length];
        filling: {
            int delta;
            int written;
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break filling;
                }
                delta = source[position];
            }
            while (true) {
                position++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
