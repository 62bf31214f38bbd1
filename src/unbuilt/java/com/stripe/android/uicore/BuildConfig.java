package com.stripe.android.uicore;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.IndexState;
import decoding.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    private static final int mask0 = 223;
    private static final byte[] encodedBytes0 = {};
    static void initChars0() {
        com.stripe.android.uicore.BuildConfig.chars0 = new char[] {};
    }
    private static char[] chars0;

    private static int cursor = 0;
    private static int nextCursor = 1;

    private static int slot = 0;
    private static int nextSlot = 1;

    static {
        initChars0();
        int[] key = { };
        byte[] type = { };
        Object[] out = new Object[1];
        decodeString0(key, type, true, out);
        LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();

        int[] opt = { };
        byte[] tail = { 1, 0, 0, 0, 1, 1, 1 };
        Object[] out1 = new Object[1];
        decodeString0(opt, tail, true, out1);
        BUILD_TYPE = ((String) out1[0]).intern();

        int idx = slot + 75;
        int mod = idx % 128;
        nextSlot = mod;
        if ((idx % 2) == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString0(int[] index, byte[] flags, boolean flip, Object[] result) {
        try {
            int hash = 2 % 2;
            IndexState state = new IndexState();
            int offset = index[0];
            int charCount = index[1];
            int delta = index[2];
            int slotOffset = index[3];
            char[] encodedChars = chars0;
            Throwable error;
            decode: {
                if (encodedChars != null) {
                    int length1 = encodedChars.length;
                    char[] temp1 = new char[length1];
                    int position = 0;
                    while (position < length1) {
                        int x = nextCursor + 63;
                        cursor = x % 128;
                        if ((x % 2) != 0) {
                            char source = encodedChars[position];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.methods.get(786784774);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(1524
                                            - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (27724 - (android.os.Process.myTid() >> 22)),
                                            Gravity.getAbsoluteGravity(0, 0) + 28);
                                    byte b = (byte) encodedBytes0.length;
                                    Object[] name = new Object[1];
                                    decodeSegment0((byte) 0, b, (byte) (b - 5), name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(786784774, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable c = t.getCause();
                                if (c != null) {
                                    throw c;
                                }
                                throw t;
                            }
                            temp1[position] = charValue;
                            position = 0;
                            continue;
                        }
                        char source = encodedChars[position];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methods.get(786784774);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 1524, (char) (27724 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        Drawable.resolveOpacity(0, 0) + 28);
                                byte b = (byte) encodedBytes0.length;
                                Object[] name = new Object[1];
                                decodeSegment0((byte) 0, b, (byte) (b - 5), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(786784774, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        temp1[position] = charValue;
                        position++;
                    }
                    encodedChars = temp1;
                }
                char[] next = new char[charCount];
                System.arraycopy(encodedChars, offset, next, 0, charCount);
                if (flags != null) {
                    char[] temp2 = new char[charCount];
                    state.index = 0;
                    char prev = '\0';
                    while (true) {
                        if (state.index >= charCount) {
                            next = temp2;
                            break;
                        }
                        if (flags[state.index] == 1) {
                            int y = nextCursor + 11;
                            cursor = y % 128;
                            if ((y % 2) != 0) {
                                int position = state.index;
                                char src = next[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prev;
                                    args[0] = (int) src;
                                    Object method = ReflectionCache.methods.get(2060186540);
                                    if (method == null) {
                                        Class k = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                                '0', 0) + 1590, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                8 - TextUtils.getOffsetBefore("", 0));
                                        byte b = (byte) 0;
                                        byte b2 = (byte) b;
                                        Object[] name = new Object[1];
                                        decodeSegment0(b, b2, (byte) (b2 - 1), name);
                                        method = k.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(2060186540, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable c = t.getCause();
                                    if (c != null) {
                                        throw c;
                                    }
                                    throw t;
                                }
                                temp2[position] = charValue;
                                throw null;
                            }
                            int position = state.index;
                            char src = next[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) src;
                                Object method = ReflectionCache.methods.get(2060186540);
                                if (method == null) {
                                    int top = ExpandableListView.getPackedPositionChild(0L) + 1590;
                                    char hi = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int lo = (ViewConfiguration.getTapTimeout() >> 16) + 8;
                                    Class k = (Class) ReflectionCache.loadClass(top, hi, lo);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeSegment0(b, b2, (byte) (b2 - 1), name);
                                    method = k.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(2060186540, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            temp2[position] = charValue;
                        } else {
                            int position = state.index;
                            char src = next[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) src;
                                Object method = ReflectionCache.methods.get(1880437738);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(924
                                            - android.os.Process.getGidForName(""),
                                            (char) KeyEvent.keyCodeFromString(""),
                                            27 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte b = (byte) 0;
                                    byte b2 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    decodeSegment0(b, b2, (byte) -b2, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1880437738, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            temp2[position] = charValue;
                        }
                        prev = temp2[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1840650750);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(84
                                        - Gravity.getAbsoluteGravity(0, 0), (char) (View.getDefaultSize(0, 0) + 10208),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1840650750, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                int q;
                if (slotOffset > 0) {
                    int zVal = cursor + 103;
                    nextCursor = zVal % 128;
                    if ((zVal % 2) == 0) {
                        char[] tempA = new char[charCount];
                        q = 0;
                        System.arraycopy(next, 0, tempA, 1, charCount);
                        System.arraycopy(tempA, 0, next, charCount % slotOffset, slotOffset);
                        System.arraycopy(tempA, slotOffset, next, 0, charCount << slotOffset);
                    } else {
                        q = 0;
                        char[] tempB = new char[charCount];
                        System.arraycopy(next, 0, tempB, 0, charCount);
                        int split = charCount - slotOffset;
                        System.arraycopy(tempB, 0, next, split, slotOffset);
                        System.arraycopy(tempB, slotOffset, next, 0, split);
                    }
                } else {
                    q = 0;
                }
                if (flip) {
                    char[] temp3 = new char[charCount];
                    while (true) {
                        state.index = q;
                        if (state.index >= charCount) {
                            break;
                        }
                        temp3[state.index] = next[charCount - state.index - 1];
                        q = state.index + 1;
                    }
                    next = temp3;
                }
                if (delta > 0) {
                    int k = cursor + 15;
                    nextCursor = k % 128;
                    int parity = k % 2;
                    int mm = 0;
                    while (true) {
                        state.index = mm;
                        if (state.index >= charCount) {
                            break;
                        }
                        next[state.index] = (char) (next[state.index] - index[2]);
                        mm = state.index + 1;
                    }
                }
                result[0] = new String(next);
                return;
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

    private static void decodeSegment0(short base, int offset, int count, Object[] out) {
        int finalLen = 1 - (base * 4);
        int seed = 105 - offset;
        int pos = count + 4;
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
            pos++;
            buffer[idx] = (byte) seed;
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
