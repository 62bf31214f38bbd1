package androidx.multidex;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import common.CipherState;
import common.DynamicClasses;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = -1;
  private static char[] invokeSuspend;
  private static char valueOf;
  private static final byte[] $$a = {};
  private static final int $$b;
  private static int $10;
  private static int $11;
  private static int values;
  private static int create;
  public static final String VERSION_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;

  static {
    $$b = 3;
    $10 = 0;
    $11 = 1;
    values = 0;
    create = 1;
    invoke();
    VERSION_NAME = "";
    FLAVOR = "";
    char[] buildTypeData = {};
    int buildTypeLength = ExpandableListView.getPackedPositionType(0L) + 7;
    byte buildTypeOffset = (byte) (3 - (KeyEvent.getMaxKeyCode() >> 16));
    Object[] buildTypeOut = new Object[1];
    a(buildTypeData, buildTypeLength, buildTypeOffset, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    char[] applicationIdData = {};
    int applicationIdLength = Color.green(0) + 17;
    byte applicationIdOffset = (byte) (TextUtils.indexOf("", "") + 22);
    Object[] applicationIdOut = new Object[1];
    a(applicationIdData, applicationIdLength, applicationIdOffset, applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int counter = create + 83;
    values = counter % 128;
    if (counter % 2 != 0) {
      throw null;
    }
  }

  // Decodes an encoded string and stores it in out[0].
  private static void a(char[] input, int length, byte offset, Object[] out) {
    try {
      int unusedParity = 2 % 2;
      CipherState state = new CipherState();
      char[] table = BuildConfig.invokeSuspend;
      Throwable error;
      decode: {
        if (table != null) {
          int counter = $10 + 123;
          $11 = counter % 128;
          int counterParity = counter % 2;
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          int index = 0;
          while (index < tableLength) {
            int step = $11 + 59;
            $10 = step % 128;
            if (step % 2 != 0) {
              char source = table[index];
              char converted;
              try {
                Object[] args = {(int) source};
                Object method = DynamicClasses.methodCache.get(-1050975194);
                if (method == null) {
                  Class type = (Class) DynamicClasses.valueOf(1373
                      - (android.os.Process.myPid() >> 22),
                      (char) (Drawable.resolveOpacity(0, 0) + 23935),
                      22 - (ViewConfiguration.getEdgeSlop() >> 16));
                  byte nameSeed = (byte) ($$b - 3);
                  byte nameLength = (byte) nameSeed;
                  Object[] name = new Object[1];
                  b(nameSeed, nameLength, (byte) nameLength, name);
                  method = type.getMethod((String) name[0], int.class);
                  DynamicClasses.methodCache.put(-1050975194, method);
                }
                converted = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              mapped[index] = converted;
              continue;
            }
            char source = table[index];
            char converted;
            try {
              Object[] args = {(int) source};
              Object method = DynamicClasses.methodCache.get(-1050975194);
              if (method == null) {
                Class type = (Class) DynamicClasses.valueOf(1373
                    - Color.argb(0, 0, 0, 0),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 23935),
                    22 - ExpandableListView.getPackedPositionGroup(0L));
                byte nameSeed = (byte) ($$b - 3);
                byte nameLength = (byte) nameSeed;
                Object[] name = new Object[1];
                b(nameSeed, nameLength, (byte) nameLength, name);
                method = type.getMethod((String) name[0], int.class);
                DynamicClasses.methodCache.put(-1050975194, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decode;
            }
            mapped[index] = converted;
            index++;
          }
          table = mapped;
        }
        char key = BuildConfig.valueOf;
        char keyValue;
        try {
          Object[] args = {(int) key};
          Object method = DynamicClasses.methodCache.get(-1050975194);
          if (method == null) {
            Class type = (Class) DynamicClasses.valueOf(1373
                - TextUtils.getOffsetAfter("", 0),
                (char) (23935 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                View.MeasureSpec.getSize(0) + 22);
            byte nameSeed = (byte) ($$b - 3);
            byte nameLength = (byte) nameSeed;
            Object[] name = new Object[1];
            b(nameSeed, nameLength, (byte) nameLength, name);
            method = type.getMethod((String) name[0], int.class);
            DynamicClasses.methodCache.put(-1050975194, method);
          }
          keyValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decode;
        }
        char[] decoded = new char[length];
        int pairLimit;
        if (length % 2 != 0) {
          int oddStep = $11 + 57;
          $10 = oddStep % 128;
          if (oddStep % 2 != 0) {
            pairLimit = length + 82;
            decoded[pairLimit] = (char) (input[pairLimit] + offset);
          } else {
            pairLimit = length - 1;
            decoded[pairLimit] = (char) (input[pairLimit] - offset);
          }
        } else {
          pairLimit = length;
        }
        if (pairLimit > 1) {
          int pairStep = $11 + 73;
          $10 = pairStep % 128;
          int pairParity = pairStep % 2;
          state.invoke = 0;
          while (state.invoke < pairLimit) {
            int loopStep = $11 + 13;
            $10 = loopStep % 128;
            int loopParity = loopStep % 2;
            state.values = input[state.invoke];
            state.valueOf = input[state.invoke + 1];
            if (state.values == state.valueOf) {
              int sameStep = $11 + 47;
              $10 = sameStep % 128;
              int sameParity = sameStep % 2;
              decoded[state.invoke] = (char) (state.values - offset);
              decoded[state.invoke + 1] = (char) (state.valueOf - offset);
            } else {
              int position;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) keyValue;
                args[10] = state;
                args[9] = state;
                args[8] = (int) keyValue;
                args[7] = state;
                args[6] = state;
                args[5] = (int) keyValue;
                args[4] = state;
                args[3] = state;
                args[2] = (int) keyValue;
                args[1] = state;
                args[0] = state;
                Object method = DynamicClasses.methodCache.get(-198466350);
                if (method == null) {
                  Class type = (Class) DynamicClasses.valueOf(1285
                      - AndroidCharacter.getMirror('0'),
                      (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 27);
                  int seed = $$b;
                  byte nameSeed = (byte) (seed - 3);
                  Object[] name = new Object[1];
                  b(nameSeed, (byte) nameSeed, (byte) seed, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class, Object.class,
                      int.class, Object.class, Object.class, int.class, Object.class);
                  DynamicClasses.methodCache.put(-198466350, method);
                }
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break decode;
              }
              if (position == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) keyValue;
                  args[8] = state;
                  args[7] = (int) keyValue;
                  args[6] = (int) keyValue;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) keyValue;
                  args[2] = (int) keyValue;
                  args[1] = state;
                  args[0] = state;
                  Object method = DynamicClasses.methodCache.get(-36883343);
                  if (method == null) {
                    Class type = (Class) DynamicClasses.valueOf((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 1160, (char) (12898 - Color.argb(0, 0, 0, 0)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17);
                    byte nameSeed = (byte) ($$b - 3);
                    byte nameLength = (byte) nameSeed;
                    Object[] name = new Object[1];
                    b(nameSeed, nameLength, (byte) (nameLength + 2), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                        int.class, Object.class, Object.class, int.class, int.class,
                        Object.class, int.class, Object.class);
                    DynamicClasses.methodCache.put(-36883343, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
                int secondIndex = state.invokeSuspend * keyValue + state.secondColumn;
                decoded[state.invoke] = table[firstIndex];
                decoded[state.invoke + 1] = table[secondIndex];
              } else if (state.create == state.invokeSuspend) {
                int rowStep = $11 + 21;
                $10 = rowStep % 128;
                int rowParity = rowStep % 2;
                state.firstColumn = (state.firstColumn + keyValue - 1)
                    % keyValue;
                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                int firstIndex = state.create * keyValue + state.firstColumn;
                int secondIndex = state.invokeSuspend * keyValue + state.secondColumn;
                decoded[state.invoke] = table[firstIndex];
                decoded[state.invoke + 1] = table[secondIndex];
              } else {
                int firstIndex = state.create * keyValue + state.secondColumn;
                int secondIndex = state.invokeSuspend * keyValue + state.firstColumn;
                decoded[state.invoke] = table[firstIndex];
                decoded[state.invoke + 1] = table[secondIndex];
              }
            }
            state.invoke += 2;
          }
        }
        for (int charIndex = 0; charIndex < length; charIndex++) {
          decoded[charIndex] ^= 0x359a;
        }
        out[0] = new String(decoded);
        return;
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  static void invoke() {
    invokeSuspend = new char[]{};
    valueOf = '\u092e';
  }

  // Builds a method name from the bytes in $$a and stores it in out[0].
  private static void b(int seed, short length, byte start, Object[] out) {
    byte[] data = $$a;
    int value = start + 113;
    int position = 4 - seed * 3;
    int count = length * 4;
    byte[] bytes = new byte[count + 1];
    int index;
    if (data == null) {
      int nextPosition = position;
      nextPosition++;
      index = 0;
      value = position + count;
      position = nextPosition;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      int next = index + 1;
      if (index == count) {
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = data[position];
      position++;
      index = next;
      value = delta + value;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
