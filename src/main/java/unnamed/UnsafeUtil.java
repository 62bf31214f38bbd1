/*
 * Obtains the JVM's sun.misc.Unsafe instance by reflection and checks which of its memory and
 * array methods exist, then exposes the results as flags plus thin byte-array accessors. The
 * static fields are initialised in declaration order: unsafe first, then the two availability
 * flags, which both test it for null, then the array base offset, which reads arrayAccessAvailable
 * and so must come after it. Each check and lookup turns any Throwable into a false, -1 or null
 * result instead of letting class initialisation fail.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/** Utility class for working with unsafe. */
public final class UnsafeUtil {
  public static final Unsafe unsafe = getUnsafe();
  public static final boolean addressAccessAvailable = checkAddressAccess();
  public static final boolean arrayAccessAvailable = checkArrayAccess();
  /**
   * Holds -1 when array access is unavailable; the int from computeArrayBaseOffset is widened to
   * long here.
   */
  public static final long arrayBaseOffset = computeArrayBaseOffset();

  public static boolean isAddressAccessAvailable() {
    return addressAccessAvailable;
  }

  public static boolean isArrayAccessAvailable() {
    return arrayAccessAvailable;
  }

  public static long getArrayBaseOffset() {
    return arrayBaseOffset;
  }

  /**
   * Offsets are measured from the start of the array object, so a caller adds arrayBaseOffset to a
   * byte index: index 3 becomes arrayBaseOffset + 3.
   */
  public static long getLong(byte[] data, long offset) {
    return unsafe.getLong(data, offset);
  }

  public static byte getByte(byte[] data, long offset) {
    return unsafe.getByte(data, offset);
  }

  public static void putByte(byte[] data, long offset, byte value) {
    unsafe.putByte(data, offset, value);
  }

  /**
   * Returns true only when every listed signature is found on the runtime Unsafe class; a missing
   * one throws NoSuchMethodException, which is caught.
   */
  public static boolean checkAddressAccess() {
    if (unsafe == null) {
      return false;
    }
    try {
      Class<?> clazz = unsafe.getClass();
      clazz.getMethod("objectFieldOffset", Field.class);
      clazz.getMethod("getByte", long.class);
      clazz.getMethod("getLong", Object.class, long.class);
      clazz.getMethod("putByte", long.class, byte.class);
      clazz.getMethod("getLong", long.class);
      clazz.getMethod("copyMemory", long.class, long.class, long.class);
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

  public static boolean checkArrayAccess() {
    if (unsafe == null) {
      return false;
    }
    try {
      Class<?> clazz = unsafe.getClass();
      clazz.getMethod("arrayBaseOffset", Class.class);
      clazz.getMethod("getByte", Object.class, long.class);
      clazz.getMethod("putByte", Object.class, long.class, byte.class);
      clazz.getMethod("getLong", Object.class, long.class);
      clazz.getMethod("copyMemory", Object.class, long.class, Object.class, long.class, long.class);
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

  public static int computeArrayBaseOffset() {
    return arrayAccessAvailable ? unsafe.arrayBaseOffset(byte[].class) : -1;
  }

  public static Field findField(Class<?> clazz, String fieldName) {
    try {
      Field field = clazz.getDeclaredField(fieldName);
      field.setAccessible(true);
      return field;
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * Returns -1 for a null field, which findField yields on failure, or when Unsafe was not
   * obtained.
   */
  public static long fieldOffset(Field field) {
    return field == null || unsafe == null ? -1 : unsafe.objectFieldOffset(field);
  }

  // The buffer address offset is looked up but not kept.
  static {
    fieldOffset(findField(Buffer.class, "address"));
  }

  public static Unsafe getUnsafe() {
    Unsafe unsafe = null;
    try {
      unsafe =
          AccessController.doPrivileged(
              new PrivilegedExceptionAction<Unsafe>() {
                @Override
                public Unsafe run() throws Exception {
                  // Scans the declared fields of Unsafe and returns the first one whose value is
                  // an Unsafe, or null if none is.
                  Field[] fields = Unsafe.class.getDeclaredFields();

                  for (Field field : fields) {
                    field.setAccessible(true);
                    final Object o = field.get(null);
                    if (Unsafe.class.isInstance(o)) {
                      return Unsafe.class.cast(o);
                    }
                  }

                  return null;
                }
              });
    } catch (Throwable e) {
      // Unsafe is not available.
    }
    return unsafe;
  }
}
