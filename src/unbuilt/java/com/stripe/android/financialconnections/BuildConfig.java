package com.stripe.android.financialconnections;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

public final class BuildConfig {
  private static long keyLong;
  private static int keyInt;
  private static char keyChar;
  private static final byte[] encodedBytes = {};
  private static final int keyOffset = 110;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE;
  private static int cursor = 0;
  private static int cursorNext = 1;
  private static int seedA = 0;
  private static int seedB = 1;
  static {
    initKeys();
    char[] packageData = {};
    int packageSeed = -823451440-(ViewConfiguration.getFadingEdgeLength()>>16);
    char packageXor = (char) (Color.red(0)+43990);
    char[] packageKeyD = {};
    char[] packageKeyC = {};
    Object[] packageResult = new Object[1];
    decryptString(packageData, packageSeed, packageXor, packageKeyD, packageKeyC, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    char[] buildTypeData = {};
    long cpuTime = android.os.Process.getElapsedCpuTime();
    int buildTypeSeed = 1687242163+(cpuTime<0?-1:(cpuTime==0?0:1));
    char buildTypeXor = (char) (ViewConfiguration.getTouchSlop()>>8);
    char[] buildTypeKeyD = {};
    char[] buildTypeKeyC = {};
    Object[] buildTypeResult = new Object[1];
    decryptString(buildTypeData, buildTypeSeed, buildTypeXor, buildTypeKeyD, buildTypeKeyC, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int step = seedA + 41;
    seedB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }
  // Decodes an encoded string; the keystream helpers are looked up reflectively and cached.
  private static void decryptString(char[] data, int seed, char xor, char[] keyD, char[] keyC, Object[] out) {
    try {
	  int parity = 2%2;
    CipherState temp = new CipherState();
    int keyClen = keyC.length;
    char[] realKeyC = new char[keyClen];
    int keyDlen = keyD.length;
    char[] realKeyD = new char[keyDlen];
    System.arraycopy(keyC, 0, realKeyC, 0, keyClen);
    System.arraycopy(keyD, 0, realKeyD, 0, keyDlen);
    realKeyC[0] ^= xor;
    realKeyD[2] += (char) seed;
    int len = data.length;
    char[] realData = new char[len];
    temp.index = 0;
    while (temp.index < len) {
      int step = cursor + 1;
      cursorNext = step%128;
      int parity2 = step%2;
      try {
        int indexA;
        int indexB;
        Object[] firstArgs = {temp};
        Object firstMethod = ReflectionCache.methods.get(965351872);
        if (firstMethod == null) {
          Class firstType = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1437,
              (char) (41873 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
              Color.red(0) + 13);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameHolder = new Object[1];
          buildLookupName(zero, zeroCopy, (byte) (zeroCopy | 0x38), nameHolder);
          firstMethod = firstType.getMethod((String) nameHolder[0], Object.class);
          ReflectionCache.methods.put(965351872, firstMethod);
        }
        indexA = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
        Object[] secondArgs = {temp};
        Object secondMethod = ReflectionCache.methods.get(1114235221);
        if (secondMethod == null) {
          int classSeed = TextUtils.getCapsMode("", 0, 0) + 925;
          long uptime = SystemClock.uptimeMillis();
          Class secondType = (Class) ReflectionCache.loadClass(classSeed,
              (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
              TextUtils.indexOf("", '0') + 28);
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameHolder = new Object[1];
          buildLookupName(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
          secondMethod = secondType.getMethod((String) nameHolder[0], Object.class);
          ReflectionCache.methods.put(1114235221, secondMethod);
        }
        indexB = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
        int realC = realKeyC[temp.index % 4] * 32718;
        char realD = realKeyD[indexA];
        Object[] thirdArgs = new Object[3];
        thirdArgs[2] = (int) realD;
        thirdArgs[1] = realC;
        thirdArgs[0] = temp;
        Object thirdMethod = ReflectionCache.methods.get(999965077);
        if (thirdMethod == null) {
          Class thirdType = (Class) ReflectionCache.loadClass(487
              - (ViewConfiguration.getTouchSlop() >> 8),
              (char) (64674 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
              34 - View.resolveSizeAndState(0, 0, 0));
          byte zero = (byte) 0;
          byte zeroCopy = (byte) zero;
          Object[] nameHolder = new Object[1];
          buildLookupName(zero, zeroCopy, (byte) zeroCopy, nameHolder);
          thirdMethod = thirdType.getMethod((String) nameHolder[0], Object.class, int.class, int.class);
          ReflectionCache.methods.put(999965077, thirdMethod);
        }
        ((Method) thirdMethod).invoke(null, thirdArgs);
        int realC2 = realKeyC[indexB] * 32718;
        char realD2 = realKeyD[indexA];
        Object[] fourthArgs = new Object[2];
        fourthArgs[1] = (int) realD2;
        fourthArgs[0] = realC2;
        Object fourthMethod = ReflectionCache.methods.get(1438097360);
        if (fourthMethod == null) {
          int classSeed = 1462 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          float complexValue = TypedValue.complexToFloat(0);
          long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
          Class fourthType = (Class) ReflectionCache.loadClass(classSeed,
              (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 39233),
              (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15);
          byte zero = (byte) 0;
          byte byteCount = (byte) encodedBytes.length;
          Object[] nameHolder = new Object[1];
          buildLookupName(zero, (byte) zero, byteCount, nameHolder);
          fourthMethod = fourthType.getMethod((String) nameHolder[0], int.class, int.class);
          ReflectionCache.methods.put(1438097360, fourthMethod);
        }
        char mixed = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
        realKeyD[indexB] = mixed;
        realKeyC[indexB] = temp.value;
        realData[temp.index] = (char) (int) (realKeyC[indexB] ^ data[temp.index] ^ (keyLong ^ 0xc53424119e3e2d9cL)
            ^ (int) (keyInt ^ 0xc53424119e3e2d9cL)
            ^ (char) (int) (keyChar ^ 0xc53424119e3e2d9cL));
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      temp.index++;
    }

    String s = new String(realData);
    int step = cursorNext+121;
    cursor = step%128;
    int parity3 = step%2;
    out[0] = s;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }
  static void initKeys() {
    keyLong = -2599392671390692994L;
    keyInt = -1640092260;
    keyChar = '\u2d9c';
  }
  private static void buildLookupName(final int value, short lengthArg, final short cnt, Object[] stringHolder) {
    byte[] result = encodedBytes;
    int j = cnt + 66;
    int k = lengthArg * 4;
    int m = value * 2 + 4;
    byte[] temp = new byte[1 - k];
    final int bound = 0 - k;
    int i;
    if (result == null) {
      int previous = m;
      i = 0;
      m++;
      j += -previous;
    } else {
      i = 0;
    }
    while (true) {
      temp[i] = (byte) j;
      if (i == bound) {
        stringHolder[0] = new String(temp, 0);
        return;
      }
      i++;
      byte b = result[m];
      m++;
      j += -b;
    }
  }
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
