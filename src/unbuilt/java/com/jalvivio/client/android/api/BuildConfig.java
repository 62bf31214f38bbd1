package com.jalvivio.client.android.api;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.DecryptState;
import internal.Reflection;

public final class BuildConfig {
    private static int branchState;
    private static int branchSeed = 1;
    public static final boolean DEBUG = false;
    private static char rightKey;
    private static char rightMask;
    private static char leftMask;
    private static char leftKey;
    private static int initSeed;
    public static final String PART_2;
    public static final String PART_1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int initState;

    static {
        initState = 1;
        initKeys();
        char[] part2Data = {};
        int part2Length = (ViewConfiguration.getTapTimeout() >> 16) + 44;
        Object[] part2Result = new Object[1];
        decryptString(part2Data, part2Length, part2Result);
        PART_2 = ((String) part2Result[0]).intern();
        char[] part1Data = {};
        int part1Length = (ViewConfiguration.getEdgeSlop() >> 16) + 44;
        Object[] part1Result = new Object[1];
        decryptString(part1Data, part1Length, part1Result);
        PART_1 = ((String) part1Result[0]).intern();
        char[] packageData = {};
        int packageLength = 31 - TextUtils.lastIndexOf("", '0', 0);
        Object[] packageResult = new Object[1];
        decryptString(packageData, packageLength, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        char[] buildTypeData = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int buildTypeLength = 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] buildTypeResult = new Object[1];
        decryptString(buildTypeData, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = initSeed + 103;
        initState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Runs each pair of chars through 16 reflective cipher rounds and stores the first length chars in result[0].
    private static void decryptString(char[] data, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            DecryptState state = new DecryptState();
            char[] output = new char[data.length];
            state.index = 0;
            char[] block = new char[2];
            int next = branchSeed + 15;
            branchState = next % 128;
            int parity = next % 2;
            while (state.index < data.length) {
                int step = branchState + 73;
                branchSeed = step % 128;
                int stepParity = step % 2;
                block[0] = data[state.index];
                block[1] = data[state.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (leftMask ^ 0x5ece8ae7b985748cL);
                            int shiftedLeft = left >>> 5;
                            char leftKeyValue = BuildConfig.leftKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKeyValue;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                Object method = Reflection.cache.get(1607445502);
                                if (method == null) {
                                    int classId = 71 - View.getDefaultSize(0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) Reflection.loadClass(classId,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflection.cache.put(1607445502, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (rightMask ^ 0x5ece8ae7b985748cL);
                            int shiftedRight = newRight >>> 5;
                            char rightKeyValue = BuildConfig.rightKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKeyValue;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = Reflection.cache.get(1607445502);
                                if (method == null) {
                                    int classId = TextUtils.getTrimmedLength("") + 71;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) Reflection.loadClass(classId,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            12 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    Reflection.cache.put(1607445502, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        try {
                            Object[] args = {state, state};
                            Object method = Reflection.cache.get(-1064494432);
                            if (method == null) {
                                int classId = 152 - Color.green(0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) Reflection.loadClass(classId,
                                        (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                        + 35446), 18 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                Reflection.cache.put(-1064494432, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        rightMask = '\u0f93';
        rightKey = '\ua8cb';
        leftMask = '\uf70e';
        leftKey = '\ud8e6';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
