/*
 * Registers the messaging component with the component framework. getComponents declares
 * FirebaseMessaging, its dependencies and a factory lambda that pulls each dependency from the
 * container, plus a library-version entry whose string comes from decodeString. determineFactory
 * runs a trial invoke on the injected transport factory and may swap in DefaultMessagingFactory,
 * whose NoOpListener transports discard events. decodeString splits int pairs into 16-bit chars
 * and runs sixteen rounds per block, with helper methods found by reflection and cached in
 * ReflectionCache.methodCache; decodeName builds method names through the same one-element
 * out-array pattern. Every method shares the static counter pairs, which are rewritten modulo 128
 * on each pass.
 */
package com.google.firebase.messaging;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import internal.CipherState;
import internal.ComponentSpec;
import internal.DependencySpec;
import internal.HeartBeatService;
import internal.InstallationsService;
import internal.InstanceIdService;
import internal.LibraryVersionSpec;
import internal.MessageTransport;
import internal.MessageTransportFactory;
import internal.PayloadEncoding;
import internal.PayloadTransformer;
import internal.ReflectionCache;
import internal.ScheduleCallback;
import internal.ServiceProvider;
import internal.SubscriberService;
import internal.TransportEvent;
import internal.UserAgentService;

/**
 * The component framework instantiates this registrar and asks it for component specs; all helpers
 * here are static and share only the static counters below.
 */
public class FirebaseMessagingRegistrar implements ComponentRegistrar {
    /**
     * Running deltas for decodeName: each name byte is the previous byte plus the next entry,
     * starting from a computed base value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeState are updated only by decodeString, and flowCounter and
     * flowState only by determineFactory and getComponents; each update stores (other + constant)
     * % 128, so the values stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Source values for decodeString's round keys; each entry is passed through a reflectively
     * found static int-to-int method before use, and rounds index up to entry 17, so the mapped
     * schedule needs at least 18 entries whenever there is a block to decode.
     */
    private static int[] keySchedule;

    static {
        NAME_SEED = 43;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        keySchedule = new int[]{};
    }

    // Keeps the given transport factory if it accepts JSON payloads, otherwise falls back to a no-op one.
    static MessageTransportFactory determineFactory(MessageTransportFactory factory) {
        int remainder = 2 % 2;
        int step = flowCounter + 81;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A missing factory gets the fallback directly, so no trial call is made on null.
        if (factory == null) {
            DefaultMessagingFactory fallback = new DefaultMessagingFactory();
            int next = flowCounter + 105;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return fallback;
        }
        try {
            // The returned transport is ignored; only whether this call throws matters. Exceptions
            // other than IllegalArgumentException are not caught here and reach the caller.
            factory.invoke("test", String.class, PayloadEncoding.valueOf("json"), String::getBytes);
            return factory;
        } catch (IllegalArgumentException e) {
            return new DefaultMessagingFactory();
        }
    }

    /**
     * Returns a new NoOpListener for every request, whatever the name, type, encoding or
     * transformer, so callers always get a transport object back.
     */
    public static class DefaultMessagingFactory implements MessageTransportFactory {
        @Override
        public <T> MessageTransport<T> invoke(String name, Class<T> type, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer) {
            return new NoOpListener<>();
        }
    }

    /**
     * The private constructor means only code inside this class creates these transports.
     */
    static class NoOpListener<T> implements MessageTransport<T> {
        @Override
        public void create(TransportEvent<T> event, ScheduleCallback callback) {
            // Completes the scheduling request at once by passing null to the callback, so callers
            // waiting on it are not left pending.
            callback.invoke(null);
        }

        private NoOpListener() {
        }

        @Override
        public void invoke(TransportEvent<T> event) {
        }
    }

