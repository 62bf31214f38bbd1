package com.stripe.android;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.CharPairCursor;
import runtime.ReflectionCache;

public final class BuildConfig {
    private static int branchCounter;
    private static int branchSeed = 1;
    public static final boolean DEBUG = false;
    private static char secondMask;
    private static int initSeed;
    private static char secondKey;
    private static char firstKey;
    private static char firstMask;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int initCounter;

    static {
        initCounter = 1;
        initKeys();
        char[] packageData = {};
        int packageLength = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] packageResult = new Object[1];
        decode(packageData, packageLength, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        char[] buildTypeData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int buildTypeLength = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeData, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = initSeed + 57;
        initCounter = next % 128;
        if (next % 2 == 0) {
            int unreachable = 31 / 0;
        }
    }

    // Decodes the data two chars at a time in 16 rounds; the round function is
    // loaded reflectively and cached.
    private static void decode(char[] data, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            CharPairCursor cursor = new CharPairCursor();
            char[] output = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < data.length) {
                int next = branchSeed + 81;
                branchCounter = next % 128;
                int parity = next % 2;
                int sum = 58224;
                if (parity != 0) {
                    pair[1] = data[cursor.position];
                    pair[0] = data[cursor.position >>> 1];
                } else {
                    pair[0] = data[cursor.position];
                    pair[1] = data[cursor.position + 1];
                }
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock: {
                        if (round < 16) {
                            int step = branchCounter + 83;
                            branchSeed = step % 128;
                            int stepParity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstMask ^ 0x5ece8ae7b985748cL);
                            int shifted = left >>> 5;
                            char firstKeyValue = BuildConfig.firstKey;
                            char decodedRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKeyValue;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methods.get(1607445502);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 70, (char) View.MeasureSpec.getMode(0),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 13))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1607445502, method);
                                }
                                decodedRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundBlock;
                            }
                            pair[1] = decodedRight;
                            char currentLeft = pair[0];
                            int mixedRight = decodedRight + sum ^ (decodedRight << 4) + (char) (int) (secondMask ^ 0x5ece8ae7b985748cL);
                            int shiftedRight = decodedRight >>> 5;
                            char secondKeyValue = BuildConfig.secondKey;
                            char decodedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKeyValue;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.methods.get(1607445502);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(71
                                            - (ViewConfiguration.getTouchSlop() >> 8), (char) Color.argb(0, 0, 0, 0),
                                            View.MeasureSpec.getSize(0) + 13))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1607445502, method);
                                }
                                decodedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundBlock;
                            }
                            pair[0] = decodedLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1064494432);
                            if (method == null) {
                                int classId = View.MeasureSpec.getSize(0) + 152;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (35447
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1064494432, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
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
        secondMask = '\u71ce';
        secondKey = '\u54be';
        firstMask = '\u337f';
        firstKey = '\u7dc5';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
