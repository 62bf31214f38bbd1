package com.facebook.messenger;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.XorState;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int keyA;
    private static long keyB;
    private static char keyC;
    private static final byte[] byteTable = {};
    private static final int tableOffset = 23;
    private static int rotationState = 0;
    private static int rotationSeed = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        initKeys();
        char[] encoded = {};
        int deadChar = KeyEvent.getDeadChar(0, 0);
        char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] maskA = {};
        char[] maskB = {};
        Object[] out;
        Object[] out1 = out = new Object[1];
        decodeString(encoded, deadChar, c, maskA, maskB, out);
        LIBRARY_PACKAGE_NAME = ((String) out1[0]).intern();
        char[] encoded1 = {};
        int i = -1979233255 + (ViewConfiguration.getScrollBarSize() >> 8);
        char c1 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        char[] maskA1 = {};
        char[] maskB1 = {};
        Object[] out2;
        Object[] out3 = out2 = new Object[1];
        decodeString(encoded1, i, c1, maskA1, maskB1, out2);
        BUILD_TYPE = ((String) out3[0]).intern();
        int i1 = stateA + 67;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }

    }

    // XOR-decodes the input with two key lanes that are updated through reflective calls; stores the result in out[0].
    private static void decodeString(char[] input, int length, char start, char[] key1, char[] key2, Object[] out) {
        try {
            int i2 = 2 % 2;
            XorState state = new XorState();
            int keyLen = key2.length;
            char[] lanesB = new char[keyLen];
            int keyLen2 = key1.length;
            char[] lanesA = new char[keyLen2];
            System.arraycopy(key2, 0, lanesB, 0, keyLen);
            System.arraycopy(key1, 0, lanesA, 0, keyLen2);
            lanesB[0] ^= start;
            lanesA[2] += (char) length;
            int inputLen = input.length;
            char[] output = new char[inputLen];
            state.index = 0;

            while (state.index < inputLen) {
                int i3 = rotationSeed + 5;
                rotationState = i3 % 128;
                int i4 = i3 % 2;
                Throwable failure;
                label181:
                {
                    int lane;
                    int laneBase;
                    try {
                        Object[] args = new Object[]{state};
                        Object o1 = ReflectionCache.methodCache.get(965351872);
                        if (o1 == null) {
                            int i5 = 1436 - TextUtils.indexOf("", "");
                            char s = (char) (View.MeasureSpec.getSize(0) + 41873);
                            long j = ExpandableListView.getPackedPositionForGroup(0);
                            Class c1 = (Class) ReflectionCache.findClass(i5, s, 13 - (j < 0L ? -1 : (j == 0L ? 0 : 1)));
                            byte b2 = (byte) 0;
                            byte b1 = (byte) b2;
                            Object[] strHolder = new Object[1];
                            decodeBytes(b2, b1, (byte) b1, strHolder);
                            o1 = c1.getMethod((String) strHolder[0], Object.class);
                            ReflectionCache.methodCache.put(965351872, o1);
                        }

                        lane = (Integer) ((Method) o1).invoke((Object) null, args);
                        Object[] args1 = new Object[]{state};
                        Object o2 = ReflectionCache.methodCache.get(1114235221);
                        if (o2 == null) {
                            Class c2 = (Class) ReflectionCache.findClass(925 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) View.MeasureSpec.makeMeasureSpec(0, 0), ExpandableListView.getPackedPositionType(0L) + 27);
                            byte b3 = (byte) 0;
                            Object[] strHolder1 = new Object[1];
                            decodeBytes(b3, (byte) (b3 | 55), b3, strHolder1);
                            o2 = c2.getMethod((String) strHolder1[0], Object.class);
                            ReflectionCache.methodCache.put(1114235221, o2);
                        }
                        laneBase = (Integer) ((Method) o2).invoke((Object) null, args1);
                    } catch (Throwable error) {
                        failure = error;
                        break label181;
                    }
                    int keyA_1_B_1_idx = lanesB[state.index % 4] * 32718;
                    char laneVal = lanesA[lane];
                    try {
                        Object[] args = new Object[]{state, keyA_1_B_1_idx, (int) laneVal};
                        Object o1 = ReflectionCache.methodCache.get(999965077);
                        if (o1 == null) {
                            Class c2 = (Class) ReflectionCache.findClass(View.resolveSize(0, 0) + 487, (char) (64674 - Color.red(0)), (ViewConfiguration.getTapTimeout() >> 16) + 34);
                            byte b2 = (byte) 0;
                            Object[] strHolder = new Object[1];
                            decodeBytes(b2, (byte) (b2 | 56), b2, strHolder);
                            o1 = c2.getMethod((String) strHolder[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(999965077, o1);
                        }

                        ((Method) o1).invoke((Object) null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break label181;
                    }
                    int laneSubIdx = lanesB[laneBase] * 32718;
                    char laneVal1 = lanesA[lane];

                    char c;
                    try {
                        Object[] args = new Object[]{laneSubIdx, (int) laneVal1};
                        Object o1 = ReflectionCache.methodCache.get(1438097360);
                        if (o1 == null) {
                            Class c3 = (Class) ReflectionCache.findClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 1462, (char) (39232 - TextUtils.lastIndexOf("", '0', 0)), 15 - View.getDefaultSize(0, 0));
                            byte b2 = (byte) 0;
                            Object[] strHolder = new Object[1];
                            decodeBytes(b2, (byte) (b2 | 52), b2, strHolder);
                            o1 = c3.getMethod((String) strHolder[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1438097360, o1);
                        }
                        c = (Character) ((Method) o1).invoke((Object) null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break label181;
                    }

                    lanesA[laneBase] = c;
                    lanesB[laneBase] = state.keyChar;
                    int outIdx = state.index;
                    char inChar = input[state.index];
                    output[outIdx] = (char) (int) (lanesB[laneBase] ^ inChar ^ (keyB ^ 0xc53424119e3e2d9cL) ^ (int) (keyA ^ 0xc53424119e3e2d9cL) ^ (char) (int) (keyC ^ 0xc53424119e3e2d9cL));
                    ++state.index;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw failure;
                }
            }

            String result = new String(output);
            int i6 = rotationSeed + 27;
            rotationState = i6 % 128;
            if (i6 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            } else {
                out[0] = result;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    static void initKeys() {
        keyB = -4236721691360875108L;
        keyA = -2007066223;
        keyC = '\u2d9c';
    }

    // Builds a method name from byteTable by accumulating byte deltas.
    private static void decodeBytes(short lengthUnits, short base, int offset, Object[] out) {
        byte[] table = byteTable;
        int tableIndex = 3 - offset * 3;
        int lastIndex = lengthUnits * 4;
        int value = 122 - base;
        byte[] bytes = new byte[lastIndex + 1];
        int pos;
        if (table == null) {
            value = tableIndex + lastIndex;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }

            tableIndex++;
            value += table[tableIndex];
            pos = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
