package com.facebook.core;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionHelper;

public final class BuildConfig {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    public static final boolean DEBUG = false;
    private static char key2;
    private static char key1;
    private static char key0;
    private static int initCounter;
    private static char key3;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int initState;

    static {
        initState = 1;
        initKeys();
        char[] encodedPackageName = {};
        int packageNameLength = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] packageNameResult = new Object[1];
        decode(encodedPackageName, packageNameLength, packageNameResult);
        LIBRARY_PACKAGE_NAME = ((String) packageNameResult[0]).intern();
        char[] encodedBuildType = {};
        int buildTypeLength = View.MeasureSpec.getMode(0) + 7;
        Object[] buildTypeResult = new Object[1];
        decode(encodedBuildType, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int nextCounter = initCounter + 125;
        initState = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes {@code encoded} in two-character blocks, each run through 16 rounds of
     * reflectively loaded mixing helpers, and stores the first {@code length} characters
     * as a String in {@code result[0]}.
     */
    private static void decode(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] block = new char[2];
            while (state.position < encoded.length) {
                int flow = primaryCounter + 79;
                secondaryCounter = flow % 128;
                int flowParity = flow % 2;
                block[0] = encoded[state.position];
                block[1] = encoded[state.position + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        if (round < 16) {
                            int roundFlow = secondaryCounter + 71;
                            primaryCounter = roundFlow % 128;
                            int roundParity = roundFlow % 2;
                            char right = block[1];
                            char left = block[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x5ece8ae7b985748cL);
                            int highBits = left >>> 5;
                            char secondKey = BuildConfig.key1;
                            char mixedRight;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) secondKey;
                                arguments[2] = highBits;
                                arguments[1] = mixed;
                                arguments[0] = (int) right;
                                Object method = ReflectionHelper.methodCache.get(1607445502);
                                if (method == null) {
                                    int classId = 71 - TextUtils.indexOf("", "", 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionHelper.loadClass(classId,
                                            (char) (packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1),
                                            13 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(1607445502, method);
                                }
                                mixedRight = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                error = caught;
                                break rounds;
                            }
                            block[1] = mixedRight;
                            char currentLeft = block[0];
                            int mixedFromRight = mixedRight + sum ^ (mixedRight << 4) + (char) (int) (key2 ^ 0x5ece8ae7b985748cL);
                            int rightHighBits = mixedRight >>> 5;
                            char fourthKey = BuildConfig.key3;
                            char mixedLeft;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) fourthKey;
                                arguments[2] = rightHighBits;
                                arguments[1] = mixedFromRight;
                                arguments[0] = (int) currentLeft;
                                Object method = ReflectionHelper.methodCache.get(1607445502);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0', 0) + 72;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionHelper.loadClass(classId,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            12 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(1607445502, method);
                                }
                                mixedLeft = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                error = caught;
                                break rounds;
                            }
                            block[0] = mixedLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decoded[state.position] = block[0];
                        decoded[state.position + 1] = block[1];
                        // Advances the block position held in the state.
                        try {
                            Object[] arguments = {state, state};
                            Object method = ReflectionHelper.methodCache.get(-1064494432);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass(ExpandableListView.getPackedPositionType(0L)
                                        + 152, (char) (35446 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        18 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1064494432, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        key2 = '\uc30c';
        key3 = '\u28f5';
        key0 = '\ua3c5';
        key1 = '\ue59a';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
