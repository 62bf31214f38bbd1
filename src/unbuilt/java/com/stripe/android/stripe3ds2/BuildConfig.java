package com.stripe.android.stripe3ds2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ClassResolver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static long keyLong;
  private static int keyInt;
  private static char keyChar;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int decodeCounter;
  private static int decodeCounterSeed;
  private static int staticCounter;
  private static int staticCounterSeed;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    nameSeed = 72;
    decodeCounter = 0;
    decodeCounterSeed = 1;
    staticCounter = 0;
    staticCounterSeed = 1;
    initKeys();
    char[] packageChars = {};
    int packageOffset = -858992719 - ImageFormat.getBitsPerPixel(0);
    char packageMask = (char) (44083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
    char[] packageTable = {};
    char[] packageState = {};
    Object[] packageResult = new Object[1];
    decodeString(packageChars, packageOffset, packageMask, packageTable, packageState, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    char[] buildTypeChars = {};
    int buildTypeOffset = 177_753_630 - Color.argb(0, 0, 0, 0);
    char buildTypeMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
    char[] buildTypeTable = {};
    char[] buildTypeState = {};
    Object[] buildTypeResult = new Object[1];
    decodeString(buildTypeChars, buildTypeOffset, buildTypeMask, buildTypeTable, buildTypeState, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int counter = staticCounterSeed + 89;
    staticCounter = counter % 128;
    if (counter % 2 != 0) {
      int unreachable = 92 / 0;
    }
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void decodeString(char[] encoded, int offset, char mask, char[] tableSeed, char[] stateSeed, Object[] result) {
    try {
      int parityCheck = 2 % 2;
      CipherState state = new CipherState();
      int stateLength = stateSeed.length;
      char[] stateChars = new char[stateLength];
      int tableLength = tableSeed.length;
      char[] tableChars = new char[tableLength];
      System.arraycopy(stateSeed, 0, stateChars, 0, stateLength);
      System.arraycopy(tableSeed, 0, tableChars, 0, tableLength);
      stateChars[0] ^= mask;
      tableChars[2] += (char) offset;
      int length = encoded.length;
      char[] decoded = new char[length];
      state.index = 0;
      int counter = decodeCounterSeed + 93;
      decodeCounter = counter % 128;
      int parity = counter % 2;
      while (state.index < length) {
        int loopCounter = decodeCounterSeed + 25;
        decodeCounter = loopCounter % 128;
        int loopParity = loopCounter % 2;
        Throwable failure;
        step: {
          int tableIndex;
          int stateIndex;
          try {
            Object[] args = {state};
            Object method = ClassResolver.methodCache.get(965351872);
            if (method == null) {
              Class resolved = (Class) ClassResolver.loadClass(1436
                  - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                  (char) (41921 - AndroidCharacter.getMirror('0')), 13 - View.MeasureSpec.getSize(0));
              byte zero = (byte) 0;
              byte seed = (byte) -nameBytes[2];
              Object[] name = new Object[1];
              decodeName(zero, seed, zero, name);
              method = resolved.getMethod((String) name[0], Object.class);
              ClassResolver.methodCache.put(965351872, method);
            }
            tableIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] nextArgs = {state};
            Object nextMethod = ClassResolver.methodCache.get(1114235221);
            if (nextMethod == null) {
              Class resolved = (Class) ClassResolver.loadClass((ViewConfiguration.getScrollBarSize()
                  >> 8) + 925, (char) Color.green(0), 26 - TextUtils.indexOf("", '0', 0, 0));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeName(zero, one, (byte) (one - 1), name);
              nextMethod = resolved.getMethod((String) name[0], Object.class);
              ClassResolver.methodCache.put(1114235221, nextMethod);
            }
            stateIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break step;
          }
          int stateValue = stateChars[state.index % 4] * 32718;
          char tableValue = tableChars[tableIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableValue;
            args[1] = stateValue;
            args[0] = state;
            Object method = ClassResolver.methodCache.get(999965077);
            if (method == null) {
              int classId = TextUtils.getCapsMode("", 0, 0) + 487;
              char classKey = (char) (64674 - Color.green(0));
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class resolved = (Class) ClassResolver.loadClass(classId, classKey,
                  35 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeName(zero, zeroCopy, (byte) zeroCopy, name);
              method = resolved.getMethod((String) name[0], Object.class, int.class, int.class);
              ClassResolver.methodCache.put(999965077, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break step;
          }
          int mixedValue = stateChars[stateIndex] * 32718;
          char mixedTable = tableChars[tableIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) mixedTable;
            args[0] = mixedValue;
            Object method = ClassResolver.methodCache.get(1438097360);
            if (method == null) {
              Class resolved = (Class) ClassResolver.loadClass((ViewConfiguration.getEdgeSlop()
                  >> 16) + 1462, (char) (39232 - TextUtils.indexOf("", '0')),
                  TextUtils.getCapsMode("", 0, 0) + 15);
              byte nameLength = (byte) nameBytes.length;
              Object[] name = new Object[1];
              decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
              method = resolved.getMethod((String) name[0], int.class, int.class);
              ClassResolver.methodCache.put(1438097360, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break step;
          }
          tableChars[stateIndex] = charValue;
          stateChars[stateIndex] = state.value;
          int position = state.index;
          char encodedChar = encoded[state.index];
          decoded[position] = (char) (int) (stateChars[stateIndex] ^ encodedChar ^ (keyLong ^ 0xc53424119e3e2d9cL)
              ^ (int) (keyInt ^ 0xc53424119e3e2d9cL)
              ^ (char) (int) (BuildConfig.keyChar ^ 0xc53424119e3e2d9cL));
          state.index++;
          continue;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      result[0] = new String(decoded);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initKeys() {
    keyLong = 466_976_487_785_575_278L;
    keyInt = -1640092260;
    keyChar = 11676;
  }

  private static void decodeName(byte start, int seed, short count, Object[] result) {
    int dataIndex = start * 2 + 4;
    byte[] data = nameBytes;
    int length = 1 - count * 2;
    int value = seed + 66;
    byte[] bytes = new byte[length];
    int index;
    if (data == null) {
      int nextIndex = dataIndex;
      nextIndex++;
      index = 0;
      value = -dataIndex + value;
      dataIndex = nextIndex;
    } else {
      index = 0;
    }
    while (true) {
      int nextIndex = index + 1;
      bytes[index] = (byte) value;
      if (nextIndex == length) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = data[dataIndex];
      dataIndex++;
      index = nextIndex;
      value = -delta + value;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
