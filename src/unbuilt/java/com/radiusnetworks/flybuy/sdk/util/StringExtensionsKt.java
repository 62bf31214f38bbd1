/*
 * Turns a string into space-separated, title-cased words. snakeCaseToTitleCaseUS gets its
 * separator from decrypt at runtime, splits the input on it, and upper-cases the first letter of
 * each piece through TitleCaseFunction. decrypt maps each entry of encodedChars through a static
 * int method found by reflection, then builds the output from key arrays, a shift and a key value.
 * Each reflective Method is cached in ReflectionSupport.methodCache under a fixed int, and its
 * name comes from decodeString. The static counters below are read and rewritten on every call
 * without locking, so they are state shared across threads.
 */
package com.radiusnetworks.flybuy.sdk.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

import internal.CharCasing;
import internal.ConfigOptions;
import internal.LambdaBase;
import internal.NullChecks;
import internal.ReflectionSupport;
import internal.TextJoining;
import internal.TextSplitting;
import internal.UnaryFunction;

public final class StringExtensionsKt {
    /**
     * Byte table that decodeString walks by position; its first entry also seeds the method-name
     * offsets in decrypt.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeOffset;
    /**
     * rotatingIndexA and rotatingIndexB are rewritten modulo 128 while decrypt runs, and in the
     * forward pass the parity of rotatingIndexB + 99 picks the index formula.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    /**
     * sequenceIndex is assigned only in the static block, so snakeCaseToTitleCaseUS always reads 0
     * from it; sequenceCounter only receives writes.
     */
    private static int sequenceIndex;
    private static int sequenceCounter;
    /**
     * Source characters; decrypt maps a copy of them and leaves this array unchanged.
     */
    private static char[] encodedChars;
    /**
     * Passed through a reflective int method; decrypt subtracts the result from every output
     * character.
     */
    private static int keyValue;
    /**
     * Pass selectors; the forward pass returns when it finishes, so the later passes run only when
     * useForwardPass is false.
     */
    private static boolean useReversePass;
    private static boolean useForwardPass;