    @Override
    public List<ComponentSpec<?>> getComponents() {
        int remainder = 2 % 2;
        int step = flowState + 57;
        flowCounter = step % 128;
        int parity = step % 2;
        // The lambda reads FirebaseApp, InstanceIdService, InstallationsService,
        // MessageTransportFactory and SubscriberService with container.values and the two services
        // declared through DependencySpec.invokeSuspend with container.create, which yields
        // ServiceProvider objects; each read must match a dependency declared in this chain.
        ComponentSpec messagingComponent = ComponentSpec.invoke(FirebaseMessaging.class).invokeSuspend(DependencySpec.invoke(FirebaseApp.class)).invokeSuspend(DependencySpec.values(InstanceIdService.class)).invokeSuspend(DependencySpec.invokeSuspend(UserAgentService.class)).invokeSuspend(DependencySpec.invokeSuspend(HeartBeatService.class)).invokeSuspend(DependencySpec.values(MessageTransportFactory.class)).invokeSuspend(DependencySpec.invoke(InstallationsService.class)).invokeSuspend(DependencySpec.invoke(SubscriberService.class)).create(container -> {
            int modulo = 2 % 2;
            FirebaseApp app = container.values(FirebaseApp.class);
            InstanceIdService instanceId = container.values(InstanceIdService.class);
            ServiceProvider userAgent = container.create(UserAgentService.class);
            ServiceProvider heartBeat = container.create(HeartBeatService.class);
            InstallationsService installations = container.values(InstallationsService.class);
            // Routing the injected factory through determineFactory replaces a null factory, or
            // one that rejects the JSON trial call, with DefaultMessagingFactory before
            // FirebaseMessaging is built.
            MessageTransportFactory transportFactory = determineFactory(container.values(MessageTransportFactory.class));
            FirebaseMessaging messaging = new FirebaseMessaging(app, instanceId, userAgent, heartBeat, installations, transportFactory, container.values(SubscriberService.class));
            int next = flowState + 83;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return messaging;
        }).create().valueOf();
        int[] packed = {};
        // For any key-repeat timeout below 65536 the shift yields 0, so the decoded version string
        // is cut to 9 characters.
        int charCount = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
        Object[] decoded = new Object[1];
        // decodeString reports through decoded[0] instead of a return value; a failure inside it
        // is rethrown unchecked and aborts getComponents.
        decodeString(packed, charCount, decoded);
        // The version entry pairs an empty first argument with the interned decoded string; the
        // list holds exactly these two specs.
        List list = Arrays.asList(new ComponentSpec[]{messagingComponent, LibraryVersionSpec.valueOf("", ((String) decoded[0]).intern())});
        int last = flowState + 113;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            int quotient = 90 / 0;
        }
        return list;
    }

    // Decodes a string packed as int pairs, running block rounds whose helpers are looked up reflectively.
    private static void decodeString(int[] packed, int charCount, Object[] result) {
        try {
            int remainder = 2 % 2;
            // The state object carries the current packed index in valueOf and the two 32-bit
            // halves in invoke and create, and is handed to the reflective round and block
            // helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each packed int holds two chars, so the buffer fits every char of every block before
            // trimming to charCount.
            char[] decoded = new char[packed.length * 2];
            int[] schedule = keySchedule;
            Throwable failure;
            prepare: {
                // First pass: map each schedule entry through the static int method cached under
                // 1407052057, resolving it once from a class given by ReflectionCache.valueOf and
                // a name built by decodeName.
                if (schedule != null) {
                    int step = decodeCounter + 117;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int count = schedule.length;
                    int[] mapped = new int[count];
                    int index = 0;
                    while (index < count) {
                        int branch = decodeCounter + 97;
                        decodeState = branch % 128;
                        // The branch taken depends on the parity of decodeCounter + 97; both sides
                        // perform the same lookup and mapping, differing only in the expressions
                        // that feed ReflectionCache.valueOf.
                        if (branch % 2 == 0) {
                            int value = schedule[index];
                            int mappedValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methodCache.get(1407052057);
                                if (method == null) {
                                    // On an empty string TextUtils.indexOf returns -1, so first is
                                    // 1330 and second 36875; a zero complex value gives a fraction
                                    // of 0, making the third argument 25.
                                    int first = TextUtils.indexOf("", '0', 0) + 1331;
                                    char second = (char) (TextUtils.indexOf("", '0') + 36876);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.valueOf(first, second, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 25);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1407052057, method);
                                }
                                // Invoking with a null receiver requires the resolved method to be
                                // static; its boxed Integer result is unboxed into the mapped
                                // value.
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Leaving the labeled block skips decoding and jumps to the
                                // rethrow after it, which prefers the wrapped cause of a
                                // reflective InvocationTargetException.
                                break prepare;
                            }
                            mapped[index] = mappedValue;
                            index--;
                            continue;
                        }
                        int value = schedule[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(1407052057);
                            if (method == null) {
                                long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                                // A positive uptime gives 1330, and small edge-slop and meta
                                // values shift or normalize to 0, giving the same 36875 and 25 as
                                // the other lookup sites.
                                Class type = (Class) ReflectionCache.valueOf((uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 1329, (char) (36875 - (ViewConfiguration.getEdgeSlop() >> 16)), KeyEvent.normalizeMetaState(0) + 25);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1407052057, method);
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break prepare;
                        }
                        mapped[index] = mappedValue;
                        index++;
                    }
                    // From here the mapped copy replaces the original schedule, and its length
                    // sets how many round keys exist.
                    schedule = mapped;
                }
                int total = schedule.length;
                int[] roundKeys = new int[total];
                // Second pass maps keySchedule again into a fresh array that becomes the round
                // keys; here a failure is rethrown at once, unwrapping its cause if present.
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int step = decodeState + 71;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        int value = source[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(1407052057);
                            if (method == null) {
                                // Color.green(0) is 0 and a window touch slop below 256 shifts to
                                // 0, giving the same 1330, 36875 and 25 arguments as the first
                                // pass.
                                Class type = (Class) ReflectionCache.valueOf(Color.green(0) + 1330, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 36875), (ViewConfiguration.getWindowTouchSlop() >> 8) + 25);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1407052057, method);
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mappedSource[index] = mappedValue;
                    }
                    int step = decodeCounter + 77;
                    decodeState = step % 128;
                    int parity = step % 2;
                    source = mappedSource;
                }
                // Both passes start from the same keySchedule, so source and schedule have equal
                // lengths and the copy fills every round key.
                System.arraycopy(source, 0, roundKeys, 0, total);
                // valueOf indexes the int pair being decoded; this method only resets it, while
                // each block's output position is derived from it.
                state.valueOf = 0;
                blocks: while (true) {
                    if (state.valueOf < packed.length) {
                        // Each int splits into its high and low 16 bits, for example 0x00410042
                        // yields chars 0x0041 and 0x0042, so two ints give one four-char block.
                        block[0] = (char) (packed[state.valueOf] >> 16);
                        block[1] = (char) packed[state.valueOf];
                        block[2] = (char) (packed[state.valueOf + 1] >> 16);
                        block[3] = (char) packed[state.valueOf + 1];
                        // Rebuilding from the chars reproduces each packed int's bit pattern as
                        // the left and right halves.
                        state.invoke = (block[0] << 16) + block[1];
                        state.create = (block[2] << 16) + block[3];
                        CipherState.values(roundKeys);
                        int round = 0;
                        // Each round XORs the left half with that round's key, passes it through
                        // CipherState.invokeSuspend, combines the result with the state in a
                        // reflective helper, then shifts the right half left and stores the helper
                        // output on the right.
                        while (round < 16) {
                            int branch = decodeState + 95;
                            decodeCounter = branch % 128;
                            if (branch % 2 != 0) {
                                state.invoke ^= roundKeys[round];
                                int mixed = CipherState.invokeSuspend(state.invoke);
                                int roundOutput;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // Both copies of the round share cache key -1775634244, so
                                    // whichever resolves the helper first fills the cache for the
                                    // other.
                                    Object method = ReflectionCache.methodCache.get(-1775634244);
                                    if (method == null) {
                                        // A long-press or key-repeat timeout below 65536 shifts to
                                        // 0, and indexOf on an empty string returns -1, so the
                                        // arguments here are 12, 18600 and 12.
                                        method = ((Class) ReflectionCache.valueOf(12 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18600), 11 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1775634244, method);
                                    }
                                    roundOutput = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                state.invoke = state.create;
                                state.create = roundOutput;
                                round += 5;
                                continue;
                            }
                            state.invoke ^= roundKeys[round];
                            int mixed = CipherState.invokeSuspend(state.invoke);
                            int roundOutput;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1775634244);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int first = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                                    char second = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 18601);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.valueOf(first, second, (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 12)).getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1775634244, method);
                                }
                                roundOutput = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.invoke = state.create;
                            state.create = roundOutput;
                            round++;
                        }
                        // The final swap undoes the last round's exchange before the closing keys
                        // 16 and 17 are XORed in, so the schedule must reach index 17.
                        int swap = state.invoke;
                        state.invoke = state.create;
                        state.create = swap;
                        state.create ^= roundKeys[16];
                        state.invoke ^= roundKeys[17];
                        int left = state.invoke;
                        int right = state.create;
                        // The unsigned shift takes the top 16 bits; the char cast keeps only 16
                        // bits, so sign extension could not reach the output.
                        block[0] = (char) (state.invoke >>> 16);
                        block[1] = (char) state.invoke;
                        block[2] = (char) (state.create >>> 16);
                        block[3] = (char) state.create;
                        CipherState.values(roundKeys);
                        // Block output starts at valueOf * 2, so the pair at index i fills chars
                        // 2i through 2i+3.
                        decoded[state.valueOf * 2] = block[0];
                        decoded[state.valueOf * 2 + 1] = block[1];
                        decoded[state.valueOf * 2 + 2] = block[2];
                        decoded[state.valueOf * 2 + 3] = block[3];
                        // After each block the helper under cache key -911457777 receives the
                        // state twice; its name comes from decodeName with a seed of 0 rather than
                        // 1, and a normal return starts the next block.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-911457777);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.valueOf((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1159, (char) (KeyEvent.getDeadChar(0, 0) + 12898), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-911457777, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeping only charCount chars drops padding in the last block; charCount must
                    // not exceed twice the packed length.
                    result[0] = new String(decoded, 0, charCount);
                    return;
                }
            }
            // A reflective call wraps the target's exception, so its cause is thrown in preference
            // to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler and
            // lets checked throwables leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from a start value plus the running byte deltas in NAME_BYTES.
    private static void decodeName(short offset, byte count, byte seed, Object[] result) {
        // Size is count * 4 + 1, so count 0 yields one byte and count 1 yields five; the base
        // value is 110 - seed * 7.
        int size = count * 4 + 1;
        int position = 3 - offset * 3;
        int current = 110 - seed * 7;
        byte[] deltas = NAME_BYTES;
        byte[] bytes = new byte[size];
        int index;
        // Without deltas the base value is replaced by position + size, while the index still
        // starts at 0.
        if (deltas == null) {
            current = position + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            position++;
            // Each step stores the low 8 bits of the running sum, then adds the next delta;
            // position is incremented first, so with offset 0 the deltas read start at index 4.
            bytes[index] = (byte) current;
            if (next == size) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xFF, so every
                // char lies in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            current += deltas[position];
            index = next;
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable passes through without being wrapped; the
     * declared return type only lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
