/*
 * Registers two components with a component container and decodes a name string for a third,
 * library-version entry. getComponents builds a spec for FirebaseInstanceId, which draws on a
 * required FirebaseApp and InstallationsApi plus optional user-agent and heartbeat providers. It
 * also builds a spec for InstanceIdSource, which wraps that instance in InstanceIdSourceAdapter.
 * The name comes from decodeString, which finds static helper methods by reflection, caches them
 * in ReflectionCache.methods and builds their names with decodeFragment. The static counters sPos,
 * sBase and stateA are rewritten on every pass, so their values carry over between calls.
 */
package com.google.firebase.iid;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import support.ComponentSpec;
import support.DependencySpec;
import support.HeartBeatSource;
import support.IndexHolder;
import support.InstallationsApi;
import support.InstanceIdSource;
import support.LibraryVersion;
import support.PendingTask;
import support.PendingTasks;
import support.ReflectionCache;
import support.TokenResult;
import support.UserAgentSource;

/**
 * All helpers here are static, so every instance shares the counters and the decoding state below.
 */
public final class Registrar implements ComponentRegistrar {
  /**
   * Read only by decodeFragment, and only when it has to produce more than one byte.
   */
  private static final byte[] encodedBytes = {};
  private static final int decodeOffset;
  /**
   * sPos and sBase feed each other: decodeString derives sBase from sPos for every character and
   * sets sPos from sBase once at the end.
   */
  private static int sPos;
  private static int sBase;
  /**
   * stateB is assigned only in the static initializer, so every toggle computed from it in
   * getComponents is a fixed number; stateA only receives those results.
   */
  private static int stateA;
  private static int stateB;
  /**
   * Source array read in decodeString at offset plus the current position.
   */
  private static char[] sChars;
  /**
   * Passed unchanged as the third long argument of the per-character combining helper.
   */
  private static long sKey;

  static {
    decodeOffset = 236;
    sPos = 0;
    sBase = 1;
    stateA = 0;
    stateB = 1;
    sChars = new char[]{};
    sKey = 1095741773486325586L;
  }

  @Override
  public List<ComponentSpec<?>> getComponents() {
    int filler = 2 % 2;
    // With stateB at 1 this gives 32, so stateA becomes 32.
    int toggle = stateB + 31;
    stateA = toggle % 128;
    int parity = toggle % 2;
    // The factory asks the container for exactly the types declared with add: plain get for the
    // two required ones and getProvider for the two optional providers, so a new constructor
    // dependency must also be declared here.
    ComponentSpec<FirebaseInstanceId> firebaseInstanceId =
        ComponentSpec.builder(FirebaseInstanceId.class)
            .add(DependencySpec.required(FirebaseApp.class))
            .add(DependencySpec.optionalProvider(UserAgentSource.class))
            .add(DependencySpec.optionalProvider(HeartBeatSource.class))
            .add(DependencySpec.required(InstallationsApi.class))
            .factory(
                container -> {
                  int padding = 2 % 2;
                  FirebaseInstanceId instanceId =
                      new FirebaseInstanceId(
                          container.get(FirebaseApp.class),
                          container.getProvider(UserAgentSource.class),
                          container.getProvider(HeartBeatSource.class),
                          container.get(InstallationsApi.class));
                  // With stateB fixed at 1 the sum is 80, which is even, so the new instance is
                  // returned.
                  int factoryToggle = stateB + 79;
                  stateA = factoryToggle % 128;
                  if (factoryToggle % 2 != 0) {
                    throw null;
                  }
                  return instanceId;
                })
            .markEager()
            .build();

    // Declares FirebaseInstanceId as its one dependency, which is what lets the factory below
    // fetch the instance produced by the first spec.
    ComponentSpec<InstanceIdSource> firebaseInstanceIdService =
        ComponentSpec.builder(InstanceIdSource.class)
            .add(DependencySpec.required(FirebaseInstanceId.class))
            .factory(
                container -> {
                  int padding = 2 % 2;
                  // A new adapter is made on each factory call, holding the FirebaseInstanceId
                  // fetched from the container.
                  InstanceIdSourceAdapter adapter =
                      new InstanceIdSourceAdapter(container.get(FirebaseInstanceId.class));
                  // 1 + 23 = 24, so stateA becomes 24.
                  int factoryToggle = stateB + 23;
                  stateA = factoryToggle % 128;
                  int factoryParity = factoryToggle % 2;
                  return adapter;
                })
            .build();

    // The offset, key and length for the name come from platform calls; decodeString writes its
    // result into name[0], so the array needs at least one slot.
    int nameOffset = ExpandableListView.getPackedPositionGroup(0L);
    char nameKey = (char) (Color.blue(0) + 22176);
    int nameLength = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    Object[] name = new Object[1];
    decodeString(nameOffset, nameKey, nameLength, name);
    // Arrays.asList gives a fixed-size list backed by the array, so callers can't add or remove
    // entries; interning makes equal decoded names share one String instance.
    List<ComponentSpec<?>> components = Arrays.asList(firebaseInstanceId, firebaseInstanceIdService,
        LibraryVersion.of("", ((String) name[0]).intern()));
    // 1 + 83 = 84, leaving stateA at 84 when the list is returned.
    int returnToggle = stateB + 83;
    stateA = returnToggle % 128;
    int returnParity = returnToggle % 2;
    return components;
  }

