package com.facebook.login;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class BuildConfig {
    private static int rotationState;
    private static int rotationSeed = 1;
    public static final boolean DEBUG = false;
    private static char keyCreate;
    private static char keyInvoke;
    private static char keyInvokeSuspend;
    private static int seedOffset;
    private static char keyValues;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int guard;

    static {
        guard = 1;
        initKeys();
        char[] encoded = {};
        int length = TextUtils.getCapsMode("", 0, 0) + 18;
        Object[] out = new Object[1];
        decodeString(encoded, length, out);
        LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();
        char[] encoded1 = {};
        int length1 = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] out1 = new Object[1];
        decodeString(encoded1, length1, out1);
        BUILD_TYPE = ((String) out1[0]).intern();
        int i2 = seedOffset + 75;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 74 / 0;
        }

    }

    // Decodes character pairs through 16 reflective cipher rounds and stores the first `length` chars in out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int i1 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] output = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];

            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int i2 = rotationSeed + 113;
                rotationState = i2 % 128;
                int i3 = i2 % 2;
                int key = 58224;
                int round = 0;

                while (true) {
                    Throwable failure;
                    label191:
                    {
                        if (round < 16) {
                            char c = pair[1];
                            char c1 = pair[0];
                            int i6 = c1 + key ^ (c1 << 4) + (char) (int) (keyValues ^ 0x5ece8ae7b985748cL);
                            int i7 = c1 >>> 5;
                            char create = BuildConfig.keyCreate;

                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) create;
                                args[2] = i7;
                                args[1] = i6;
                                args[0] = (int) c;
                                Object o1 = ReflectionCache.methodCache.get(1607445502);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionCache.findClass((ViewConfiguration.getTapTimeout() >> 16) + 71, (char) (android.os.Process.myTid() >> 22), 13 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1607445502, o1);
                                }

                                charValue = ((Character) ((Method) o1).invoke((Object) null, args)).charValue();
                            } catch (Throwable error) {
                                failure = error;
                                break label191;
                            }

                            pair[1] = charValue;
                            char c2 = pair[0];
                            int i8 = charValue + key ^ (charValue << 4) + (char) (int) (keyInvokeSuspend ^ 0x5ece8ae7b985748cL);
                            int i9 = charValue >>> 5;
                            char invoke = BuildConfig.keyInvoke;

                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) invoke;
                                args[2] = i9;
                                args[1] = i8;
                                args[0] = (int) c2;
                                Object o1 = ReflectionCache.methodCache.get(1607445502);
                                if (o1 == null) {
                                    int i10 = KeyEvent.normalizeMetaState(0) + 71;
                                    float minVolume = AudioTrack.getMinVolume();
                                    o1 = ((Class) ReflectionCache.findClass(i10, (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), 13 - View.getDefaultSize(0, 0))).getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1607445502, o1);
                                }

                                charValue1 = ((Character) ((Method) o1).invoke((Object) null, args)).charValue();
                            } catch (Throwable error) {
                                failure = error;
                                break label191;
                            }

                            pair[0] = charValue1;
                            key -= 40503;
                            ++round;
                            continue;
                        }


                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];

                        try {
                            Object[] args = new Object[]{state, state};
                            Object o1 = ReflectionCache.methodCache.get(-1064494432);
                            if (o1 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                o1 = ((Class) ReflectionCache.findClass((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 151, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35446), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1064494432, o1);
                            }

                            ((Method) o1).invoke((Object) null, args);
                            break;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }

                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw failure;
                    }
                }
            }

            String s = new String(output, 0, length);
            int i2 = rotationState + 51;
            rotationSeed = i2 % 128;
            int i3 = i2 % 2;
            out[0] = s;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    static void initKeys() {
        keyInvokeSuspend = '\ub7e5';
        keyInvoke = '\u8547';
        keyValues = '\uef47';
        keyCreate = '\u3141';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
