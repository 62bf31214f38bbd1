package com.facebook.common;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static long key;
    private static final byte[] table = {};
    private static final int tableSize;
    private static int flowState;
    private static int flowSeed;
    private static int initState;
    private static int initSeed;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        tableSize = 27;
        flowState = 0;
        flowSeed = 1;
        initState = 0;
        initSeed = 1;
        initKey();
        char[] packageData = {};
        int packageShift = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] packageResult = new Object[1];
        decodeString(packageData, packageShift, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        char[] buildTypeData = {};
        int buildTypeShift = KeyEvent.keyCodeFromString("");
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeData, buildTypeShift, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int state = initState + 71;
        initSeed = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes the given characters with the key; the first four characters are a prefix that is
     * not part of the result stored in {@code out[0]}.
     */
    private static void decodeString(char[] data, int shift, Object[] out) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.unwrap(BuildConfig.key ^ 0x8d7282a12e938c0bL, data, shift);
            state.index = 4;
            while (state.index < chars.length) {
                int step = flowState + 115;
                flowSeed = step % 128;
                int stepParity = step % 2;
                state.offset = state.index - 4;
                int current = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long currentKey = BuildConfig.key;
                Throwable error;
                advance: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-1099052270);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 1837, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    11 - android.os.Process.getGidForName("")))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1099052270, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break advance;
                    }
                    chars[current] = charValue;
                    try {
                        // advances state.index
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(601074997);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 708,
                                    (char) (61088 - TextUtils.getCapsMode("", 0, 0)), View.MeasureSpec.getSize(0) + 42);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(601074997, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break advance;
                    }
                    int nextStep = flowSeed + 73;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    static void initKey() {
        key = -4472484362709468995L;
    }

    /**
     * Builds a name from the byte table and stores it in {@code out[0]}.
     */
    private static void decodeBytes(byte start, int count, byte base, Object[] out) {
        int value = 109 - base * 2;
        byte[] source = table;
        int position = 3 - start * 4;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int written;
        if (source == null) {
            value += last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
            written = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
