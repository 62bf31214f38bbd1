package pl.droidsonroids.gif;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.ConfigOptionsBuilder;
import runtime.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = -1;
  private static short[] shortTable;
  private static int indexKey;
  private static int lengthKey;
  private static byte[] byteTable;
  private static int charKey;
  private static final byte[] nameBytes = {};
  private static final int nameSeed;
  private static int lastDecodeStep;
  private static int decodeStep;
  private static int initStep;
  private static int initTurn;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  @Deprecated
  public static final String APPLICATION_ID;

  static {
      nameSeed = 18;
      lastDecodeStep = 0;
      decodeStep = 1;
      initStep = 0;
      initTurn = 1;
      initKeys();
      VERSION_NAME = "";
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int packageOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 1385233566;
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      byte packageMask = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 18);
      short packageShift = (short) (TextUtils.indexOf("", "") - 14);
      float complexToFloat = TypedValue.complexToFloat(0);
      int packageSeed = -1906698880 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      int packageLengthSeed = -85 - Color.alpha(0);
      Object[] packageResult = new Object[1];
      decodeString(packageOffset, packageMask, packageShift, packageSeed, packageLengthSeed, packageResult);
      LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
      FLAVOR = "";
      int buildTypeOffset = KeyEvent.getDeadChar(0, 0) - 1385233546;
      byte buildTypeMask = (byte) (115 - (ViewConfiguration.getTouchSlop() >> 8));
      short buildTypeShift = (short) (-1 - View.combineMeasuredStates(0, 0));
      int buildTypeSeed = -1906698878 - Color.red(0);
      int buildTypeLengthSeed = -86 - TextUtils.indexOf("", '0', 0);
      Object[] buildTypeResult = new Object[1];
      decodeString(buildTypeOffset, buildTypeMask, buildTypeShift, buildTypeSeed, buildTypeLengthSeed, buildTypeResult);
      BUILD_TYPE = ((String) buildTypeResult[0]).intern();
      int applicationIdOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1385233566;
      byte applicationIdMask = (byte) (-18 - ExpandableListView.getPackedPositionType(0L));
      short applicationIdShift = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 14);
      int applicationIdSeed = -1906698880 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      int applicationIdLengthSeed = TextUtils.indexOf("", "", 0, 0) - 85;
      Object[] applicationIdResult = new Object[1];
      decodeString(applicationIdOffset, applicationIdMask, applicationIdShift, applicationIdSeed, applicationIdLengthSeed, applicationIdResult);
      APPLICATION_ID = ((String) applicationIdResult[0]).intern();
      int step = initStep + 19;
      initTurn = step % 128;
      int parity = step % 2;
  }

  // Decodes an obfuscated string from the byte or short table into result[0].
  private static void decodeString(int offset, byte mask, short shift, int seed, int lengthSeed, Object[] result) {
      try {
          int unused = 2 % 2;
          ConfigOptionsBuilder builder = new ConfigOptionsBuilder();
          StringBuilder output = new StringBuilder();
          int lengthKey = BuildConfig.lengthKey;
          Throwable failure;
          decode: {
              int length;
              try {
                  Object[] args = new Object[2];
                  args[1] = lengthKey;
                  args[0] = lengthSeed;
                  Object method = ReflectionCache.methodCache.get(1451735258);
                  if (method == null) {
                      Class decoderClass = (Class) ReflectionCache.loadClass(862 - TextUtils.indexOf("", "", 0),
                              (char) (9149 - Gravity.getAbsoluteGravity(0, 0)), 31 - TextUtils.lastIndexOf("", '0'));
                      byte first = nameBytes[0];
                      byte start = (byte) first;
                      Object[] name = new Object[1];
                      decodeMethodName(start, (byte) (start + 2), (byte) first, name);
                      method = decoderClass.getMethod((String) name[0], int.class, int.class);
                      ReflectionCache.methodCache.put(1451735258, method);
                  }
                  length = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                  failure = e;
                  break decode;
              }
              int fromTable;
              if (length == -1) {
                  fromTable = 1;
              } else {
                  fromTable = 0;
              }
              if (fromTable != 0) {
                  byte[] byteTable = BuildConfig.byteTable;
                  if (byteTable != null) {
                      int tableLength = byteTable.length;
                      byte[] decodedTable = new byte[tableLength];
                      for (int i = 0; i < tableLength; i++) {
                          int step = lastDecodeStep + 11;
                          decodeStep = step % 128;
                          int parity = step % 2;
                          byte entry = byteTable[i];
                          byte byteValue;
                          try {
                              Object[] args = {(int) entry};
                              Object method = ReflectionCache.methodCache.get(-1850885383);
                              if (method == null) {
                                  long elapsedRealtime = SystemClock.elapsedRealtime();
                                  int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1476;
                                  char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                  float pointLength = PointF.length(0.0F, 0.0F);
                                  Class decoderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                          11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                  byte first = nameBytes[0];
                                  byte start = (byte) first;
                                  Object[] name = new Object[1];
                                  decodeMethodName(start, (byte) (start + 1), (byte) first, name);
                                  method = decoderClass.getMethod((String) name[0], int.class);
                                  ReflectionCache.methodCache.put(-1850885383, method);
                              }
                              byteValue = (Byte) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                              failure = e;
                              break decode;
                          }
                          decodedTable[i] = byteValue;
                      }
                      byteTable = decodedTable;
                  }
                  if (byteTable != null) {
                      byte[] table = BuildConfig.byteTable;
                      int indexKey = BuildConfig.indexKey;
                      int tableIndex;
                      try {
                          Object[] args = new Object[2];
                          args[1] = indexKey;
                          args[0] = offset;
                          Object method = ReflectionCache.methodCache.get(1451735258);
                          if (method == null) {
                              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                              Class decoderClass = (Class) ReflectionCache.loadClass(861
                                      - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                      (char) (9149 - (android.os.Process.myTid() >> 22)),
                                      (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32);
                              byte first = nameBytes[0];
                              byte start = (byte) first;
                              Object[] name = new Object[1];
                              decodeMethodName(start, (byte) (start + 2), (byte) first, name);
                              method = decoderClass.getMethod((String) name[0], int.class, int.class);
                              ReflectionCache.methodCache.put(1451735258, method);
                          }
                          tableIndex = (Integer) ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                          failure = e;
                          break decode;
                      }
                      length = (byte) ((byte) (int) (table[tableIndex] ^ 0xea3db704c3bafd0aL)
                              + (int) (BuildConfig.lengthKey ^ 0xea3db704c3bafd0aL));
                      int step = decodeStep + 75;
                      lastDecodeStep = step % 128;
                      int parity = step % 2;
                  } else {
                      length = (short) ((short) (int) (shortTable[offset + (int) (BuildConfig.indexKey ^ 0xea3db704c3bafd0aL)]
                              ^ 0xea3db704c3bafd0aL) + (int) (BuildConfig.lengthKey ^ 0xea3db704c3bafd0aL));
                  }
              }
              if (length > 0) {
                  builder.position = offset + length - 2 + (int) (BuildConfig.indexKey ^ 0xea3db704c3bafd0aL) + fromTable;
                  int charKey = BuildConfig.charKey;
                  Object appended;
                  try {
                      Object[] args = new Object[4];
                      args[3] = output;
                      args[2] = charKey;
                      args[1] = seed;
                      args[0] = builder;
                      Object method = ReflectionCache.methodCache.get(-119530474);
                      if (method == null) {
                          float scrollFriction = ViewConfiguration.getScrollFriction();
                          Class decoderClass = (Class) ReflectionCache.loadClass(406
                                  - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                  (char) (43589 - ExpandableListView.getPackedPositionGroup(0L)),
                                  11 - ExpandableListView.getPackedPositionGroup(0L));
                          byte first = (byte) nameBytes[0];
                          byte count = (byte) first;
                          Object[] name = new Object[1];
                          decodeMethodName(first, count, (byte) count, name);
                          method = decoderClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                          ReflectionCache.methodCache.put(-119530474, method);
                      }
                      appended = ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                      failure = e;
                      break decode;
                  }
                  ((StringBuilder) appended).append(builder.current);
                  builder.previous = builder.current;
                  byte[] byteTable = BuildConfig.byteTable;
                  if (byteTable != null) {
                      int step = lastDecodeStep + 59;
                      int turn = decodeStep = step % 128;
                      int parity = step % 2;
                      int tableLength = byteTable.length;
                      byte[] decodedTable = new byte[tableLength];
                      int nextStep = turn + 75;
                      lastDecodeStep = nextStep % 128;
                      int nextParity = nextStep % 2;
                      for (int i = 0; i < tableLength; i++) {
                          int loopStep = decodeStep + 7;
                          lastDecodeStep = loopStep % 128;
                          int loopParity = loopStep % 2;
                          decodedTable[i] = (byte) (int) (byteTable[i] ^ 0xea3db704c3bafd0aL);
                      }
                      byteTable = decodedTable;
                  }
                  int hasTable = byteTable != null ? 1 : 0;
                  builder.count = 1;
                  while (builder.count < length) {
                      if (hasTable != 0) {
                          int step = decodeStep + 119;
                          lastDecodeStep = step % 128;
                          int parity = step % 2;
                          byte entry = (byte) (int) (BuildConfig.byteTable[builder.position--] ^ 0xea3db704c3bafd0aL);
                          builder.current = (char) (builder.previous + ((byte) (entry + shift) ^ mask));
                          int nextStep = lastDecodeStep + 63;
                          decodeStep = nextStep % 128;
                          int nextParity = nextStep % 2;
                      } else {
                          short entry = (short) (int) (shortTable[builder.position--] ^ 0xea3db704c3bafd0aL);
                          builder.current = (char) (builder.previous + ((short) (entry + shift) ^ mask));
                      }
                      output.append(builder.current);
                      builder.previous = builder.current;
                      builder.count++;
                  }
              }
              result[0] = output.toString();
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
      indexKey = -1859518060;
      lengthKey = -1011155618;
      charKey = -1306585094;
      byteTable = new byte[]{};
  }

  // Builds a reflective method name from nameBytes into result[0].
  private static void decodeMethodName(short start, int base, int offset, Object[] result) {
      int position = offset * 2 + 5;
      int value = base + 118;
      byte[] source = nameBytes;
      int doubled = start * 2;
      byte[] chars = new byte[1 - doubled];
      int last = 0 - doubled;
      int index;
      if (source == null) {
          value = last + position;
          position++;
          index = 0;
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
          value += source[position];
          position++;
      }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
