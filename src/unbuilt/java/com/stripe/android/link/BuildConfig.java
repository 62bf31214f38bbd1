package com.stripe.android.link;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static int seed;
  private static final byte[] encodedData = {};
  private static final int encodedKey = 208;
  private static int rotationA = 0;
  private static int rotationB = 1;
  private static int offset = 0;
  private static int counter = 1;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    initSeed();
    char[] encoded = {};
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    int rotation = 8 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    int length = 23 - View.MeasureSpec.getMode(0);
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int base = 266 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
    Object[] result = new Object[1];
    decodeString(encoded, rotation, length, false, base, result);
    LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
    char[] encoded1 = {};
    int rotation1 = 2 - android.os.Process.getGidForName("");
    int length1 = Drawable.resolveOpacity(0, 0) + 7;
    int base1 = KeyEvent.getDeadChar(0, 0) + 272;
    Object[] result1 = new Object[1];
    decodeString(encoded1, rotation1, length1, true, base1, result1);
    BUILD_TYPE = ((String) result1[0]).intern();
    int next = offset + 23;
    counter = next % 128;
    int parity = next % 2;
  }

  private static void decodeString(char[] encoded, int rotation, int length, boolean reverse, int base, Object[] result) {
    try {
      int junk = 2 % 2;
      CipherState state = new CipherState();
      char[] chars = new char[length];
      state.index = 0;
      Throwable error;
      decode: while (true) {
        if (state.index >= length) {
          // Rotate the decoded characters left by the given amount
          if (rotation > 0) {
            int next = rotationA + 59;
            rotationB = next % 128;
            int parity = next % 2;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            int next = rotationB + 65;
            rotationA = next % 128;
            int parity = next % 2;
            while (state.index < length) {
              reversed[state.index] = chars[length - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methodCache.get(774628626);
                if (method == null) {
                  int classId = Color.blue(0) + 347;
                  float minVolume = AudioTrack.getMinVolume();
                  Class type = (Class) ReflectionCache.loadClass(classId,
                      (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25464),
                      AndroidCharacter.getMirror('0') - 27);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  buildString(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(774628626, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
            }
            chars = reversed;
          }
          String decoded = new String(chars);
          int next = rotationB + 75;
          rotationA = next % 128;
          if (next % 2 != 0) {
            int crash = 39 / 0;
            result[0] = decoded;
            return;
          }
          result[0] = decoded;
          return;
        }
        /*--- Decrypt characters of the buffer string ---*/
        state.current = encoded[state.index];
        chars[state.index] = (char) (base + state.current);
        int index = state.index;
        char ch = chars[index];
        int key = BuildConfig.seed;
        char decodedChar;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) ch;
          Object method = ReflectionCache.methodCache.get(-1259797823);
          if (method == null) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Class type = (Class) ReflectionCache.loadClass((packedPosition < 0L ? -1
                : packedPosition == 0L ? 0 : 1) + 1406,
                (char) (ExpandableListView.getPackedPositionType(0L) + 36884),
                13 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            buildString(first, second, (byte) (second + 1), name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(-1259797823, method);
          }
          decodedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        chars[index] = decodedChar;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(774628626);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                >> 16) + 347, (char) (TextUtils.indexOf("", "") + 25464),
                ImageFormat.getBitsPerPixel(0) + 22);
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            buildString(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(774628626, method);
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
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initSeed() {
    seed = 1337772869;
  }

  private static void buildString(short first, short second, byte third, Object[] result) {
    int value = third * 4 + 107;
    int position = first * 4 + 4;
    byte[] data = encodedData;
    int last = second * 4;
    byte[] bytes = new byte[last + 1];
    int index;
    if (data == null) {
      int nextPosition = position;
      nextPosition++;
      index = 0;
      value = position + value;
      position = nextPosition;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      index++;
      byte delta = data[position];
      position++;
      value = delta + value;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
