package com.stripe.android.payments;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.ConfigOptions;
import runtime.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static char[] keyChars;
  private static boolean useBytes;
  private static boolean useChars;
  private static int seed;
  private static final byte[] encodedData = {};
  private static final int encodedKey = 196;
  private static int rotationA = 0;
  private static int rotationB = 1;
  private static int counter = 0;
  private static int base = 1;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    initState();
    byte[] encoded = {};
    int offset = android.os.Process.getGidForName("") + 128;
    Object[] result = new Object[1];
    decodeString(null, null, encoded, offset, result);
    LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
    byte[] encoded1 = {};
    int offset1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
    Object[] result1 = new Object[1];
    decodeString(null, null, encoded1, offset1, result1);
    BUILD_TYPE = ((String) result1[0]).intern();
    int next = base + 43;
    counter = next % 128;
    int parity = next % 2;
  }

  private static void decodeString(int[] intData, char[] charData, byte[] buff, int length, Object[] obj) {
    try {
      int junk = 2 % 2;
      ConfigOptions cfg = new ConfigOptions();
      char[] keyChars = BuildConfig.keyChars;
      Throwable error;
      decode: {
        /*--- Generate xKey ---*/
        if (keyChars != null) {
          int next = rotationB + 83;
          rotationA = next % 128;
          int parity = next % 2;
          int keysLength = keyChars.length;
          char[] xKeys = new char[keysLength];
          for (int key = 0; key < keysLength; key++) {
            char keyChar = keyChars[key];
            char decodedChar;
            try {
              Object[] args = {(int) keyChar};
              Object method = ReflectionCache.methodCache.get(-1788622010);
              if (method == null) {
                long nanos = SystemClock.elapsedRealtimeNanos();
                int classId = 1023 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                    32 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                byte first = (byte) -1;
                byte second = (byte) (first + 3);
                Object[] name = new Object[1];
                buildString(first, second, (byte) (second - 2), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-1788622010, method);
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decode;
            }
            xKeys[key] = decodedChar;
          }
          keyChars = xKeys;
        }
        int seedValue = BuildConfig.seed;
        int key1;
        try {
          Object[] args = {seedValue};
          Object method = ReflectionCache.methodCache.get(1347482951);
          if (method == null) {
            int classId = 980 - KeyEvent.keyCodeFromString("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class type = (Class) ReflectionCache.loadClass(classId,
                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 49941),
                42 - Color.green(0));
            byte first = (byte) -1;
            byte second = (byte) (first + 1);
            Object[] name = new Object[1];
            buildString(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.methodCache.put(1347482951, method);
          }
          key1 = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decode;
        }
        if (useBytes) {
          cfg.length = buff.length;
          char[] encryptedData = new char[cfg.length];
          cfg.index = 0;
          int next = rotationA + 19;
          rotationB = next % 128;
          int parity = next % 2;
          while (cfg.index < cfg.length) {
            int next2 = rotationB + 105;
            rotationA = next2 % 128;
            if (next2 % 2 != 0) {
              encryptedData[cfg.index] = (char) (keyChars[buff[cfg.length + 1 >>> cfg.index] << length]
                  - key1);
              try {
                Object[] args = {cfg, cfg};
                Object method = ReflectionCache.methodCache.get(-540891207);
                if (method == null) {
                  int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 405;
                  char classKey = (char) (43589 - TextUtils.indexOf("", "", 0));
                  long uptimeMillis = SystemClock.uptimeMillis();
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10);
                  byte first = (byte) -1;
                  Object[] name = new Object[1];
                  buildString(first, (byte) (first & 9), (byte) 0, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-540891207, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
            } else {
              encryptedData[cfg.index] = (char) (keyChars[buff[cfg.length - 1 - cfg.index] + length] - key1);
              try {
                Object[] args = {cfg, cfg};
                Object method = ReflectionCache.methodCache.get(-540891207);
                if (method == null) {
                  int classId = 405 - Gravity.getAbsoluteGravity(0, 0);
                  char classKey = (char) (43589 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                      (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                      + 10);
                  byte first = (byte) -1;
                  Object[] name = new Object[1];
                  buildString(first, (byte) (first & 9), (byte) 0, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-540891207, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
            }
          }
          obj[0] = new String(encryptedData);
          return;
        }
        if (!useChars) {
          cfg.length = intData.length;
          char[] encryptedData = new char[cfg.length];
          cfg.index = 0;
          while (cfg.index < cfg.length) {
            encryptedData[cfg.index] = (char) (keyChars[intData[cfg.length - 1 - cfg.index] - length] - key1);
            cfg.index++;
          }
          obj[0] = new String(encryptedData);
          return;
        }
        int next3 = rotationA + 23;
        rotationB = next3 % 128;
        int parity2 = next3 % 2;
        cfg.length = charData.length;
        char[] encryptedData = new char[cfg.length];
        cfg.index = 0;
        while (cfg.index < cfg.length) {
          int next4 = rotationB + 49;
          rotationA = next4 % 128;
          int parity3 = next4 % 2;
          encryptedData[cfg.index] = (char) (keyChars[charData[cfg.length - 1 - cfg.index] - length] - key1);
          try {
            Object[] args = {cfg, cfg};
            Object method = ReflectionCache.methodCache.get(-540891207);
            if (method == null) {
              int classId = TextUtils.indexOf("", "", 0, 0) + 405;
              char classKey = (char) (43589 - (android.os.Process.myTid() >> 22));
              long uptimeMillis = SystemClock.uptimeMillis();
              Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                  (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10);
              byte first = (byte) -1;
              Object[] name = new Object[1];
              buildString(first, (byte) (first & 9), (byte) 0, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-540891207, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decode;
          }
          int next5 = rotationB + 5;
          rotationA = next5 % 128;
          int parity4 = next5 % 2;
        }
        obj[0] = new String(encryptedData);
        return;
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
    keyChars = new char[]{};
    seed = -1344961566;
    useChars = true;
    useBytes = true;
  }

  private static void buildString(byte b10, byte b11, int b12, Object[] objArr) {
    int position = b10 + 4;
    int length = b12 * 3 + 1;
    int value = b11 + 112;
    byte[] data = encodedData;
    byte[] bytes = new byte[length];
    int i;
    if (data == null) {
      i = 0;
      value = position + -value;
    } else {
      i = 0;
    }
    while (true) {
      position++;
      int i2 = i + 1;
      bytes[i] = (byte) value;
      if (i2 == length) {
        objArr[0] = new String(bytes, 0);
        return;
      }
      byte delta = data[position];
      i = i2;
      value += -delta;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
