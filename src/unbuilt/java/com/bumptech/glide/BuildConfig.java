package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.IndexCounter;
import internal.ReflectionCache;

public final class BuildConfig {
    private static int offsetB;
    private static int offsetA = 1;
    public static final int VERSION_CODE = -1;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int counter = 1;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    public static final boolean DEBUG;
    private static int state;

    static {
        initKeys();
        char[] encodedVersionName = {};
        int versionNameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
        Object[] versionNameResult = new Object[1];
        decodeString(encodedVersionName, versionNameLength, versionNameResult);
        VERSION_NAME = ((String) versionNameResult[0]).intern();
        FLAVOR = "";
        char[] encodedBuildType = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int buildTypeLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
        Object[] buildTypeResult = new Object[1];
        decodeString(encodedBuildType, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        char[] encodedApplicationId = {};
        int applicationIdLength = 18 - Drawable.resolveOpacity(0, 0);
        Object[] applicationIdResult = new Object[1];
        decodeString(encodedApplicationId, applicationIdLength, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        char[] encodedDebug = {};
        int debugLength = TextUtils.indexOf("", "") + 4;
        Object[] debugResult = new Object[1];
        decodeString(encodedDebug, debugLength, debugResult);
        DEBUG = Boolean.parseBoolean(((String) debugResult[0]).intern());
        int step = counter + 47;
        state = step % 128;
        int parity = step % 2;
    }

    // Decrypts the character pairs of binary and stores the first len characters in result[0].
    private static void decodeString(char[] binary, int len, Object[] result) {
        try {
            int zero = 2 % 2;
            IndexCounter decoder = new IndexCounter();
            char[] output = new char[binary.length];
            decoder.index = 0;
            char[] tmp = new char[2];
            while (decoder.index < binary.length) {
                int step = offsetB + 11;
                offsetA = step % 128;
                int parity = step % 2;
                tmp[0] = binary[decoder.index];
                tmp[1] = binary[decoder.index + 1];
                int inc = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            int roundStep = offsetB + 95;
                            offsetA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = tmp[1];
                            char low = tmp[0];
                            int mixedLow = low + inc ^ (low << 4) + (char) (int) (keyA ^ 0x5ece8ae7b985748cL);
                            int shiftedLow = low >>> 5;
                            char fourthKey = keyD;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) fourthKey;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                Object method = ReflectionCache.methodCache.get(1607445502);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(71
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (android.os.Process.myPid() >> 22),
                                            13 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1607445502, method);
                                }
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            tmp[1] = newHigh;
                            char oldLow = tmp[0];
                            int mixedHigh = newHigh + inc
                                    ^ (newHigh << 4) + (char) (int) (keyC ^ 0x5ece8ae7b985748cL);
                            int shiftedHigh = newHigh >>> 5;
                            char secondKey = keyB;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) oldLow;
                                Object method = ReflectionCache.methodCache.get(1607445502);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", '0', 0) + 72;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", '0') + 14))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1607445502, method);
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            tmp[0] = newLow;
                            inc -= 40503;
                            round++;
                            continue;
                        }
                        output[decoder.index] = tmp[0];
                        output[decoder.index + 1] = tmp[1];
                        try {
                            Object[] args = {decoder, decoder};
                            Object method = ReflectionCache.methodCache.get(-1064494432);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                        + 152, (char) (TextUtils.getOffsetAfter("", 0) + 35446),
                                        18 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1064494432, method);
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
            String decoded = new String(output, 0, len);
            int endStep = offsetA + 97;
            offsetB = endStep % 128;
            if (endStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keyC = '\u716e';
        keyB = '\uc536';
        keyA = '\ue5bd';
        keyD = '\u9daf';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
