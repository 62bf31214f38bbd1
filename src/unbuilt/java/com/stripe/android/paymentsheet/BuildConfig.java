package com.stripe.android.paymentsheet;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.ClassResolver;
import internal.DecodeState;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static int decodeKey;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int decodeCounter;
  private static int decodeCounterSeed;
  private static int staticCounter;
  private static int staticCounterSeed;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    nameSeed = 128;
    decodeCounter = 0;
    decodeCounterSeed = 1;
    staticCounter = 0;
    staticCounterSeed = 1;
    initDecodeKey();
    char[] packageChars = {};
    long uptimeMillis = SystemClock.uptimeMillis();
    int packageRotation = 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
    int packageLength = 31 - TextUtils.indexOf("", "", 0);
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    int packageOffset = 212 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
    Object[] packageResult = new Object[1];
    decodeString(packageChars, packageRotation, packageLength, true, packageOffset, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    char[] buildTypeChars = {};
    int buildTypeRotation = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
    int buildTypeLength = 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    int buildTypeOffset = 215 - View.getDefaultSize(0, 0);
    Object[] buildTypeResult = new Object[1];
    decodeString(buildTypeChars, buildTypeRotation, buildTypeLength, false, buildTypeOffset, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int counter = staticCounterSeed + 65;
    staticCounter = counter % 128;
    int parity = counter % 2;
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void decodeString(char[] encoded, int rotation, int length, boolean reverse, int offset, Object[] result) {
    try {
      int parityCheck = 2 % 2;
      DecodeState state = new DecodeState();
      char[] decoded = new char[length];
      state.index = 0;
      Throwable failure;
      decodeLoop:
      while (true) {
        if (state.index >= length) {
          if (rotation > 0) {
            int counter = decodeCounterSeed + 59;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              reversed[state.index] = decoded[length - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = ClassResolver.methodCache.get(774628626);
                if (method == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class resolved = (Class) ClassResolver.loadClass(346
                      - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                      (char) ((actionKeyTimeout < 0L ? -1
                      : actionKeyTimeout == 0L ? 0 : 1) + 25463),
                      22 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                  method = resolved.getMethod((String) name[0], Object.class, Object.class);
                  ClassResolver.methodCache.put(774628626, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decodeLoop;
              }
            }
            decoded = reversed;
          }
          result[0] = new String(decoded);
          return;
        }
        int counter = decodeCounterSeed + 11;
        decodeCounter = counter % 128;
        int parity = counter % 2;
        state.current = encoded[state.index];
        decoded[state.index] = (char) (offset + state.current);
        int position = state.index;
        char current = decoded[position];
        int key = BuildConfig.decodeKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) current;
          Object method = ClassResolver.methodCache.get(-1259797823);
          if (method == null) {
            int classId = 1406 - Drawable.resolveOpacity(0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            Class resolved = (Class) ClassResolver.loadClass(classId,
                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 36884),
                13 - ExpandableListView.getPackedPositionType(0L));
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            decodeName(zero, one, (byte) (one - 1), name);
            method = resolved.getMethod((String) name[0], int.class, int.class);
            ClassResolver.methodCache.put(-1259797823, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        decoded[position] = charValue;
        try {
          Object[] args = {state, state};
          Object method = ClassResolver.methodCache.get(774628626);
          if (method == null) {
            Class resolved = (Class) ClassResolver.loadClass((ViewConfiguration.getScrollBarSize()
                >> 8) + 347, (char) (25464 - Color.green(0)), 21 - TextUtils.indexOf("", ""));
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            Object[] name = new Object[1];
            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
            method = resolved.getMethod((String) name[0], Object.class, Object.class);
            ClassResolver.methodCache.put(774628626, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initDecodeKey() {
    decodeKey = 1337772940;
  }

  private static void decodeName(short start, byte seed, int count, Object[] result) {
    int scaledCount = count * 3;
    byte[] data = nameBytes;
    int value = seed * 4 + 107;
    int dataIndex = start * 4 + 4;
    byte[] bytes = new byte[1 - scaledCount];
    int last = 0 - scaledCount;
    int index = -1;
    if (data == null) {
      value = -value + last;
      dataIndex++;
      index = -1;
    }
    while (true) {
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      value = -data[dataIndex] + value;
      dataIndex++;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
