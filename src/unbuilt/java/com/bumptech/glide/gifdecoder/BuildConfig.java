package com.bumptech.glide.gifdecoder;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.PositionCounter;
import internal.ReflectionCache;

public final class BuildConfig {
    public static final int VERSION_CODE = -1;
    private static char[] table;
    private static long keyLong;
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_SEED;
    private static int offsetB;
    private static int offsetA;
    private static int counter;
    private static int state;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    public static final boolean DEBUG;

    static {
        ENCODED_SEED = 33;
        offsetB = 0;
        offsetA = 1;
        counter = 0;
        state = 1;
        initState();
        VERSION_NAME = "";
        FLAVOR = "";
        float length = PointF.length(0.0F, 0.0F);
        int buildTypeOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        char buildTypeKey = (char) TextUtils.indexOf("", "");
        int buildTypeLength = TextUtils.indexOf("", "") + 5;
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeOffset, buildTypeKey, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int applicationIdOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
        char applicationIdKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int applicationIdLength = KeyEvent.normalizeMetaState(0) + 29;
        Object[] applicationIdResult = new Object[1];
        decodeString(applicationIdOffset, applicationIdKey, applicationIdLength, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        float debugFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int debugOffset = 34 - (debugFraction > 0.0F ? 1 : debugFraction == 0.0F ? 0 : -1);
        char debugKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int debugLength = KeyEvent.getDeadChar(0, 0) + 4;
        Object[] debugResult = new Object[1];
        decodeString(debugOffset, debugKey, debugLength, debugResult);
        DEBUG = Boolean.parseBoolean(((String) debugResult[0]).intern());
        int step = counter + 27;
        state = step % 128;
        if (step % 2 == 0) {
            int never = 93 / 0;
        }
    }

    // Decrypts len entries of the table starting at offset and stores the text in holder[0].
    private static void decodeString(int offset, char key, int len, Object[] holder) {
        try {
            int zero = 2 % 2;
            PositionCounter decoder = new PositionCounter();
            long[] output = new long[len];
            decoder.position = 0;
            Throwable error;
            while (true) {
                if (decoder.position < len) {
                    int step = offsetA + 97;
                    offsetB = step % 128;
                    if (step % 2 != 0) {
                        int slot = decoder.position;
                        char encodedChar = table[offset >> decoder.position];
                        long loaded;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.methodCache.get(651726410);
                            if (method == null) {
                                int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 521;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte zeroByte = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeBytes((byte) 52, zeroByte, (byte) zeroByte, nameResult);
                                method = type.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methodCache.put(651726410, method);
                            }
                            loaded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = decoder.position;
                        long seed = keyLong;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = loaded;
                            Object method = ReflectionCache.methodCache.get(1549990736);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(415
                                        - MotionEvent.axisFromString(""),
                                        (char) (60784 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        KeyEvent.normalizeMetaState(0) + 10);
                                byte three = (byte) 3;
                                byte zeroByte = (byte) (three - 3);
                                Object[] nameResult = new Object[1];
                                decodeBytes(three, zeroByte, (byte) zeroByte, nameResult);
                                method = type.getMethod((String) nameResult[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1549990736, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        output[slot] = decoded;
                        try {
                            Object[] args = {decoder, decoder};
                            Object method = ReflectionCache.methodCache.get(-1901693445);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0') + 1450, (char) (57946 - ExpandableListView.getPackedPositionChild(0L)),
                                        13 - (android.os.Process.myTid() >> 22));
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                Object[] nameResult = new Object[1];
                                decodeBytes(zeroByte, sameByte, (byte) sameByte, nameResult);
                                method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1901693445, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        int slot = decoder.position;
                        char encodedChar = table[offset + decoder.position];
                        long loaded;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.methodCache.get(651726410);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Color.blue(0) + 521,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 34 - Color.red(0));
                                byte zeroByte = (byte) 0;
                                Object[] nameResult = new Object[1];
                                decodeBytes((byte) 52, zeroByte, (byte) zeroByte, nameResult);
                                method = type.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methodCache.put(651726410, method);
                            }
                            loaded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        long position = decoder.position;
                        long seed = keyLong;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = loaded;
                            Object method = ReflectionCache.methodCache.get(1549990736);
                            if (method == null) {
                                int classId = 415 - TextUtils.indexOf("", '0');
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 60785), Drawable.resolveOpacity(0, 0) + 10);
                                byte three = (byte) 3;
                                byte zeroByte = (byte) (three - 3);
                                Object[] nameResult = new Object[1];
                                decodeBytes(three, zeroByte, (byte) zeroByte, nameResult);
                                method = type.getMethod((String) nameResult[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(1549990736, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        output[slot] = decoded;
                        try {
                            Object[] args = {decoder, decoder};
                            Object method = ReflectionCache.methodCache.get(-1901693445);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(1449
                                        - Drawable.resolveOpacity(0, 0),
                                        (char) (KeyEvent.keyCodeFromString("") + 57947),
                                        61 - AndroidCharacter.getMirror('0'));
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                Object[] nameResult = new Object[1];
                                decodeBytes(zeroByte, sameByte, (byte) sameByte, nameResult);
                                method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1901693445, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    int nextStep = offsetB + 59;
                    offsetA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                char[] tempChars = new char[len];
                decoder.position = 0;
                while (true) {
                    if (decoder.position >= len) {
                        holder[0] = new String(tempChars);
                        return;
                    }
                    int step = offsetA + 89;
                    offsetB = step % 128;
                    int parity = step % 2;
                    tempChars[decoder.position] = (char) (int) output[decoder.position];
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ReflectionCache.methodCache.get(-1901693445);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 1449, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57948),
                                    13 - View.getDefaultSize(0, 0));
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            Object[] nameResult = new Object[1];
                            decodeBytes(zeroByte, sameByte, (byte) sameByte, nameResult);
                            method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1901693445, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int nextStep = offsetA + 107;
                    offsetB = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initState() {
        table = new char[]{};
        keyLong = -3141999690266113613L;
    }

    // Builds a short string from ENCODED_BYTES and stores it in holder[0].
    private static void decodeBytes(int len, short offset, short position, Object[] holder) {
        int doubledPosition = position * 2;
        int readIndex = 3 - offset * 2;
        int current = len + 65;
        byte[] encoded = ENCODED_BYTES;
        byte[] decodedBytes = new byte[1 - doubledPosition];
        int end = 0 - doubledPosition;
        int writeIndex;
        if (encoded == null) {
            writeIndex = 0;
            current = end + current;
        } else {
            writeIndex = 0;
        }
        while (true) {
            readIndex++;
            decodedBytes[writeIndex] = (byte) current;
            if (writeIndex == end) {
                holder[0] = new String(decodedBytes, 0);
                return;
            }
            writeIndex++;
            current += encoded[readIndex];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
