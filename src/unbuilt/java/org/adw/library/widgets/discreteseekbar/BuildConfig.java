package org.adw.library.widgets.discreteseekbar;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.ConfigOptions;
import runtime.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 2;
  private static boolean useByteSource;
  private static char[] alphabet;
  private static int key;
  private static boolean useCharSource;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int lastDecodeStep;
  private static int decodeStep;
  private static int initStep;
  private static int initTurn;
  public static final String VERSION_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
      nameSeed = 243;
      lastDecodeStep = 0;
      decodeStep = 1;
      initStep = 0;
      initTurn = 1;
      initKeys();
      byte[] versionSource = {};
      int versionOffset = TextUtils.getOffsetBefore("", 0) + 127;
      Object[] versionResult = new Object[1];
      decodeString(null, null, versionSource, versionOffset, versionResult);
      VERSION_NAME = ((String) versionResult[0]).intern();
      FLAVOR = "";
      byte[] buildTypeSource = {};
      int buildTypeOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
      Object[] buildTypeResult = new Object[1];
      decodeString(null, null, buildTypeSource, buildTypeOffset, buildTypeResult);
      BUILD_TYPE = ((String) buildTypeResult[0]).intern();
      byte[] applicationIdSource = {};
      int applicationIdOffset = TextUtils.indexOf("", "") + 127;
      Object[] applicationIdResult = new Object[1];
      decodeString(null, null, applicationIdSource, applicationIdOffset, applicationIdResult);
      APPLICATION_ID = ((String) applicationIdResult[0]).intern();
      int step = initStep + 55;
      initTurn = step % 128;
      int parity = step % 2;
  }

  // Decodes an obfuscated string from one of the given sources into result[0].
  private static void decodeString(int[] intSource, char[] charSource, byte[] byteSource, int offset, Object[] result) {
      try {
          int unused = 2 % 2;
          ConfigOptions options = new ConfigOptions();
          char[] alphabet = BuildConfig.alphabet;
          if (alphabet != null) {
              int step = decodeStep + 121;
              lastDecodeStep = step % 128;
              int length;
              char[] decodedAlphabet;
              if (step % 2 != 0) {
                  length = alphabet.length;
                  decodedAlphabet = new char[length];
              } else {
                  length = alphabet.length;
                  decodedAlphabet = new char[length];
              }
              for (int i = 0; i < length; i++) {
                  char c = alphabet[i];
                  char charValue;
                  try {
                      Object[] args = {(int) c};
                      Object method = ReflectionCache.methodCache.get(-1788622010);
                      if (method == null) {
                          int classId = 1022 - TextUtils.getCapsMode("", 0, 0);
                          char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                          long elapsedRealtime = SystemClock.elapsedRealtime();
                          Class decoderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                  33 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                          byte start = (byte) 0;
                          byte count = (byte) start;
                          Object[] name = new Object[1];
                          decodeMethodName(start, count, (byte) (count | 7), name);
                          method = decoderClass.getMethod((String) name[0], int.class);
                          ReflectionCache.methodCache.put(-1788622010, method);
                      }
                      charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                      Throwable cause = e.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw e;
                  }
                  decodedAlphabet[i] = charValue;
              }
              alphabet = decodedAlphabet;
          }
          int key = BuildConfig.key;
          Throwable failure;
          decode: {
              int keyValue;
              try {
                  Object[] args = {key};
                  Object method = ReflectionCache.methodCache.get(1347482951);
                  if (method == null) {
                      int classId = Gravity.getAbsoluteGravity(0, 0) + 980;
                      char classKey = (char) (49941 - TextUtils.indexOf("", '0'));
                      float scrollFriction = ViewConfiguration.getScrollFriction();
                      Class decoderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                              43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                      byte start = (byte) 0;
                      byte count = (byte) start;
                      Object[] name = new Object[1];
                      decodeMethodName(start, count, (byte) (count | 9), name);
                      method = decoderClass.getMethod((String) name[0], int.class);
                      ReflectionCache.methodCache.put(1347482951, method);
                  }
                  keyValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                  failure = e;
                  break decode;
              }
              if (useByteSource) {
                  int step = lastDecodeStep + 33;
                  decodeStep = step % 128;
                  char[] decoded;
                  if (step % 2 == 0) {
                      options.length = byteSource.length;
                      decoded = new char[options.length];
                      options.index = 1;
                  } else {
                      options.length = byteSource.length;
                      decoded = new char[options.length];
                      options.index = 0;
                  }
                  while (options.index < options.length) {
                      decoded[options.index] = (char) (alphabet[byteSource[options.length - 1 - options.index] + offset] - keyValue);
                      try {
                          Object[] args = {options, options};
                          Object method = ReflectionCache.methodCache.get(-540891207);
                          if (method == null) {
                              int classId = 405 - KeyEvent.keyCodeFromString("");
                              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                              Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                      (char) (43590
                                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                      ExpandableListView.getPackedPositionChild(0L) + 12);
                              byte start = (byte) 0;
                              byte count = (byte) start;
                              Object[] name = new Object[1];
                              decodeMethodName(start, count, (byte) count, name);
                              method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                              ReflectionCache.methodCache.put(-540891207, method);
                          }
                          ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                          failure = e;
                          break decode;
                      }
                  }
                  result[0] = new String(decoded);
                  return;
              }
              if (useCharSource) {
                  int step = lastDecodeStep + 81;
                  decodeStep = step % 128;
                  int parity = step % 2;
                  options.length = charSource.length;
                  char[] decoded = new char[options.length];
                  options.index = 0;
                  while (options.index < options.length) {
                      decoded[options.index] = (char) (alphabet[charSource[options.length - 1 - options.index] - offset] - keyValue);
                      try {
                          Object[] args = {options, options};
                          Object method = ReflectionCache.methodCache.get(-540891207);
                          if (method == null) {
                              Class decoderClass = (Class) ReflectionCache.loadClass(405 - Color.green(0),
                                      (char) (43588 - TextUtils.indexOf("", '0')),
                                      11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                              byte start = (byte) 0;
                              byte count = (byte) start;
                              Object[] name = new Object[1];
                              decodeMethodName(start, count, (byte) count, name);
                              method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                              ReflectionCache.methodCache.put(-540891207, method);
                          }
                          ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                          Throwable cause = e.getCause();
                          if (cause != null) {
                              throw cause;
                          }
                          throw e;
                      }
                  }
                  result[0] = new String(decoded);
                  return;
              }
              int next = 0;
              options.length = intSource.length;
              char[] decoded = new char[options.length];
              while (true) {
                  options.index = next;
                  if (options.index >= options.length) {
                      break;
                  }
                  int step = lastDecodeStep + 101;
                  decodeStep = step % 128;
                  int parity = step % 2;
                  decoded[options.index] = (char) (alphabet[intSource[options.length - 1 - options.index] - offset] - keyValue);
                  next = options.index + 1;
              }
              result[0] = new String(decoded);
              return;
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

  static void initKeys() {
      alphabet = new char[]{};
      key = -1344961923;
      useCharSource = true;
      useByteSource = true;
  }

  // Builds a reflective method name from nameBytes into result[0].
  private static void decodeMethodName(byte start, int count, short base, Object[] result) {
      int position = start * 3 + 4;
      byte[] source = nameBytes;
      int value = 121 - base;
      int last = count * 4;
      byte[] chars = new byte[last + 1];
      int index;
      if (source == null) {
          int nextPosition = position;
          nextPosition++;
          index = 0;
          value = position + last;
          position = nextPosition;
      } else {
          index = 0;
      }
      while (true) {
          chars[index] = (byte) value;
          if (index == last) {
              result[0] = new String(chars, 0);
              return;
          }
          index++;
          byte delta = source[position];
          position++;
          value = delta + value;
      }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
