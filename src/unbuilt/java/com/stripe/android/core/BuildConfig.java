package com.stripe.android.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int[] keySchedule;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int branchCounter;
    private static int branchSeed;
    private static int initCounter;
    private static int initSeed;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        NAME_SEED = 144;
        branchCounter = 0;
        branchSeed = 1;
        initCounter = 0;
        initSeed = 1;
        initKeys();
        int[] packageData = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int packageLength = 23 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] packageResult = new Object[1];
        decode(packageData, packageLength, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        int[] buildTypeData = {};
        int buildTypeLength = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeData, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = initSeed + 35;
        initCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 71 / 0;
        }
    }

    // Decodes the data in 16-round blocks using a key schedule whose entries are
    // themselves decoded through reflectively loaded methods.
    private static void decode(int[] data, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = BuildConfig.keySchedule;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int step = branchSeed + 43;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    int encodedKey = keys[index];
                    int decodedKey;
                    try {
                        Object[] args = {encodedKey};
                        Object method = ReflectionCache.methods.get(1407052057);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0)
                                    + 1330, (char) (36875 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    25 - View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            byte nameCount = (byte) zero;
                            Object[] nameResult = new Object[1];
                            decodeName(zero, nameCount, (byte) (nameCount + 1), nameResult);
                            method = loaded.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methods.put(1407052057, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedKeys[index] = decodedKey;
                }
                keys = decodedKeys;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] schedule = BuildConfig.keySchedule;
            Throwable error;
            keyBlock: {
                if (schedule != null) {
                    int scheduleLength = schedule.length;
                    int[] decodedSchedule = new int[scheduleLength];
                    int index = 0;
                    while (index < scheduleLength) {
                        int step = branchSeed + 29;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            int encodedKey = schedule[index];
                            int decodedKey;
                            try {
                                Object[] args = {encodedKey};
                                Object method = ReflectionCache.methods.get(1407052057);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 1330, (char) (36875 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            25 - Color.red(0));
                                    byte zero = (byte) 0;
                                    byte nameCount = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    decodeName(zero, nameCount, (byte) (nameCount + 1), nameResult);
                                    method = loaded.getMethod((String) nameResult[0], int.class);
                                    ReflectionCache.methods.put(1407052057, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break keyBlock;
                            }
                            decodedSchedule[index] = decodedKey;
                            index %= 1;
                        } else {
                            int encodedKey = schedule[index];
                            int decodedKey;
                            try {
                                Object[] args = {encodedKey};
                                Object method = ReflectionCache.methods.get(1407052057);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(Color.green(0) + 1330,
                                            (char) (TextUtils.getTrimmedLength("") + 36875),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25);
                                    byte zero = (byte) 0;
                                    byte nameCount = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    decodeName(zero, nameCount, (byte) (nameCount + 1), nameResult);
                                    method = loaded.getMethod((String) nameResult[0], int.class);
                                    ReflectionCache.methods.put(1407052057, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decodedSchedule[index] = decodedKey;
                            index++;
                        }
                    }
                    schedule = decodedSchedule;
                }
                System.arraycopy(schedule, 0, roundKeys, 0, keyLength);
                state.position = 0;
                blockLoop: while (true) {
                    if (state.position < data.length) {
                        int step = branchCounter + 27;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.reverseKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            state.left ^= roundKeys[round];
                            int roundValue = BlockCipherState.round(state.left);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1775634244);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                            0) + 12, (char) (18600 - (android.os.Process.myPid() >> 22)),
                                            12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1775634244, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = nextRight;
                            round++;
                            int roundStep = branchSeed + 13;
                            branchCounter = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                int unusedQuotient = 3 / 2;
                            }
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.reverseKeys(roundKeys);
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-911457777);
                            if (method == null) {
                                int classId = 1160 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loaded = (Class) ReflectionCache.loadClass(classId,
                                        (char) (12897
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        TextUtils.getOffsetBefore("", 0) + 17);
                                byte zero = (byte) 0;
                                byte nameCount = (byte) zero;
                                Object[] nameResult = new Object[1];
                                decodeName(zero, nameCount, (byte) nameCount, nameResult);
                                method = loaded.getMethod((String) nameResult[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-911457777, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    result[0] = new String(output, 0, length);
                    return;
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

    static void initKeys() {
        keySchedule = new int[]{};
    }

    // Builds a method name from the name table.
    private static void decodeName(int offset, short count, short seed, Object[] result) {
        int last = count * 4;
        int index = 3 - offset * 3;
        int value = 110 - seed * 7;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value += table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
