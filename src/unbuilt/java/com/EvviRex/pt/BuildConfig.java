package com.EvviRex.pt;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ClassResolver;

public final class BuildConfig {
  private static int cursorA;
  private static int cursorB = 1;
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 2024091602;
  private static long key;
  private static int readSlot;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;
  private static int writeSlot;

  static {
    writeSlot = 1;
    BuildConfig.initKey();
    char[] encoded = {};
    int seed = 15823 - Color.blue(0);
    Object[] out = new Object[1];
    decodeString(encoded, seed, out);
    VERSION_NAME = ((String) out[0]).intern();
    char[] encoded1 = {};
    int seed1 = 46549 - (ViewConfiguration.getWindowTouchSlop() >> 8);
    Object[] out1 = new Object[1];
    decodeString(encoded1, seed1, out1);
    BUILD_TYPE = ((String) out1[0]).intern();
    char[] encoded2 = {};
    int seed2 = TextUtils.getOffsetAfter("", 0) + 4507;
    Object[] out2 = new Object[1];
    decodeString(encoded2, seed2, out2);
    APPLICATION_ID = ((String) out2[0]).intern();
    int step = readSlot + 85;
    writeSlot = step % 128;
    int parity = step % 2;
  }

  static void initKey() {
    key = -7269818750957439713L;
  }

  // Decodes the encoded characters through reflectively resolved helpers and stores the result in out[0].
  private static void decodeString(char[] encoded, int seed, Object[] out) {
    try {
      int unused = 2 % 2;
      CharDecodeState state = new CharDecodeState();
      state.key = seed;
      int length = encoded.length;
      long[] decoded = new long[length];
      state.index = 0;
      Throwable error;
      while (true) {
        if (state.index >= encoded.length) {
          char[] chars = new char[length];
          state.index = 0;
          int step = cursorB + 123;
          cursorA = step % 128;
          int parity = step % 2;
          while (true) {
            if (state.index >= encoded.length) {
              out[0] = new String(chars);
              return;
            }
            int innerStep = cursorA + 13;
            cursorB = innerStep % 128;
            if (innerStep % 2 == 0) {
              chars[state.index] = (char) (int) decoded[state.index];
              try {
                Object[] args = {state, state};
                Object method = ClassResolver.methodCache.get(-946187432);
                if (method == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ClassResolver.resolveClass((maxVolume > 0.0F ? 1
                      : maxVolume == 0.0F ? 0 : -1) + 23,
                      (char) (packedPositionForGroup < 0L ? -1
                      : packedPositionForGroup == 0L ? 0 : 1),
                      19 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                      .getMethod("", Object.class, Object.class);
                  ClassResolver.methodCache.put(-946187432, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break;
              }
              ((Object) null).hashCode();
              throw null;
            }
            chars[state.index] = (char) (int) decoded[state.index];
            try {
              Object[] args = {state, state};
              Object method = ClassResolver.methodCache.get(-946187432);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ClassResolver.resolveClass((minVolume > 0.0F ? 1
                    : minVolume == 0.0F ? 0 : -1) + 24,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getMethod("", Object.class, Object.class);
                ClassResolver.methodCache.put(-946187432, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          break;
        }
        int index = state.index;
        char encodedChar = encoded[state.index];
        long value;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) encodedChar;
          Object method = ClassResolver.methodCache.get(-1886537655);
          if (method == null) {
            method = ((Class) ClassResolver.resolveClass(71 - (android.os.Process.myTid() >> 22),
                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                (ViewConfiguration.getScrollBarSize() >> 8) + 13))
                .getMethod("", int.class, Object.class, Object.class);
            ClassResolver.methodCache.put(-1886537655, method);
          }
          value = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        decoded[index] = value ^ (key ^ 0x43bd6d9bb7a71f27L);
        try {
          Object[] args = {state, state};
          Object method = ClassResolver.methodCache.get(-946187432);
          if (method == null) {
            method = ((Class) ClassResolver.resolveClass(24
                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.red(0) + 19))
                .getMethod("", Object.class, Object.class);
            ClassResolver.methodCache.put(-946187432, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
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

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
