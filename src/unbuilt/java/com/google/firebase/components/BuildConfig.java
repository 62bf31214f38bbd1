package com.google.firebase.components;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.ConfigOptions;
import o.ReflectionHelper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  private static int cursorA = 0;
  private static int cursorB = 1;
  private static int opIndexA = 0;
  private static int opIndexB = 1;
  private static int offset = 0;
  private static char[] charTable = null;
  private static boolean flagA = false;
  private static boolean flagB = false;
  public static final String VERSION_NAME;
  public static final String BUILD_TYPE;
  private static final int tableLength = 132;
  private static final byte[] tableBytes = {};

  static {
    initTables();
    byte[] versionData = {};
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    int versionShift = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
    Object[] versionResult = new Object[1];
    decode(null, null, versionData, versionShift, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    byte[] packageData = {};
    int packageShift = (ViewConfiguration.getTouchSlop() >> 8) + 127;
    Object[] packageResult = new Object[1];
    decode(null, null, packageData, packageShift, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    byte[] buildTypeData = {};
    int buildTypeShift = (ViewConfiguration.getTouchSlop() >> 8) + 127;
    Object[] buildTypeResult = new Object[1];
    decode(null, null, buildTypeData, buildTypeShift, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int check = opIndexA + 97;
    opIndexB = check % 128;
    int unusedParity = check % 2;
  }

  private static void decode(int[] intData, char[] charData, byte[] byteData, int shift, Object[] out) {
    try {
      int unusedParity = 2 % 2;
      ConfigOptions options = new ConfigOptions();
      char[] table = charTable;
      Throwable error;
      decoding: {
        // Maps every character of the table through a reflectively resolved method.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          int pos = 0;
          while (pos < length) {
            int step = cursorB + 35;
            cursorA = step % 128;
            if (step % 2 != 0) {
              char original = table[pos];
              char converted;
              try {
                Object[] args = {(int) original};
                Object method = ReflectionHelper.cache.get(-1788622010);
                if (method == null) {
                  int classId = Color.blue(0) + 1022;
                  long elapsed = SystemClock.elapsedRealtime();
                  Class type = (Class) ReflectionHelper.loadClass(classId,
                      (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                      32 - View.MeasureSpec.getMode(0));
                  byte start = (byte) 0;
                  byte next = (byte) (start - 1);
                  Object[] name = new Object[1];
                  decodeString(start, next, (byte) (next + 3), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionHelper.cache.put(-1788622010, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decoding;
              }
              mapped[pos] = converted;
              pos <<= 1;
              continue;
            }
            char original = table[pos];
            char converted;
            try {
              Object[] args = {(int) original};
              Object method = ReflectionHelper.cache.get(-1788622010);
              if (method == null) {
                Class type = (Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1023,
                    (char) (AndroidCharacter.getMirror('0') - 48),
                    32 - ExpandableListView.getPackedPositionGroup(0L));
                byte start = (byte) 0;
                byte next = (byte) (start - 1);
                Object[] name = new Object[1];
                decodeString(start, next, (byte) (next + 3), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionHelper.cache.put(-1788622010, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            mapped[pos] = converted;
            pos++;
          }
          table = mapped;
        }
        int key = offset;
        int keyValue;
        try {
          Object[] args = {key};
          Object method = ReflectionHelper.cache.get(1347482951);
          if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            Class type = (Class) ReflectionHelper.loadClass((minVolume > 0.0F ? 1
                : minVolume == 0.0F ? 0 : -1) + 980,
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49942),
                (ViewConfiguration.getTouchSlop() >> 8) + 42);
            byte start = (byte) 0;
            byte next = (byte) (start - 1);
            Object[] name = new Object[1];
            decodeString(start, next, (byte) (next + 1), name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionHelper.cache.put(1347482951, method);
          }
          keyValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decoding;
        }
        if (flagB) {
          options.length = byteData.length;
          char[] chars = new char[options.length];
          options.index = 0;
          int step = cursorA + 95;
          cursorB = step % 128;
          int unusedStep = step % 2;
          // The reflective call advances options.index.
          while (options.index < options.length) {
            chars[options.index] = (char) (table[byteData[options.length - 1 - options.index] + shift]
                - keyValue);
            try {
              Object[] args = {options, options};
              Object method = ReflectionHelper.cache.get(-540891207);
              if (method == null) {
                Class type = (Class) ReflectionHelper.loadClass(View.getDefaultSize(0, 0)
                    + 405, (char) (View.resolveSize(0, 0) + 43589), 11 - View.resolveSize(0, 0));
                byte start = (byte) 0;
                byte next = (byte) (start - 1);
                Object[] name = new Object[1];
                decodeString(start, next, (byte) (next & 9), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionHelper.cache.put(-540891207, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
          }
          out[0] = new String(chars);
          return;
        }
        if (flagA) {
          int step = cursorB + 87;
          cursorA = step % 128;
          char[] chars;
          if (step % 2 != 0) {
            options.length = charData.length;
            chars = new char[options.length];
            options.index = 1;
          } else {
            options.length = charData.length;
            chars = new char[options.length];
            options.index = 0;
          }
          // The reflective call advances options.index.
          while (options.index < options.length) {
            chars[options.index] = (char) (table[charData[options.length - 1 - options.index] - shift]
                - keyValue);
            try {
              Object[] args = {options, options};
              Object method = ReflectionHelper.cache.get(-540891207);
              if (method == null) {
                int classId = Color.red(0) + 405;
                char classKey = (char) (43589 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                long elapsed = SystemClock.elapsedRealtime();
                Class type = (Class) ReflectionHelper.loadClass(classId, classKey,
                    12 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
                byte start = (byte) 0;
                byte next = (byte) (start - 1);
                Object[] name = new Object[1];
                decodeString(start, next, (byte) (next & 9), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionHelper.cache.put(-540891207, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
          }
          out[0] = new String(chars);
          return;
        }
        options.length = intData.length;
        char[] chars = new char[options.length];
        options.index = 0;
        while (options.index < options.length) {
          int step = cursorB + 23;
          cursorA = step % 128;
          int unusedStep = step % 2;
          chars[options.index] = (char) (table[intData[options.length - 1 - options.index] - shift] - keyValue);
          options.index++;
        }
        out[0] = new String(chars);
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

  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }

  static void initTables() {
    charTable = new char[]{};
    offset = -1344961932;
    flagA = true;
    flagB = true;
  }

  private static void decodeString(short count, int index, int value, Object[] out) {
    byte[] source = tableBytes;
    int pos = index + 4;
    int current = value + 112;
    int last = count * 3;
    byte[] bytes = new byte[last + 1];
    int written;
    if (source == null) {
      written = 0;
      current = last + current;
    } else {
      written = 0;
    }
    while (true) {
      pos++;
      bytes[written] = (byte) current;
      if (written == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      written++;
      current += source[pos];
    }
  }
}
