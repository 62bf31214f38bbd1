package com.jalvivio.client.android.app.orderahead;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.ConfigOptionsBuilder;
import internal.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static byte[] encodedBytes;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static short[] encodedShorts;
    private static final byte[] lookupNameBytes = {};
    private static final int lookupNameBase;
    private static int counterA;
    private static int counterB;
    private static int initCounterA;
    private static int initCounterB;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        lookupNameBase = 178;
        counterA = 0;
        counterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        initKeys();
        int nameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 624314967;
        byte nameXorKey = (byte) (68 - AndroidCharacter.getMirror('0'));
        short nameAddend = (short) (android.os.Process.getGidForName("") + 1);
        int nameMixSeed = -1014644183 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int nameLengthSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 34;
        Object[] nameResult = new Object[1];
        decodeString(nameOffset, nameXorKey, nameAddend, nameMixSeed, nameLengthSeed, nameResult);
        LIBRARY_PACKAGE_NAME = ((String) nameResult[0]).intern();
        int typeOffset = -624314924 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte typeXorKey = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 52);
        short typeAddend = (short) (TextUtils.lastIndexOf("", '0') + 1);
        int typeMixSeed = -1014644168 - TextUtils.getOffsetBefore("", 0);
        int typeLengthSeed = TextUtils.lastIndexOf("", '0', 0) - 33;
        Object[] typeResult = new Object[1];
        decodeString(typeOffset, typeXorKey, typeAddend, typeMixSeed, typeLengthSeed, typeResult);
        BUILD_TYPE = ((String) typeResult[0]).intern();
        int step = initCounterB + 41;
        initCounterA = step % 128;
        int parity = step % 2;
    }

    // Decodes one obfuscated string into out[0].
    private static void decodeString(int offset, byte xorKey, short addend, int mixSeed, int lengthSeed, Object[] out) {
        try {
            int zero = 2 % 2;
            ConfigOptionsBuilder configOptionsBuilder = new ConfigOptionsBuilder();
            StringBuilder sb = new StringBuilder();
            int currentKeyB = BuildConfig.keyB;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKeyB;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.methodCache.get(1451735258);
                    if (method == null) {
                        int classId = 862 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (char) (9148 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                32 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte nameLength = (byte) 0;
                        byte nameSeed = (byte) (nameLength + 2);
                        Object[] name = new Object[1];
                        decodeLookupName(nameLength, nameSeed, (byte) (nameSeed - 2), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1451735258, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int useBytes;
                if (length == -1) {
                    int step = counterB + 7;
                    counterA = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        int step = counterB + 119;
                        counterA = step % 128;
                        int parity = step % 2;
                        int byteCount = bytes.length;
                        byte[] decoded = new byte[byteCount];
                        int index = 0;
                        while (index < byteCount) {
                            int loopStep = counterA + 95;
                            counterB = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                byte current = bytes[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) current};
                                    Object method = ReflectionCache.methodCache.get(-1850885383);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 1477;
                                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                                12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        byte nameLength = (byte) 0;
                                        byte nameSeed = (byte) (nameLength + 1);
                                        Object[] name = new Object[1];
                                        decodeLookupName(nameLength, nameSeed, (byte) (nameSeed - 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(-1850885383, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = decodedByte;
                                continue;
                            }
                            byte current = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.methodCache.get(-1850885383);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1477
                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            View.getDefaultSize(0, 0) + 11);
                                    byte nameLength = (byte) 0;
                                    byte nameSeed = (byte) (nameLength + 1);
                                    Object[] name = new Object[1];
                                    decodeLookupName(nameLength, nameSeed, (byte) (nameSeed - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1850885383, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                            index++;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] sourceBytes = BuildConfig.encodedBytes;
                        int currentKeyA = BuildConfig.keyA;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentKeyA;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(1451735258);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 862, (char) (9149 - TextUtils.indexOf("", "")),
                                        TextUtils.getOffsetBefore("", 0) + 32);
                                byte nameLength = (byte) 0;
                                byte nameSeed = (byte) (nameLength + 2);
                                Object[] name = new Object[1];
                                decodeLookupName(nameLength, nameSeed, (byte) (nameSeed - 2), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1451735258, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (sourceBytes[sourceIndex] ^ 0xea3db704c3bafd0aL)
                                + (int) (BuildConfig.keyB ^ 0xea3db704c3bafd0aL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (BuildConfig.keyA ^ 0xea3db704c3bafd0aL)]
                                ^ 0xea3db704c3bafd0aL) + (int) (BuildConfig.keyB ^ 0xea3db704c3bafd0aL));
                    }
                }
                if (length > 0) {
                    configOptionsBuilder.position = offset + length - 2 + (int) (BuildConfig.keyA ^ 0xea3db704c3bafd0aL)
                            + (useBytes != 1 ? 0 : 1);
                    int currentKeyC = BuildConfig.keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = currentKeyC;
                        args[1] = mixSeed;
                        args[0] = configOptionsBuilder;
                        Object method = ReflectionCache.methodCache.get(-119530474);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(406
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (Color.blue(0) + 43589), 10 - android.os.Process.getGidForName(""));
                            byte nameLength = (byte) 0;
                            byte nameSeed = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeLookupName(nameLength, nameSeed, (byte) nameSeed, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-119530474, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(configOptionsBuilder.ch);
                    configOptionsBuilder.prev = configOptionsBuilder.ch;
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        int step = counterA + 25;
                        counterB = step % 128;
                        int byteCount;
                        byte[] decoded;
                        int index;
                        if (step % 2 == 0) {
                            byteCount = bytes.length;
                            decoded = new byte[byteCount];
                            index = 1;
                        } else {
                            byteCount = bytes.length;
                            decoded = new byte[byteCount];
                            index = 0;
                        }
                        for (; index < byteCount; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xea3db704c3bafd0aL);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    configOptionsBuilder.count = 1;
                    // Each character is built from the previous one and the next encoded value.
                    while (configOptionsBuilder.count < length) {
                        if (hasBytes != 0) {
                            int step = counterB + 65;
                            counterA = step % 128;
                            int parity = step % 2;
                            byte current = (byte) (int) (BuildConfig.encodedBytes[configOptionsBuilder.position--] ^ 0xea3db704c3bafd0aL);
                            configOptionsBuilder.ch = (char) (configOptionsBuilder.prev + ((byte) (current + addend) ^ xorKey));
                        } else {
                            short current = (short) (int) (encodedShorts[configOptionsBuilder.position--] ^ 0xea3db704c3bafd0aL);
                            configOptionsBuilder.ch = (char) (configOptionsBuilder.prev + ((short) (current + addend) ^ xorKey));
                        }
                        sb.append(configOptionsBuilder.ch);
                        configOptionsBuilder.prev = configOptionsBuilder.ch;
                        configOptionsBuilder.count++;
                    }
                }
                String decodedText = sb.toString();
                int step = counterB + 49;
                counterA = step % 128;
                int parity = step % 2;
                out[0] = decodedText;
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

    static void initKeys() {
        keyA = -426985635;
        keyB = -1011155669;
        keyC = -4144336;
        encodedBytes = new byte[]{};
    }

    // Decodes the name of a reflectively looked-up method into out[0].
    private static void decodeLookupName(byte lengthKey, int seed, int indexKey, Object[] out) {
        int value = seed + 118;
        int index = 4 - indexKey * 3;
        byte[] data = lookupNameBytes;
        int scaled = lengthKey * 4;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        build: {
            int delta;
            int next;
            if (data == null) {
                delta = last;
                value = index;
                next = 0;
            } else {
                int position = 0;
                chars[position] = (byte) value;
                next = position + 1;
                if (position == last) {
                    break build;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                value += -delta;
                int position = next;
                chars[position] = (byte) value;
                next = position + 1;
                if (position == last) {
                    break;
                }
                delta = data[index];
            }
        }
        out[0] = new String(chars, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