    // Decodes an obfuscated string from the given key arrays and stores it in output[0].
    private static void decrypt(int[] intKeys, char[] charKeys, byte[] byteKeys, int shift, Object[] output) {
        // Every throwable, checked or not, reaches the outer catch and leaves through rethrow
        // unchanged.
        try {
            int remainder = 2 % 2;
            // Holds the loop position (index) and length (count); the pass loops pass it twice to
            // a reflective method after each character.
            ConfigOptions options = new ConfigOptions();
            char[] chars = encodedChars;
            Throwable failure;
            block: {
                if (chars != null) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; ++index) {
                        // Example: with rotatingIndexA at 0, rotatingIndexB becomes 53.
                        int next = rotatingIndexA + 53;
                        rotatingIndexB = next % 128;
                        int parity = next % 2;
                        char ch = chars[index];
                        char decodedChar;
                        try {
                            Object[] callArgs = new Object[]{(int) ch};
                            // On a cache miss the class is loaded from computed arguments, the
                            // method name is built by decodeString, and the Method is stored so
                            // later characters skip the lookup.
                            Object method = ReflectionSupport.methodCache.get(-1788622010);
                            if (method == null) {
                                byte offsetA = (byte) 2;
                                byte offsetB = (byte) (offsetA - 3);
                                float zeroF = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionSupport.loadClass(1022 - (zeroF > 0.0F ? 1 : (zeroF == 0.0F ? 0 : -1)), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 31 - TextUtils.lastIndexOf("", '0'));
                                Object[] nameHolder = new Object[1];
                                decodeString(offsetA, offsetB, (byte) (offsetB + 1), nameHolder);
                                method = cls.getMethod((String) nameHolder[0], new Class[]{Integer.TYPE});
                                ReflectionSupport.methodCache.put(-1788622010, method);
                            }
                            // The method is static (null receiver) and must return a Character;
                            // any failure jumps out of the block to the shared unwrapping path.
                            decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break block;
                        }
                        decoded[index] = decodedChar;
                    }
                    // From here on, chars is the mapped copy.
                    chars = decoded;
                }
                // The key goes through a second cached static int-to-int method; its result is the
                // amount taken off every output character.
                int keyArg = keyValue;
                int decodedKey;
                try {
                    Object[] callArgs = new Object[]{keyArg};
                    Object method = ReflectionSupport.methodCache.get(1347482951);
                    if (method == null) {
                        byte offsetA = (byte) 0;
                        byte offsetB = (byte) (offsetA - 1);
                        int color = Color.alpha(0);
                        Class cls = (Class) ReflectionSupport.loadClass(980 + color, (char) (49942 - ExpandableListView.getPackedPositionGroup(0L)), 42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] nameHolder = new Object[1];
                        decodeString(offsetA, offsetB, (byte) (offsetB + 1), nameHolder);
                        method = cls.getMethod((String) nameHolder[0], new Class[]{Integer.TYPE});
                        ReflectionSupport.methodCache.put(1347482951, method);
                    }
                    decodedKey = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break block;
                }
                // The output length equals byteKeys.length, so byteKeys must be non-null when this
                // flag is set.
                if (useForwardPass) {
                    options.count = byteKeys.length;
                    char[] decoded = new char[options.count];
                    options.index = 0;
                    while (true) {
                        if (options.index >= options.count) {
                            String text = new String(decoded);
                            int index = rotatingIndexA + 25;
                            rotatingIndexB = index % 128;
                            int parity = index % 2;
                            output[0] = text;
                            return;
                        }
                        int index = rotatingIndexB + 99;
                        rotatingIndexA = index % 128;
                        if (index % 2 != 0) {
                            int invokeIndex = options.index;
                            int lengthVal = options.count;
                            decoded[invokeIndex] = (char) (chars[byteKeys[0 % options.index] * shift] - decodedKey);
                            try {
                                Object[] callArgs = new Object[]{options, options};
                                Object method = ReflectionSupport.methodCache.get(-540891207);
                                if (method == null) {
                                    byte offsetA = (byte) (encodedBytes[0] - 1);
                                    byte offsetB = (byte) -1;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class cls = (Class) ReflectionSupport.loadClass(404 - ImageFormat.getBitsPerPixel(0), (char) (43589 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))), 10 - TextUtils.indexOf("", '0', 0, 0));
                                    Object[] nameHolder = new Object[1];
                                    decodeString(offsetA, offsetB, (byte) (offsetB + 1), nameHolder);
                                    method = cls.getMethod((String) nameHolder[0], new Class[]{Object.class, Object.class});
                                    ReflectionSupport.methodCache.put(-540891207, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                // Nothing in this loop writes options.index, so the loop only
                                // moves on if the reflective call changes it.
                                continue;
                            } catch (Throwable error) {
                                // Reflection wraps the target's exception, so the cause is thrown
                                // when there is one.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                        // Reads byteKeys from the back and adds shift to get a position in chars;
                        // e.g. count 1 with key -127 and shift 127 reads chars[0], then subtracts
                        // decodedKey.
                        decoded[options.index] = (char) (chars[byteKeys[options.count - 1 - options.index] + shift] - decodedKey);
                        try {
                            Object[] callArgs = new Object[]{options, options};
                            Object method = ReflectionSupport.methodCache.get(-540891207);
                            if (method == null) {
                                byte offsetA = (byte) (encodedBytes[0] - 1);
                                byte offsetB = (byte) -1;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionSupport.loadClass((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 404, (char) (43590 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) + 11);
                                Object[] nameHolder = new Object[1];
                                decodeString(offsetA, offsetB, (byte) (offsetB + 1), nameHolder);
                                method = cls.getMethod((String) nameHolder[0], new Class[]{Object.class, Object.class});
                                ReflectionSupport.methodCache.put(-540891207, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break block;
                        }
                    }
                }
                // Only the int-key pass uses start.
                int start = 0;
                // Same idea over charKeys, read from the back, but shift is subtracted from the
                // key.
                if (useReversePass) {
                    options.count = charKeys.length;
                    char[] decoded = new char[options.count];
                    options.index = 0;
                    while (options.index < options.count) {
                        decoded[options.index] = (char) (chars[charKeys[options.count - 1 - options.index] - shift] - decodedKey);
                        try {
                            Object[] callArgs = new Object[]{options, options};
                            Object method = ReflectionSupport.methodCache.get(-540891207);
                            if (method == null) {
                                byte offsetA = (byte) (encodedBytes[0] - 1);
                                byte offsetB = (byte) -1;
                                int temp = 405 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionSupport.loadClass(temp, (char) (43589 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1))), TextUtils.getTrimmedLength("") + 11);
                                Object[] nameHolder = new Object[1];
                                decodeString(offsetA, offsetB, (byte) (offsetB + 1), nameHolder);
                                method = cls.getMethod((String) nameHolder[0], new Class[]{Object.class, Object.class});
                                ReflectionSupport.methodCache.put(-540891207, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break block;
                        }
                    }
                    output[0] = new String(decoded);
                    return;
                }
                // The int-key pass uses no reflection: start moves index forward by one each
                // round, and the loop stops once it reaches intKeys.length.
                options.count = intKeys.length;
                char[] decoded = new char[options.count];
                while (true) {
                    options.index = start;
                    if (options.index >= options.count) {
                        break;
                    }
                    int temp = rotatingIndexB + 65;
                    rotatingIndexA = temp % 128;
                    int parity = temp % 2;
                    decoded[options.index] = (char) (chars[intKeys[options.count - 1 - options.index] - shift] - decodedKey);
                    start = options.index + 1;
                }
                output[0] = new String(decoded);
                return;
            }
            // All failures in the block come here; the wrapped cause is thrown in place of the
            // reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        // Both pass flags start true, so the forward pass is the one that runs.
        decodeOffset = 97;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        sequenceIndex = 0;
        sequenceCounter = 1;
        encodedChars = new char[]{'\u8319'};
        keyValue = -1344961672;
        useReversePass = true;
        useForwardPass = true;
    }

    /**
     * Example: if the split yields "order" and "ready", the result is "Order Ready"; pieces that
     * are already capitalised are left as they are.
     */
    public static final String snakeCaseToTitleCaseUS(String str) {
        int remainder = 2 % 2;
        NullChecks.checkParameter((Object) str, "");
        byte[] bytes = {-127};
        // The shift is 127 plus the fling velocity shifted right by 16, and it must match the
        // single key below so the key selects a valid position in chars.
        int argOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
        String[] array = new String[1];
        Object[] result = new Object[1];
        // Only byteKeys is passed; the int and char key arrays may be null because the forward
        // pass returns before either is read.
        decrypt(null, null, bytes, argOffset, result);
        // The decoded separator is interned and wrapped in a one-element array, which is the form
        // the split call takes.
        array[0] = ((String) result[0]).intern();
        // The pieces are joined with a single space, and each one goes through TitleCaseFunction
        // first.
        String converted = TextJoining.joinToString(TextSplitting.split(str, array, false, 0, 6, null), " ", null, null, 0, null, new TitleCaseFunction(), 30, null);
        // sequenceIndex is 0, so index is 39, which is odd, and the method returns converted.
        int index = sequenceIndex + 39;
        sequenceCounter = index % 128;
        if (index % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return converted;
    }

    // Upper-cases the first character of a single word using the US locale.
    static final class TitleCaseFunction extends LambdaBase<CharSequence> implements UnaryFunction<String, CharSequence> {
        @Override
        public final CharSequence invoke(String value) {
            NullChecks.checkParameter((Object) value, "");
            String text = value;
            // An empty piece is returned unchanged.
            if (text.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char charAt = text.charAt(0);
                String firstChar;
                // Only a lower-case first character is changed; Locale.US makes the result the
                // same whatever the device locale.
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.US;
                    NullChecks.checkValue(locale, "");
                    firstChar = CharCasing.titlecase(charAt, locale);
                } else {
                    firstChar = String.valueOf(charAt);
                }
                StringBuilder appended = builder.append((Object) firstChar);
                // The rest is copied as it is, so "mIXED" becomes "MIXED".
                String rest = text.substring(1);
                NullChecks.checkValue(rest, "");
                text = appended.append(rest).toString();
            }
            return text;
        }

        public TitleCaseFunction() {
            super(1);
        }
    }

    /**
     * Builds a string of 1 - 3 * count bytes. The accumulator starts at seed + 112, and from
     * position offset + 5 onward each table byte is added to it; every step writes the current
     * total. Example: count 0 gives a one-slot array and last 0, so the accumulator is written
     * once and the method returns without reading the table.
     */
    private static void decodeString(int seed, short offset, byte count, Object[] result) {
        byte[] table = encodedBytes;
        int span = count * 3;
        int pos = offset + 4;
        int acc = seed + 112;
        byte[] out = new byte[1 - span];
        int last = 0 - span;
        int outIndex = -1;
        // A null table adds pos into the starting total instead.
        if (table == null) {
            acc += pos;
            outIndex = -1;
        }
        while (true) {
            outIndex++;
            pos++;
            // The narrowing cast keeps only the low 8 bits of the running total.
            out[outIndex] = (byte) acc;
            if (outIndex == last) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            acc = table[pos] + acc;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without being declared; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
