package com.google.firebase.crashlytics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionHelper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static int opIndexC = 0;
  private static int opIndexD = 1;
  private static int[] keys = null;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  private static final int tableLength2 = 126;
  private static final byte[] tableBytes2 = {};

  static {
    initTables();
    int[] versionData = {};
    float pointLength = PointF.length(0.0F, 0.0F);
    int versionLength = 6 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    Object[] versionResult = new Object[1];
    decode(versionData, versionLength, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    int[] packageData = {};
    int packageLength = (byte) KeyEvent.getModifierMetaStateMask() + 32;
    Object[] packageResult = new Object[1];
    decode(packageData, packageLength, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int[] buildTypeData = {};
    int buildTypeLength = 7 - KeyEvent.normalizeMetaState(0);
    Object[] buildTypeResult = new Object[1];
    decode(buildTypeData, buildTypeLength, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int check = opIndexD + 109;
    opIndexC = check % 128;
    if (check % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  private static void decode(int[] data, int outputLength, Object[] out) {
    try {
      int unusedParity = 2 % 2;
      DecodeState state = new DecodeState();
      char[] block = new char[4];
      char[] chars = new char[data.length * 2];
      int[] roundKeys = keys;
      Throwable error;
      decoding: {
        if (roundKeys != null) {
          int count = roundKeys.length;
          int[] mapped = new int[count];
          for (int pos = 0; pos < count; pos++) {
            int original = roundKeys[pos];
            int value;
            try {
              Object[] args = {original};
              Object method = ReflectionHelper.cache.get(1407052057);
              if (method == null) {
                int classId = 1330 - Color.alpha(0);
                char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36875);
                long uptime = SystemClock.uptimeMillis();
                Class type = (Class) ReflectionHelper.loadClass(classId, classKey,
                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 24);
                byte start = (byte) -1;
                byte next = (byte) (start + 1);
                Object[] name = new Object[1];
                decodeInts(start, next, (byte) next, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionHelper.cache.put(1407052057, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            mapped[pos] = value;
          }
          roundKeys = mapped;
        }
        int keyCount = roundKeys.length;
        int[] keyCopy = new int[keyCount];
        int[] sourceKeys = keys;
        if (sourceKeys != null) {
          int step = cursorB + 59;
          cursorA = step % 128;
          int unusedStep = step % 2;
          int sourceCount = sourceKeys.length;
          int[] converted = new int[sourceCount];
          int pos = 0;
          while (pos < sourceCount) {
            int innerStep = cursorB + 73;
            cursorA = innerStep % 128;
            if (innerStep % 2 != 0) {
              int original = sourceKeys[pos];
              int value;
              try {
                Object[] args = {original};
                Object method = ReflectionHelper.cache.get(1407052057);
                if (method == null) {
                  Class type = (Class) ReflectionHelper.loadClass(View.MeasureSpec.getMode(0)
                      + 1330, (char) (36875 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                      25 - TextUtils.indexOf("", ""));
                  byte start = (byte) -1;
                  byte next = (byte) (start + 1);
                  Object[] name = new Object[1];
                  decodeInts(start, next, (byte) next, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.cache.put(1407052057, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
              converted[pos] = value;
            } else {
              int original = sourceKeys[pos];
              int value;
              try {
                Object[] args = {original};
                Object method = ReflectionHelper.cache.get(1407052057);
                if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class) ReflectionHelper.loadClass((fraction
                      > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1330,
                      (char) (Color.rgb(0, 0, 0) + 16814091),
                      (ViewConfiguration.getTapTimeout() >> 16) + 25);
                  byte start = (byte) -1;
                  byte next = (byte) (start + 1);
                  Object[] name = new Object[1];
                  decodeInts(start, next, (byte) next, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.cache.put(1407052057, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
              converted[pos] = value;
              pos++;
            }
          }
          sourceKeys = converted;
        }
        System.arraycopy(sourceKeys, 0, keyCopy, 0, keyCount);
        state.position = 0;
        // Decodes two ints per pass in sixteen rounds; the final reflective call advances state.position.
        rounds: while (true) {
          if (state.position < data.length) {
            int step = cursorA + 31;
            cursorB = step % 128;
            int unusedStep = step % 2;
            block[0] = (char) (data[state.position] >> 16);
            block[1] = (char) data[state.position];
            block[2] = (char) (data[state.position + 1] >> 16);
            block[3] = (char) data[state.position + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            DecodeState.reorderKeys(keyCopy);
            int roundStep = cursorB + 53;
            cursorA = roundStep % 128;
            int unusedRoundStep = roundStep % 2;
            for (int round = 0; round < 16; round++) {
              state.left ^= keyCopy[round];
              int mixed = DecodeState.roundFunction(state.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionHelper.cache.get(-1775634244);
                if (method == null) {
                  int classId = ImageFormat.getBitsPerPixel(0) + 13;
                  char classKey = (char) (18600 - KeyEvent.getDeadChar(0, 0));
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = ((Class) ReflectionHelper.loadClass(classId, classKey,
                      12 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionHelper.cache.put(-1775634244, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break rounds;
              }
              state.left = state.right;
              state.right = value;
            }
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keyCopy[16];
            state.left ^= keyCopy[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            DecodeState.reorderKeys(keyCopy);
            chars[state.position * 2] = block[0];
            chars[state.position * 2 + 1] = block[1];
            chars[state.position * 2 + 2] = block[2];
            chars[state.position * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = ReflectionHelper.cache.get(-911457777);
              if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class type = (Class) ReflectionHelper.loadClass((packedPosition
                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1161,
                    (char) (12898 - View.getDefaultSize(0, 0)),
                    17 - TextUtils.getOffsetBefore("", 0));
                byte start = (byte) -1;
                byte next = (byte) -start;
                Object[] name = new Object[1];
                decodeInts(start, next, (byte) (next - 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionHelper.cache.put(-911457777, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          out[0] = new String(chars, 0, outputLength);
          return;
        }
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

  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }

  static void initTables() {
    keys = new int[]{};
  }

  private static void decodeInts(int index, short seed, int count, Object[] out) {
    int current = seed * 7 + 103;
    int last = count * 4;
    byte[] source = tableBytes2;
    int pos = index + 4;
    byte[] bytes = new byte[last + 1];
    int written;
    if (source == null) {
      written = 0;
      current = -pos + last;
    } else {
      written = 0;
    }
    while (true) {
      pos++;
      bytes[written] = (byte) current;
      int nextWritten = written + 1;
      if (written == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[pos];
      written = nextWritten;
      current = -delta + current;
    }
  }
}