  // Decodes an obfuscated string from sChars into out[0], using reflectively resolved helpers.
  private static void decodeString(int offset, char lowByteKey, int length, Object[] out) {
    // Everything is wrapped so that any Throwable, checked or not, leaves through rethrow without
    // a throws clause on this method.
    try {
      int padding = 2 % 2;
      // The holder carries the loop position; both loops depend on the reflective advance call to
      // move index forward, since nothing else here changes it after it is reset to 0.
      IndexHolder param = new IndexHolder();
      // One long per output character, filled by the first loop and narrowed to chars by the
      // second; with length 0 both loops are skipped and out[0] gets a string of length 0.
      long[] longDecoded = new long[length];
      param.index = 0;
      while (param.index < length) {
        // sPos starts at 0, so the first character gives 121, which is odd and selects the else
        // branch reading sChars[offset + index]; sBase becomes 121.
        int toggle = sPos + 121;
        sBase = toggle % 128;
        Throwable failure;
        // The labeled block lets any failed step break out to the shared unwrapping below, while a
        // fully successful iteration ends in continue and never reaches it.
        attempt: {
          if (toggle % 2 == 0) {
            int slot = param.index;
            char source = sChars[offset / param.index];
            long mixed;
            try {
              Object[] args = {(int) source};
              Object method = ReflectionCache.methods.get(651726410);
              if (method == null) {
                long nanos = SystemClock.elapsedRealtimeNanos();
                int classKey = 522 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                char classSalt = (char) (Color.rgb(0, 0, 0) + 16777216);
                float fraction = TypedValue.complexToFloat(0);
                Class<?> type = (Class<?>) ReflectionCache.resolveClass(classKey, classSalt,
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 34);
                byte zero = 0;
                byte same = zero;
                Object[] methodName = new Object[1];
                decodeFragment(zero, same, (byte) (same | 0x34), methodName);
                method = type.getMethod((String) methodName[0], int.class);
                ReflectionCache.methods.put(651726410, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break attempt;
            }
            long position = param.index;
            long key = sKey;
            long decoded;
            try {
              Object[] args = new Object[4];
              args[3] = (int) lowByteKey;
              args[2] = key;
              args[1] = position;
              args[0] = mixed;
              Object method = ReflectionCache.methods.get(1549990736);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.resolveClass(Color.red(0) + 416,
                    (char) (60785 - ExpandableListView.getPackedPositionGroup(0L)),
                    10 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                byte zero = 0;
                byte same = zero;
                Object[] methodName = new Object[1];
                decodeFragment(zero, same, (byte) (same + 3), methodName);
                method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                ReflectionCache.methods.put(1549990736, method);
              }
              decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break attempt;
            }
            longDecoded[slot] = decoded;
            try {
              Object[] args = {param, param};
              Object method = ReflectionCache.methods.get(-1901693445);
              if (method == null) {
                int classKey = ImageFormat.getBitsPerPixel(0) + 1450;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float fraction = TypedValue.complexToFloat(0);
                Class<?> type = (Class<?>) ReflectionCache.resolveClass(classKey,
                    (char) (57947 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 13);
                byte zero = 0;
                byte same = zero;
                Object[] methodName = new Object[1];
                decodeFragment(zero, same, same, methodName);
                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1901693445, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          } else {
            // Each character passes three static methods found by reflection: one turns the source
            // char into a long, one combines that long with the position, sKey and lowByteKey, and
            // one advances param.
            int slot = param.index;
            char source = sChars[offset + param.index];
            long mixed;
            try {
              Object[] args = {(int) source};
              // Lookups are cached under fixed integer keys, so class resolution and name building
              // run only on a miss; both branches use the same keys, so whichever runs first fills
              // the cache for the other.
              Object method = ReflectionCache.methods.get(651726410);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0) + 521,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    34 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte zero = 0;
                byte same = zero;
                Object[] methodName = new Object[1];
                decodeFragment(zero, same, (byte) (same | 0x34), methodName);
                // The parameter type must be int.class to match the boxed Integer in args; invoke
                // with a null receiver requires the found method to be static.
                method = type.getMethod((String) methodName[0], int.class);
                ReflectionCache.methods.put(651726410, method);
              }
              // Unboxing a null result would throw NullPointerException, which the catch records
              // as the failure.
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break attempt;
            }
            long position = param.index;
            long key = sKey;
            long decoded;
            try {
              // Argument order must match the signature of three longs then an int: the mixed
              // value, the position, sKey and the key char widened to int.
              Object[] args = new Object[4];
              args[3] = (int) lowByteKey;
              args[2] = key;
              args[1] = position;
              args[0] = mixed;
              Object method = ReflectionCache.methods.get(1549990736);
              if (method == null) {
                long uptime = SystemClock.uptimeMillis();
                Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                    417 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60785),
                    9 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte zero = 0;
                byte same = zero;
                Object[] methodName = new Object[1];
                decodeFragment(zero, same, (byte) (same + 3), methodName);
                method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                ReflectionCache.methods.put(1549990736, method);
              }
              decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break attempt;
            }
            // Stored at the position captured before the advance call, so the index change made by
            // that call can't shift where this value lands.
            longDecoded[slot] = decoded;
            try {
              // The same holder is passed twice; this call must move param.index forward or the
              // loop never ends.
              Object[] args = {param, param};
              Object method = ReflectionCache.methods.get(-1901693445);
              if (method == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1449,
                    (char) (TextUtils.getCapsMode("", 0, 0) + 57947),
                    View.resolveSizeAndState(0, 0, 0) + 13);
                byte zero = 0;
                byte same = zero;
                Object[] methodName = new Object[1];
                decodeFragment(zero, same, same, methodName);
                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                ReflectionCache.methods.put(-1901693445, method);
              }
              ((Method) method).invoke(null, args);
              // continue skips the failure handling, which is reached only after a break or a
              // caught exception.
              continue;
            } catch (Throwable e) {
              failure = e;
            }
          }
        }
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
        // underlying cause is thrown when present and the caught Throwable otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The second pass narrows each long to its low 16 bits through int to char.
      char[] charDecoded = new char[length];
      param.index = 0;
      while (param.index < length) {
        // For sPos 0 the sum is 13, which is odd, so the character is stored by the code after
        // this if block; sBase becomes 13.
        int toggle = sPos + 13;
        sBase = toggle % 128;
        if (toggle % 2 == 0) {
          charDecoded[param.index] = (char) (int) longDecoded[param.index];
          try {
            Object[] args = {param, param};
            Object method = ReflectionCache.methods.get(-1901693445);
            if (method == null) {
              float friction = ViewConfiguration.getScrollFriction();
              Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                  1450 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                  (char) (Gravity.getAbsoluteGravity(0, 0) + 57947),
                  13 - Drawable.resolveOpacity(0, 0));
              byte zero = 0;
              byte same = zero;
              Object[] methodName = new Object[1];
              decodeFragment(zero, same, same, methodName);
              method = type.getMethod((String) methodName[0], Object.class, Object.class);
              ReflectionCache.methods.put(-1901693445, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int trap = 68 / 0;
          continue;
        }
        // Stores the character, then the cached advance method moves param.index on, as in the
        // first loop.
        charDecoded[param.index] = (char) (int) longDecoded[param.index];
        try {
          Object[] args = {param, param};
          Object method = ReflectionCache.methods.get(-1901693445);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                1448 - TextUtils.lastIndexOf("", '0', 0),
                (char) (57947 - Color.argb(0, 0, 0, 0)),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13);
            byte zero = 0;
            byte same = zero;
            Object[] methodName = new Object[1];
            decodeFragment(zero, same, same, methodName);
            method = type.getMethod((String) methodName[0], Object.class, Object.class);
            ReflectionCache.methods.put(-1901693445, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Same unwrapping of the invoke wrapper as in the first loop.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      String result = new String(charDecoded);
      // With sBase at 13 from the loop above, 13 + 103 = 116, so sPos becomes 116 for the next
      // call and the result is written to out[0].
      int toggle = sBase + 103;
      sPos = toggle % 128;
      if (toggle % 2 != 0) {
        throw null;
      }
      out[0] = result;
    } catch (Throwable undeclared) {
      // rethrow never returns normally; writing throw here lets the compiler treat the catch as
      // ending the method.
      throw rethrow(undeclared);
    }
  }

  // Builds a reflective method name from the encoded byte table.
  private static void decodeFragment(byte blocks, byte step, byte seed, Object[] out) {
    // Every call in this class passes blocks 0, which makes length 1.
    int length = blocks * 4 + 1;
    byte[] byteArray = new byte[length];
    int i = -1;
    int start = 3 - step * 2;
    // Each later byte would add the next encodedBytes entry to this running value, starting at
    // index start + 1.
    int value = seed + 65;
    if (encodedBytes == null) {
      i = -1;
      value += start;
    }
    // The byte is stored before the length check, so a length of 1 yields one byte and the loop
    // stops without reading encodedBytes.
    while (true) {
      i++;
      byteArray[i] = (byte) value;
      if (i == length - 1)
        break;
      start++;
      value += encodedBytes[start];
    }
    // The String(byte[], int hibyte) constructor makes each char from a byte's low 8 bits with a
    // zero high byte, so no charset is involved.
    out[0] = new String(byteArray, 0);
  }

  /**
   * T is erased, so the cast is unchecked and the original Throwable, checked or not, is thrown as
   * is; the RuntimeException return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Exposes a FirebaseInstanceId through the InstanceIdSource interface, forwarding each call to
   * the wrapped instance.
   */
  public static class InstanceIdSourceAdapter implements InstanceIdSource {
    final FirebaseInstanceId instanceId;

    public InstanceIdSourceAdapter(FirebaseInstanceId instanceId) {
      this.instanceId = instanceId;
    }

    @Override
    public void addTokenListener(InstanceIdSource.TokenListener handler) {
      this.instanceId.addTokenListener(handler);
    }

    @Override
    public String getToken() {
      // Unlike getTokenTask there is no fallback task here; whatever peekToken returns, null
      // included, goes straight to the caller.
      return this.instanceId.peekToken();
    }

    @Override
    public PendingTask<String> getTokenTask() {
      // A non-null peeked token is wrapped in an already-completed task so no result task is
      // requested; otherwise the TokenResult task is mapped to its token string.
      String token = this.instanceId.peekToken();
      if (token != null) {
        return PendingTasks.forResult(token);
      }

      return this.instanceId.getTokenResultTask().continueWith(
          task -> ((TokenResult) task.getResult()).getToken());
    }

    @Override
    public void deleteToken(String subtype, String keyPair) throws IOException {
      // No catch here, so any IOException from the instance reaches the caller unchanged.
      this.instanceId.deleteToken(subtype, keyPair);
    }
  }
}
