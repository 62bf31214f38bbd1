package pl.droidsonroids.relinker;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

public final class BuildConfig {
    private static int tempIndex;
    private static int tempSlot = 1;
    public static final boolean DEBUG = false;
    private static int tempBase = 1;
    public static final int VERSION_CODE = -1;
    private static char firstLeftKey;
    private static char firstRightKey;
    private static char secondLeftKey;
    private static char secondRightKey;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    private static int tempValue;

    static {
        initKeys();
        VERSION_NAME = "";
        FLAVOR = "";
        char[] buildTypeChars = {};
        int buildTypeLength = 6 - ExpandableListView.getPackedPositionChild(0L);
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeChars, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        char[] applicationIdChars = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int applicationIdLength = 26 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] applicationIdResult = new Object[1];
        decodeString(applicationIdChars, applicationIdLength, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int base = tempBase + 93;
        tempValue = base % 128;
        if (base % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initKeys() {
        secondLeftKey = '\u07e2';
        secondRightKey = '\uc715';
        firstLeftKey = '\u9394';
        firstRightKey = '\ud29c';
    }

    // Deciphers the char array two chars at a time with 16 rounds of reflectively loaded round functions.
    private static void decodeString(char[] strChar, int length, Object[] object) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = new char[strChar.length];
            state.index = 0;
            char[] cArr = new char[2];
            while (state.index < strChar.length) {
                int slot = tempSlot + 19;
                tempIndex = slot % 128;
                int parity = slot % 2;
                cArr[0] = strChar[state.index];
                cArr[1] = strChar[state.index + 1];
                int key = 58224;
                try {
                    for (int j = 0; j < 16; j++) {
                        char c = cArr[1];
                        char c1 = cArr[0];
                        int mixed = (c1 + key) ^ ((c1 << 4) + (char) (int) (firstLeftKey ^ 0x5ece8ae7b985748cL));
                        int shifted = c1 >>> 5;
                        Object[] args = new Object[4];
                        args[3] = (int) firstRightKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(1607445502);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classId = 71
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 12)).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1607445502, method);
                        }
                        char charValue = (Character) ((Method) method).invoke(null, args);
                        cArr[1] = charValue;

                        char c2 = cArr[0];
                        int mixed2 = (charValue + key)
                                ^ ((charValue << 4) + (char) (int) (secondLeftKey ^ 0x5ece8ae7b985748cL));
                        int shifted2 = charValue >>> 5;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) secondRightKey;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) c2;
                        Object method2 = ReflectionCache.methodCache.get(1607445502);
                        if (method2 == null) {
                            int classId = 71 - Drawable.resolveOpacity(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method2 = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Color.alpha(0) + 13))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1607445502, method2);
                        }
                        cArr[0] = (Character) ((Method) method2).invoke(null, args2);
                        key -= 40503;
                    }
                    chars[state.index] = cArr[0];
                    chars[state.index + 1] = cArr[1];
                    // Advances the state to the next pair
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionCache.methodCache.get(-1064494432);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                + 152, (char) (35446 - KeyEvent.getDeadChar(0, 0)),
                                18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064494432, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(chars, 0, length);
            int index = tempIndex + 71;
            tempSlot = index % 128;
            int parity = index % 2;
            object[0] = str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
