package com.facebook.gamingservices;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.ChunkState;
import decoding.ReflectionHelper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static char[] encodedTable;
    private static char encodedWidth;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int primaryCounter;
    private static int secondaryCounter;
    private static int initCounter;
    private static int initState;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 36;
        primaryCounter = 0;
        secondaryCounter = 1;
        initCounter = 0;
        initState = 1;
        initTables();
        char[] encodedPackageName = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int packageNameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26;
        byte packageNameShift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 124);
        Object[] packageNameResult = new Object[1];
        decode(encodedPackageName, packageNameLength, packageNameShift, packageNameResult);
        LIBRARY_PACKAGE_NAME = ((String) packageNameResult[0]).intern();
        char[] encodedBuildType = {};
        int buildTypeLength = TextUtils.indexOf("", '0') + 8;
        byte buildTypeShift = (byte) (5 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] buildTypeResult = new Object[1];
        decode(encodedBuildType, buildTypeLength, buildTypeShift, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int nextCounter = initCounter + 25;
        initState = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Decodes {@code encoded} by mapping character pairs through a substitution table of
     * reflectively decoded width, then XOR-ing every character, and stores the String in
     * {@code result[0]}.
     */
    private static void decode(char[] encoded, int length, byte shift, Object[] result) {
        try {
            int unused = 2 % 2;
            ChunkState state = new ChunkState();
            char[] table = BuildConfig.encodedTable;
            Throwable error;
            decodeBody: {
                if (table != null) {
                    int flow = secondaryCounter + 1;
                    primaryCounter = flow % 128;
                    int flowParity = flow % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = primaryCounter + 45;
                        secondaryCounter = step % 128;
                        if (step % 2 == 0) {
                            char encodedChar = table[index];
                            char decodedChar;
                            try {
                                Object[] arguments = {(int) encodedChar};
                                Object method = ReflectionHelper.methodCache.get(-1050975194);
                                if (method == null) {
                                    int classId = Drawable.resolveOpacity(0, 0) + 1373;
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 23936);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class helperClass = (Class) ReflectionHelper.loadClass(classId, classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21);
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = (byte) nameOffset;
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                                    method = helperClass.getMethod((String) nameResult[0], int.class);
                                    ReflectionHelper.methodCache.put(-1050975194, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                error = caught;
                                break decodeBody;
                            }
                            decodedTable[index] = decodedChar;
                        } else {
                            char encodedChar = table[index];
                            char decodedChar;
                            try {
                                Object[] arguments = {(int) encodedChar};
                                Object method = ReflectionHelper.methodCache.get(-1050975194);
                                if (method == null) {
                                    int classId = 1373 - View.getDefaultSize(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class helperClass = (Class) ReflectionHelper.loadClass(classId,
                                            (char) (23936 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21);
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = (byte) nameOffset;
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                                    method = helperClass.getMethod((String) nameResult[0], int.class);
                                    ReflectionHelper.methodCache.put(-1050975194, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            decodedTable[index] = decodedChar;
                        }
                    }
                    table = decodedTable;
                }
                char widthKey = BuildConfig.encodedWidth;
                char width;
                try {
                    Object[] arguments = {(int) widthKey};
                    Object method = ReflectionHelper.methodCache.get(-1050975194);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionHelper.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 1374, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 23935),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22);
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] nameResult = new Object[1];
                        decodeName(nameOffset, nameLength, (byte) nameLength, nameResult);
                        method = helperClass.getMethod((String) nameResult[0], int.class);
                        ReflectionHelper.methodCache.put(-1050975194, method);
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable caught) {
                    error = caught;
                    break decodeBody;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd trailing character is only shifted.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        if (state.first == state.second) {
                            int flow = secondaryCounter + 71;
                            primaryCounter = flow % 128;
                            if (flow % 2 != 0) {
                                decoded[state.position] = (char) (state.first << shift);
                                decoded[state.position / 0] = (char) (state.second - shift);
                            } else {
                                decoded[state.position] = (char) (state.first - shift);
                                decoded[state.position + 1] = (char) (state.second - shift);
                            }
                        } else {
                            int lookupResult;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = ReflectionHelper.methodCache.get(-198466350);
                                if (method == null) {
                                    int classId = 1237 - View.resolveSizeAndState(0, 0, 0);
                                    char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class helperClass = (Class) ReflectionHelper.loadClass(classId, classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26);
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = (byte) (nameOffset + 3);
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameOffset, nameLength, (byte) (nameLength - 3), nameResult);
                                    method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionHelper.methodCache.put(-198466350, method);
                                }
                                lookupResult = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                error = caught;
                                break decodeBody;
                            }
                            if (lookupResult == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = ReflectionHelper.methodCache.get(-36883343);
                                    if (method == null) {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class helperClass = (Class) ReflectionHelper.loadClass(1160
                                                - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1),
                                                (char) (Color.alpha(0) + 12898),
                                                16 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        byte nameOffset = (byte) 0;
                                        byte nameLength = (byte) (nameOffset + 2);
                                        Object[] nameResult = new Object[1];
                                        decodeName(nameOffset, nameLength, (byte) (nameLength - 2), nameResult);
                                        method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionHelper.methodCache.put(-36883343, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decodeBody;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                                int step = primaryCounter + 119;
                                secondaryCounter = step % 128;
                                int stepParity = step % 2;
                            } else if (state.firstRow == state.secondRow) {
                                int step = primaryCounter + 43;
                                secondaryCounter = step % 128;
                                int stepParity = step % 2;
                                // Same row: both columns move one to the left, wrapping around.
                                state.firstColumn = (state.firstColumn + width - 1)
                                        % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Rectangle: the columns are swapped.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    int step = primaryCounter + 35;
                    secondaryCounter = step % 128;
                    int stepParity = step % 2;
                    decoded[index] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initTables() {
        encodedTable = new char[]{};
        encodedWidth = '\u092e';
    }

    /** Builds a method name from {@link #nameBytes} and stores it in {@code result[0]}. */
    private static void decodeName(short offset, int seed, short lengthKey, Object[] result) {
        int value = seed + 113;
        byte[] bytes = nameBytes;
        int byteIndex = 4 - offset * 3;
        int doubledKey = lengthKey * 2;
        byte[] output = new byte[1 - doubledKey];
        int lastIndex = 0 - doubledKey;
        int position;
        if (bytes == null) {
            int nextIndex = byteIndex;
            nextIndex++;
            position = 0;
            value = -byteIndex + value;
            byteIndex = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            if (position == lastIndex) {
                result[0] = new String(output, 0);
                return;
            }
            position++;
            byte delta = bytes[byteIndex];
            byteIndex++;
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
