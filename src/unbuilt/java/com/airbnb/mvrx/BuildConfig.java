package com.airbnb.mvrx;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.ClassResolver;
import o.StringDecodeState;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  private static final int decodeShift;

  private static final byte[] decodeTable;

  private static int keyA;
  private static int keyB;
  private static int keyC;

  private static byte[] encodedBytes;
  private static short[] encodedShorts;

  private static int cursorA;
  private static int cursorB;
  private static int readSlot;
  private static int writeSlot;

  static {
    decodeShift = 173;


    cursorA = 0;
    cursorB = 1;
    readSlot = 0;
    writeSlot = 1;

    decodeTable = new byte[0];
    BuildConfig.initKeys();
    float length = PointF.length(0.0F, 0.0F);
    int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1088781687;
    byte xorKey = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    short addend = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int appendSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 898686409;
    int lengthSeed = -109 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    Object[] out = new Object[1];
    BuildConfig.decodeString(offset, xorKey, addend, appendSeed, lengthSeed, out);
    LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();
    int offset1 = 1088781701 - TextUtils.indexOf("", "", 0);
    byte xorKey1 = (byte) (android.os.Process.myTid() >> 22);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    short addend1 = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
    int appendSeed1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 898686393;
    int lengthSeed1 = -117 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    Object[] out1 = new Object[1];
    BuildConfig.decodeString(offset1, xorKey1, addend1, appendSeed1, lengthSeed1, out1);
    BUILD_TYPE = ((String) out1[0]).intern();
    int step = readSlot + 59;
    BuildConfig.writeSlot = step % 128;
    int parity = step % 2;
  }

  static void initKeys() {
    BuildConfig.keyA = 2090893187;
    BuildConfig.keyB = -1011155594;
    BuildConfig.keyC = -165010655;
    BuildConfig.encodedBytes = new byte[]{};
  }

  // Decodes a string from the encoded byte or short table through reflectively resolved helpers into out[0].
  private static void decodeString(int offset, byte xorKey, short addend, int appendSeed, int lengthSeed, Object[] out) {
    try {
      int unused = 2 % 2;
      StringDecodeState state = new StringDecodeState();
      StringBuilder result = new StringBuilder();
      int lengthKey = BuildConfig.keyB;
      Throwable error;
      decoding: {
        int count;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = lengthSeed;
          Object method = ClassResolver.methodCache.get(1451735258);
          if (method == null) {
            float length = PointF.length(0.0F, 0.0F);
            int classId = 862 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 9149);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class resolved = (Class) ClassResolver.resolveClass(classId, classKey,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31);
            byte nameIndex = (byte) 0;
            byte nameStart = (byte) nameIndex;
            Object[] name = new Object[1];
            decodeName(nameIndex, nameStart, (byte) nameStart, name);
            method = resolved.getMethod((String) name[0], int.class, int.class);
            ClassResolver.methodCache.put(1451735258, method);
          }
          count = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break decoding;
        }
        int fromBytes;
        if (count == -1) {
          fromBytes = 1;
        } else {
          fromBytes = 0;
        }
        if (fromBytes != 0) {
          byte[] bytes = BuildConfig.encodedBytes;
          if (bytes != null) {
            int length = bytes.length;
            byte[] converted = new byte[length];
            for (int index = 0; index < length; index++) {
              byte value = bytes[index];
              byte convertedValue;
              try {
                Object[] args = {(int) value};
                Object method = ClassResolver.methodCache.get(-1850885383);
                if (method == null) {
                  int classId = TextUtils.lastIndexOf("", '0') + 1478;
                  char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class resolved = (Class) ClassResolver.resolveClass(classId, classKey,
                      (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                      + 10);
                  byte nameIndex = (byte) 0;
                  byte nameStart = (byte) (nameIndex + 1);
                  Object[] name = new Object[1];
                  decodeName(nameIndex, nameStart, (byte) (nameStart - 1), name);
                  method = resolved.getMethod((String) name[0], int.class);
                  ClassResolver.methodCache.put(-1850885383, method);
                }
                convertedValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              converted[index] = convertedValue;
            }
            bytes = converted;
          }
          if (bytes != null) {
            byte[] table = BuildConfig.encodedBytes;
            int offsetKey = BuildConfig.keyA;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = offsetKey;
              args[0] = offset;
              Object method = ClassResolver.methodCache.get(1451735258);
              if (method == null) {
                Class resolved = (Class) ClassResolver.resolveClass(861
                    - TextUtils.lastIndexOf("", '0', 0), (char) (9148 - TextUtils.indexOf("", '0')),
                    TextUtils.lastIndexOf("", '0', 0) + 33);
                byte nameIndex = (byte) 0;
                byte nameStart = (byte) nameIndex;
                Object[] name = new Object[1];
                decodeName(nameIndex, nameStart, (byte) nameStart, name);
                method = resolved.getMethod((String) name[0], int.class, int.class);
                ClassResolver.methodCache.put(1451735258, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break decoding;
            }
            count = (byte) ((byte) (int) (table[tableIndex] ^ 0xea3db704c3bafd0aL)
                + (int) (BuildConfig.keyB ^ 0xea3db704c3bafd0aL));
          } else {
            count = (short) ((short) (int) (encodedShorts[offset + (int) (BuildConfig.keyA ^ 0xea3db704c3bafd0aL)]
                ^ 0xea3db704c3bafd0aL) + (int) (BuildConfig.keyB ^ 0xea3db704c3bafd0aL));
          }
        }
        if (count > 0) {
          state.offset = offset + count - 2 + (int) (BuildConfig.keyA ^ 0xea3db704c3bafd0aL) + fromBytes;
          int appendKey = BuildConfig.keyC;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = result;
            args[2] = appendKey;
            args[1] = appendSeed;
            args[0] = state;
            Object method = ClassResolver.methodCache.get(-119530474);
            if (method == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              float minVolume = AudioTrack.getMinVolume();
              Class resolved = (Class) ClassResolver.resolveClass((globalActionKeyTimeout < 0L
                  ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 404,
                  (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43589),
                  10 - ExpandableListView.getPackedPositionChild(0L));
              byte nameIndex = (byte) 0;
              byte nameStart = (byte) (nameIndex + 2);
              Object[] name = new Object[1];
              decodeName(nameIndex, nameStart, (byte) (nameStart - 2), name);
              method = resolved.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
              ClassResolver.methodCache.put(-119530474, method);
            }
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break decoding;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          byte[] bytes = BuildConfig.encodedBytes;
          if (bytes != null) {
            int length = bytes.length;
            byte[] converted = new byte[length];
            for (int index = 0; index < length; index++) {
              converted[index] = (byte) (int) (bytes[index] ^ 0xea3db704c3bafd0aL);
            }
            bytes = converted;
          }
          int useBytes;
          if (bytes != null) {
            int step = cursorB + 121;
            cursorA = step % 128;
            int parity = step % 2;
            useBytes = 1;
          } else {
            int step = cursorA + 29;
            cursorB = step % 128;
            int parity = step % 2;
            useBytes = 0;
          }
          state.count = 1;
          while (state.count < count) {
            int step = cursorB;
            int next = step + 29;
            cursorA = next % 128;
            int parity = next % 2;
            if ((useBytes ^ 1) != 0) {
              short value = (short) (int) (encodedShorts[state.offset--] ^ 0xea3db704c3bafd0aL);
              state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
            } else {
              step += 9;
              cursorA = step % 128;
              int stepParity = step % 2;
              byte value = (byte) (int) (BuildConfig.encodedBytes[state.offset--] ^ 0xea3db704c3bafd0aL);
              state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
            }
            result.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        out[0] = result.toString();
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

  // Builds a method name from the decode table into out[0].
  private static void decodeName(int index, short start, int count, Object[] out) {
    int value = 120 - start;
    int length = count * 4 + 1;
    byte[] table = decodeTable;
    int position = 4 - index * 3;
    byte[] bytes = new byte[length];
    int written;
    if (table == null) {
      value = length + value;
      position++;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      bytes[written] = (byte) value;
      if (next == length) {
        out[0] = new String(bytes, 0);
        return;
      }
      value += table[position];
      position++;
      written = next;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
