/*
 * Registers the installations component: getComponents returns three component descriptors, the
 * first of which builds an InstallationsManager from FirebaseApp, a HeartBeatReporter provider and
 * two qualified executors taken from the container. The third entry pairs LIBRARY_NAME with a
 * string that buildLookupName assembles from lookupChars by calling three methods found through
 * ReflectionLoader. Each reflective method is looked up once and then kept in
 * ReflectionLoader.methodCache under a fixed integer key, and the method names come from
 * expandToString reading ENCODED_BYTES. Static counters are updated as a side effect: counterA and
 * counterB in getComponents and the factory, recursionStateA and recursionStateB across the two
 * loops of buildLookupName.
 */
package com.google.firebase.installations;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import common.BackgroundQualifier;
import common.BlockingQualifier;
import common.ComponentDependency;
import common.ComponentDescriptor;
import common.DependencyProvider;
import common.ExecutorWrapper;
import common.ExtraComponentFactory;
import common.HeartBeatReporter;
import common.IndexHolder;
import common.InstallationsApi;
import common.InstallationsManager;
import common.LibraryVersionFactory;
import common.QualifiedType;
import common.ReflectionLoader;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
  /**
   * Used twice: as the name of the InstallationsApi descriptor and as the library key of the
   * version entry.
   */
  private static final String LIBRARY_NAME = "fire-installations";

  /**
   * Together with recursionStateB, picks the branch taken on each step of buildLookupName; every
   * write keeps it in 0..127 through % 128.
   */
  private static int recursionStateA = 0;

  private static int recursionStateB = 1;

  /**
   * Together with counterB, advanced by getComponents and by the InstallationsApi factory; each
   * write keeps it in 0..127.
   */
  private static int counterA = 0;

  private static int counterB = 1;

  private static final int BUFFER_LIMIT = 20;

  /**
   * Read by buildLookupName at index offset >>> i or offset + i, so it must hold at least offset +
   * length entries for the branch that adds.
   */
  private static char[] lookupChars = {};

  /**
   * Passed unchanged to the reflective mixing method on every step, together with the step index.
   */
  private static long seedValue = 400572889270135608L;

  /**
   * Delta source for expandToString, read from index 4 - 2*skip onward.
   */
  private static final byte[] ENCODED_BYTES = {};

  /**
   * Builds a fixed three-slot array and returns it through Arrays.asList, so the list is backed by
   * that array and cannot grow or shrink.
   */
  @Override
  public List<ComponentDescriptor<?>> getComponents() {
    int intValue = ((2) % (2));
    ComponentDescriptor<?>[] components = new ComponentDescriptor<?>[3];
    // Each dependency declared here is read back in the factory below with the same type and
    // qualifier; a new constructor argument needs both a declaration here and a lookup there.
    components[0] = ComponentDescriptor.invoke(InstallationsApi.class)
            .valueOf(LIBRARY_NAME)
            .invokeSuspend(ComponentDependency.invoke(FirebaseApp.class))
            .invokeSuspend(ComponentDependency.invokeSuspend(HeartBeatReporter.class))
            .invokeSuspend(ComponentDependency.invokeSuspend(QualifiedType.invoke(BackgroundQualifier.class, ExecutorService.class)))
            .invokeSuspend(ComponentDependency.invokeSuspend(QualifiedType.invoke(BlockingQualifier.class, Executor.class)))
            .create(container -> {
              int intA = ((2) % (2));
              // FirebaseApp is fetched with values(...), while the heartbeat dependency is fetched
              // with create(...) and so arrives as a DependencyProvider rather than a reporter
              // instance.
              FirebaseApp app = container.values(FirebaseApp.class);
              DependencyProvider heartBeatInfo = container.create(HeartBeatReporter.class);
              ExecutorService executorService = container.invoke(QualifiedType.invoke(BackgroundQualifier.class, ExecutorService.class));
              Executor executor = container.invoke(QualifiedType.invoke(BlockingQualifier.class, Executor.class));
              // The blocking executor is wrapped by ExecutorWrapper.invoke before it is handed
              // over; the background ExecutorService is passed as is.
              InstallationsManager installations = new InstallationsManager(app, heartBeatInfo, executorService, ExecutorWrapper.invoke(executor));
              int intB = ((counterA) + (5));
              // Example: with counterA at 0, intB is 5 and counterB becomes 5.
              counterB = ((intB) % (128));
              int d = (intB) % (2);
              return installations;
            }).valueOf();
    components[1] = ExtraComponentFactory.invokeSuspend();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // elapsedRealtime counts milliseconds since boot; for a positive reading such as 5000 the sign
    // is 1, so offset is 0.
    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
    // Gravity 0 with layout direction 0 resolves to 0, so unit is the char 0.
    char unit = (char) Gravity.getAbsoluteGravity(0, 0);
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // The packed position of group 0 is 0, so its sign is 0 and length is 6, the number of chars
    // buildLookupName produces.
    int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
    Object[] out = new Object[1];
    // buildLookupName writes its result into out[0] and does not return it.
    buildLookupName(offset, unit, length, out);
    // The assembled string is interned before it becomes the version value paired with
    // LIBRARY_NAME.
    components[2] = LibraryVersionFactory.valueOf(LIBRARY_NAME, ((String) out[0]).intern());
    List<ComponentDescriptor<?>> componentList = Arrays.asList(components);
    int a = (counterB) + (15);
    // Example: with counterB at 5, a is 20 and counterA becomes 20.
    counterA = ((a) % (128));
    int i = (a) % (2);
    return componentList;
  }

  /**
   * Decodes {@code length} entries of {@link #lookupChars} through reflectively loaded helpers
   * and stores the resulting string in {@code out[0]}.
   */
  private static void buildLookupName(int offset,
                                      char unit,
                                      int length,
                                      Object[] out) {
    try {

      int intValue = ((2) % (2));
      // cursor.values is the loop index of both passes, yet no line here changes it; only the
      // reflective method that receives cursor twice does, so each loop ends only when that call
      // increases it.
      IndexHolder cursor = new IndexHolder();
      // Holds one 64-bit result per output char; the second pass narrows each to a char.
      long[] keys = new long[length];
      cursor.values = 0;
      try {
        while (true) {
          if (!(cursor.values < length)) {
            break;
          }

          int h = ((recursionStateB) + (47));
          recursionStateA = ((h) % (128));
          // Branch choice comes from the parity of recursionStateB + 47. Example: with
          // recursionStateB at its initial 1, h is 48, c is 0 and the else branch runs.
          int c = (h) % (2);

          if (c != 0) {
            int position = cursor.values;
            // This branch shifts offset right by the index, while the else branch adds the index
            // to offset.
            char encoded = lookupChars[offset >>> cursor.values];
            Object[] charArgs = {(int) encoded};
            // Three integer keys name the three methods; each is resolved and stored on its first
            // miss, so later steps skip loading a class.
            Object charMethod = ReflectionLoader.methodCache.get(651726410);
            if (charMethod == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              Class loaded = (Class) ReflectionLoader.valueOf(522 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                      (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                      34 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) extra, outName);
              // The name comes from expandToString and the lookup requires a single int parameter;
              // a different signature makes getMethod throw NoSuchMethodException.
              charMethod = loaded.getMethod((String) outName[0], int.class);
              ReflectionLoader.methodCache.put(651726410, charMethod);
            }
            // Turns the looked-up char into a long key through a static call, hence the null
            // receiver.
            long charKey = (Long) ((Method) charMethod).invoke(null, charArgs);

            long step = cursor.values;
            long seed = seedValue;
            // Arguments are the char key, the step index, seedValue and unit widened to int, in
            // the order of the long, long, long, int signature looked up below.
            Object[] mixArgs = {charKey, step, seed, (int) unit};
            Object mixMethod = ReflectionLoader.methodCache.get(1549990736);
            if (mixMethod == null) {
              Class loaded = (Class) ReflectionLoader.valueOf(ExpandableListView.getPackedPositionChild(0L) + 417,
                      (char) (60785 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                      (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10);
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) (extra | 0x31), outName);
              mixMethod = loaded.getMethod((String) outName[0], long.class, long.class, long.class, int.class);
              ReflectionLoader.methodCache.put(1549990736, mixMethod);
            }
            // Stored at the index saved before the advance call, since that call is what moves
            // cursor.values on.
            keys[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

            // The same cursor is passed in both argument slots.
            Object[] advanceArgs = {cursor, cursor};
            Object advanceMethod = ReflectionLoader.methodCache.get(-1901693445);
            if (advanceMethod == null) {
              Class loaded = (Class) ReflectionLoader.valueOf(View.resolveSizeAndState(0, 0, 0) + 1449,
                      (char) (57947 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                      13 - (ViewConfiguration.getLongPressTimeout() >> 16));
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) (extra | 0x34), outName);
              advanceMethod = loaded.getMethod((String) outName[0], Object.class, Object.class);
              ReflectionLoader.methodCache.put(-1901693445, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          } else {
            int position = cursor.values;
            char encoded = lookupChars[offset + cursor.values];
            Object[] charArgs = {(int) encoded};
            Object charMethod = ReflectionLoader.methodCache.get(651726410);
            if (charMethod == null) {
              Class loaded = (Class) ReflectionLoader.valueOf(Gravity.getAbsoluteGravity(0, 0) + 521,
                      (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                      33 - ExpandableListView.getPackedPositionChild(0L));
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) extra, outName);
              charMethod = loaded.getMethod((String) outName[0], int.class);
              ReflectionLoader.methodCache.put(651726410, charMethod);
            }
            long charKey = (Long) ((Method) charMethod).invoke(null, charArgs);

            long step = cursor.values;
            long seed = seedValue;
            Object[] mixArgs = {charKey, step, seed, (int) unit};
            Object mixMethod = ReflectionLoader.methodCache.get(1549990736);
            if (mixMethod == null) {
              int base = View.getDefaultSize(0, 0) + 416;
              long uptimeMillis = SystemClock.uptimeMillis();
              long uptimeAgain = SystemClock.uptimeMillis();
              Class loaded = (Class) ReflectionLoader.valueOf(base,
                      (char) (60786 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                      (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) + 9);
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) (extra | 0x31), outName);
              mixMethod = loaded.getMethod((String) outName[0], long.class, long.class, long.class, int.class);
              ReflectionLoader.methodCache.put(1549990736, mixMethod);
            }
            keys[position] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

            Object[] advanceArgs = {cursor, cursor};
            Object advanceMethod = ReflectionLoader.methodCache.get(-1901693445);
            if (advanceMethod == null) {
              long threadTime = SystemClock.currentThreadTimeMillis();
              long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class loaded = (Class) ReflectionLoader.valueOf((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1448,
                      (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 57946),
                      13 - (ViewConfiguration.getLongPressTimeout() >> 16));
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) (extra | 0x34), outName);
              advanceMethod = loaded.getMethod((String) outName[0], Object.class, Object.class);
              ReflectionLoader.methodCache.put(-1901693445, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          }

          int k = ((recursionStateB) + (73));
          // Updates recursionStateA, which the second loop reads to choose its branch.
          recursionStateA = ((k) % (128));
          int mod = (k) % (2);
        }
        // Second pass: resets the shared index and copies each key into a char array.
        char[] values = new char[length];
        cursor.values = 0;
        while (true) {
          if (!(cursor.values < length)) {
            break;
          }

          // Branch choice comes from the parity of recursionStateA + 55, and recursionStateB is
          // refreshed for the next call.
          int h = ((recursionStateA) + (55));
          recursionStateB = ((h) % (128));
          int y = (h) % (2);
          if (y == 0) {
            values[cursor.values] = (char) keys[cursor.values];
            Object[] advanceArgs = {cursor, cursor};
            Object advanceMethod = ReflectionLoader.methodCache.get(-1901693445);
            if (advanceMethod == null) {
              Class loaded = (Class) ReflectionLoader.valueOf(1448 - android.os.Process.getGidForName(""),
                      (char) (TextUtils.getOffsetAfter("", 0) + 57947),
                      13 - View.MeasureSpec.makeMeasureSpec(0, 0));
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) (extra | 0x34), outName);
              advanceMethod = loaded.getMethod((String) outName[0], Object.class, Object.class);
              ReflectionLoader.methodCache.put(-1901693445, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
            int i = 59 / 0;
          } else {
            // The cast keeps only the low 16 bits of the key.
            values[cursor.values] = (char) keys[cursor.values];
            Object[] advanceArgs = {cursor, cursor};
            Object advanceMethod = ReflectionLoader.methodCache.get(-1901693445);
            if (advanceMethod == null) {
              Class loaded = (Class) ReflectionLoader.valueOf(1449 - View.combineMeasuredStates(0, 0),
                      (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57948),
                      KeyEvent.keyCodeFromString("") + 13);
              byte flag = (byte) 0;
              byte extra = flag;
              Object[] outName = new Object[1];
              expandToString(flag, extra, (byte) (extra | 0x34), outName);
              advanceMethod = loaded.getMethod((String) outName[0], Object.class, Object.class);
              ReflectionLoader.methodCache.put(-1901693445, advanceMethod);
            }
            ((Method) advanceMethod).invoke(null, advanceArgs);
          }

        }
        // The six-char result for the default length is built directly from the array.
        out[0] = new String(values);

        return;
      } catch (Throwable e) {
        // Reflective failures are reported through their underlying cause.
        Throwable cause = e.getCause();
        // Applies to any Throwable that carries a cause; Method.invoke wraps failures in
        // InvocationTargetException, so the callee's own exception is what propagates.
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable e) {
      // Going through rethrow lets a checked Throwable leave a method that declares none.
      throw rethrow(e);
    }
  }

  /**
   * The cast to T is erased, so t is thrown unchanged and no wrapper is created; the
   * RuntimeException return type only lets callers write throw rethrow(e), since the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }


  /**
   * Builds a string as a running sum: the first byte is 117 - offset and each following byte adds
   * the next delta from ENCODED_BYTES.
   */
  private static void expandToString(int skip,
                                     byte unit,
                                     short offset,
                                     Object[] out) {
    int intA = 117 - offset;
    // Start index into ENCODED_BYTES; with skip 0, as every caller passes, reading begins at index
    // 4.
    int intB = 4 - ((skip) * (2));
    byte[] bytes = ENCODED_BYTES;
    int len = (unit) * (4);
    // The array holds 1 - 4*unit bytes and lenB is its last index. With unit 0, as every caller
    // passes, there is one byte, and the loop returns after writing it without reading any delta.
    byte[] decoded = new byte[1 - len];
    int lenB = 0 - len;
    int idx;
    if (bytes == null) {
      int start = intB;
      idx = 0;
      intB++;
      intA = lenB + start;
    } else {
      idx = 0;
    }
    while (true) {
      decoded[idx] = (byte) (intA);
      if (idx == lenB) {
        // The hibyte constructor makes each char (0 << 8) | (byte & 0xFF), so every byte maps to
        // one char in the 0..255 range.
        out[0] = new String(decoded, 0);
        return;
      }
      idx += 1;
      // Each later byte is the previous value plus this delta, narrowed to a byte when stored.
      byte delta = bytes[intB];
      intB++;
      intA += delta;
    }
  }
}
