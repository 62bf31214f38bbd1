package com.stripe.android.ui.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.CharDecodeState;
import decoding.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    private static final int mask0 = 62;
    private static final byte[] encodedBytes0 = {};
    static void initSeed0() {
        com.stripe.android.ui.core.BuildConfig.seed0 = 1337773021;
    }
    private static int seed0;

    private static int cursor = 0;
    private static int nextCursor = 1;

    private static int slot = 0;
    private static int nextSlot = 1;

    static {
        initSeed0();
        char[] seedWorker = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int rotation = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19;
        int length = 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 161;
        Object[] out = new Object[1];
        decodeString(seedWorker, rotation, length, false, offset, out);
        LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();

        char[] seedTwo = {};
        int rotationTwo = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
        int lenTwo = 7 - (KeyEvent.getMaxKeyCode() >> 16);
        int offsetTwo = (ViewConfiguration.getTapTimeout() >> 16) + 168;
        Object[] outTwo = new Object[1];
        decodeString(seedTwo, rotationTwo, lenTwo, false, offsetTwo, outTwo);
        BUILD_TYPE = ((String) outTwo[0]).intern();

        int nextIndex = nextSlot + 55;
        int finalSlot = nextIndex % 128;
        slot = finalSlot;
        int finalCheck = nextIndex % 2;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] encoded, int rotation, int length, boolean reverse, int offset, Object[] out) {
        try {
            int hash = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if (reverse) {
                        int counter = cursor + 91;
                        nextCursor = counter % 128;
                        char[] reversed;
                        if (counter % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(774628626);
                                if (method == null) {
                                    int classId = 347 - Color.alpha(0);
                                    char classKey = (char) (25464 - Color.blue(0));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class loaded = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 21);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeSegment0(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(774628626, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int step = nextCursor + 55;
                            cursor = step % 128;
                            int parity = step % 2;
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int step = cursor + 113;
                nextCursor = step % 128;
                int parity = step % 2;
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char ch = decoded[position];
                int seed = seed0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) ch;
                    Object method = ReflectionCache.methods.get(-1259797823);
                    if (method == null) {
                        int classId = 1406 - (android.os.Process.myPid() >> 22);
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 36884);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class loaded = (Class) ReflectionCache.loadClass(classId, classKey,
                                14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeSegment0(one, zero, (byte) zero, name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1259797823, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(774628626);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) ReflectionCache.loadClass(347
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 25465), 20 - ImageFormat.getBitsPerPixel(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeSegment0(zero, zeroCopy, (byte) zeroCopy, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(774628626, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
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

    private static void decodeSegment0(short base, byte offset, byte count, Object[] out) {
        int finalLen = 1 - offset * 3;
        int pos = 3 - count * 3;
        int seed = base * 4 + 107;
        byte[] src = encodedBytes0;
        byte[] buffer = new byte[finalLen];
        int idx;
        if (src == null) {
            seed += finalLen;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            int nextIdx = idx + 1;
            buffer[idx] = (byte) seed;
            pos++;
            if (nextIdx == finalLen) {
                out[0] = new String(buffer, 0);
                return;
            }
            seed += src[pos];
            idx = nextIdx;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
