package com.jalvivio.client.android.app.orderahead.api;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.ClassResolver;
import support.DecoderState;

/**
 * Build constants of the library. The string values are decoded when the class is initialised.
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;

	private static int tableOffset;

	private static byte[] byteTable;

	private static short[] shortTable;

	private static int xorBase;

	private static int charSeed;

	private static final byte[] nameData = {};

	private static final int nameDataKey;

	private static int counterA;

	private static int counterB;

	private static int initCounterA;

	private static int initCounterB;

	public static final String LIBRARY_PACKAGE_NAME;

	public static final String BUILD_TYPE;

	static {
		nameDataKey = 108;
		counterA = 0;
		counterB = 1;
		initCounterA = 0;
		initCounterB = 1;
		initTables();
		long uptimeMillis = SystemClock.uptimeMillis();
		int offset = 288214050 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
		byte mask = (byte) View.getDefaultSize(0, 0);
		short addend = (short) (TextUtils.indexOf("", "") - 103);
		int seed = Color.argb(0, 0, 0, 0) - 242798078;
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int lengthKey = -6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		Object[] result = new Object[1];
		decode(offset, mask, addend, seed, lengthKey, result);
		LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
		int buildTypeOffset = android.os.Process.getGidForName("") + 288214097;
		byte buildTypeMask = (byte) TextUtils.getOffsetBefore("", 0);
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		short buildTypeAddend = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
		long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
		int buildTypeSeed = -242798063 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
		int buildTypeLengthKey = -7 - TextUtils.indexOf("", '0', 0, 0);
		Object[] buildTypeResult = new Object[1];
		decode(buildTypeOffset, buildTypeMask, buildTypeAddend, buildTypeSeed, buildTypeLengthKey, buildTypeResult);
		BUILD_TYPE = ((String) buildTypeResult[0]).intern();
		int counter = initCounterA + 123;
		initCounterB = counter % 128;
		if (counter % 2 == 0) {
			int unused = 45 / 0;
		}
	}

	/**
	 * Decodes a string from the key tables and stores it in {@code result[0]}.
	 */
	private static void decode(int offset, byte mask, short addend, int seed, int lengthKey, Object[] result) {
		try {
			int unusedRemainder = 2 % 2;
			DecoderState state = new DecoderState();
			StringBuilder output = new StringBuilder();
			int base = BuildConfig.xorBase;
			Throwable error;
			decoding: {
				int length;
				try {
					Object[] arguments = new Object[2];
					arguments[1] = base;
					arguments[0] = lengthKey;
					Object method = ClassResolver.methodCache.get(1451735258);
					if (method == null) {
						Class resolved = (Class) ClassResolver.loadClass(862 - Color.argb(0, 0, 0, 0),
								(char) (9148 - TextUtils.lastIndexOf("", '0')),
								32 - (ViewConfiguration.getScrollBarSize() >> 8));
						byte nameCount = (byte) 0;
						byte nameStart = (byte) nameCount;
						Object[] name = new Object[1];
						decodeName(nameCount, nameStart, (byte) (nameStart + 2), name);
						method = resolved.getMethod((String) name[0], int.class, int.class);
						ClassResolver.methodCache.put(1451735258, method);
					}
					length = (Integer) ((Method) method).invoke(null, arguments);
				} catch (Throwable thrown) {
					error = thrown;
					break decoding;
				}
				int useTables;
				if (length == -1) {
					useTables = 1;
				} else {
					useTables = 0;
				}
				if (useTables != 0) {
					int counter = counterB + 59;
					counterA = counter % 128;
					if (counter % 2 != 0) {
						((Object) null).hashCode();
						throw null;
					}
					byte[] table = BuildConfig.byteTable;
					if (table != null) {
						int tableLength = table.length;
						byte[] converted = new byte[tableLength];
						for (int index = 0; index < tableLength; index++) {
							byte value = table[index];
							byte convertedValue;
							try {
								Object[] arguments = {(int) value};
								Object method = ClassResolver.methodCache.get(-1850885383);
								if (method == null) {
									int classKey = 1477 - View.MeasureSpec.getSize(0);
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									long uptimeMillis = SystemClock.uptimeMillis();
									Class resolved = (Class) ClassResolver.loadClass(classKey,
											(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
											- 1), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10);
									byte nameCount = (byte) 0;
									byte nameStart = (byte) nameCount;
									Object[] name = new Object[1];
									decodeName(nameCount, nameStart, (byte) (nameStart + 1), name);
									method = resolved.getMethod((String) name[0], int.class);
									ClassResolver.methodCache.put(-1850885383, method);
								}
								convertedValue = (Byte) ((Method) method).invoke(null, arguments);
							} catch (Throwable thrown) {
								error = thrown;
								break decoding;
							}
							converted[index] = convertedValue;
						}
						table = converted;
					}
					if (table != null) {
						int tableCounter = counterB + 83;
						counterA = tableCounter % 128;
						int unusedParity = tableCounter % 2;
						byte[] sourceTable = BuildConfig.byteTable;
						int sourceOffset = BuildConfig.tableOffset;
						int tableIndex;
						try {
							Object[] arguments = new Object[2];
							arguments[1] = sourceOffset;
							arguments[0] = offset;
							Object method = ClassResolver.methodCache.get(1451735258);
							if (method == null) {
								Class resolved = (Class) ClassResolver.loadClass(View.MeasureSpec.makeMeasureSpec(0,
										0) + 862, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9149),
										32 - ExpandableListView.getPackedPositionGroup(0L));
								byte nameCount = (byte) 0;
								byte nameStart = (byte) nameCount;
								Object[] name = new Object[1];
								decodeName(nameCount, nameStart, (byte) (nameStart + 2), name);
								method = resolved.getMethod((String) name[0], int.class, int.class);
								ClassResolver.methodCache.put(1451735258, method);
							}
							tableIndex = (Integer) ((Method) method).invoke(null, arguments);
						} catch (Throwable thrown) {
							error = thrown;
							break decoding;
						}
						length = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0xea3db704c3bafd0aL)
								+ (int) (BuildConfig.xorBase ^ 0xea3db704c3bafd0aL));
					} else {
						length = (short) ((short) (int) (shortTable[offset
								+ (int) (BuildConfig.tableOffset ^ 0xea3db704c3bafd0aL)] ^ 0xea3db704c3bafd0aL)
								+ (int) (BuildConfig.xorBase ^ 0xea3db704c3bafd0aL));
					}
				}
				if (length > 0) {
					int start = offset + length - 2 + (int) (BuildConfig.tableOffset ^ 0xea3db704c3bafd0aL);
					int adjustment;
					if (useTables != 0) {
						int counter = counterA + 121;
						counterB = counter % 128;
						adjustment = (counter % 2 == 0 ? 1 : 0) ^ 1;
					} else {
						adjustment = 0;
					}
					state.index = start + adjustment;
					int charKey = BuildConfig.charSeed;
					Object firstResult;
					try {
						Object[] arguments = new Object[4];
						arguments[3] = output;
						arguments[2] = charKey;
						arguments[1] = seed;
						arguments[0] = state;
						Object method = ClassResolver.methodCache.get(-119530474);
						if (method == null) {
							int classKey = 405 - View.resolveSize(0, 0);
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							Class resolved = (Class) ClassResolver.loadClass(classKey,
									(char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
									+ 43589), View.MeasureSpec.makeMeasureSpec(0, 0) + 11);
							byte nameCount = (byte) 0;
							byte nameStart = (byte) nameCount;
							Object[] name = new Object[1];
							decodeName(nameCount, nameStart, (byte) nameStart, name);
							method = resolved.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
							ClassResolver.methodCache.put(-119530474, method);
						}
						firstResult = ((Method) method).invoke(null, arguments);
					} catch (Throwable thrown) {
						error = thrown;
						break decoding;
					}
					((StringBuilder) firstResult).append(state.current);
					state.previous = state.current;
					byte[] table = BuildConfig.byteTable;
					if (table != null) {
						int counter = counterA + 111;
						counterB = counter % 128;
						int unusedParity = counter % 2;
						int tableLength = table.length;
						byte[] converted = new byte[tableLength];
						for (int index = 0; index < tableLength; index++) {
							converted[index] = (byte) (int) (table[index] ^ 0xea3db704c3bafd0aL);
						}
						table = converted;
					}
					int hasByteTable;
					if (table != null) {
						int counter = counterB + 97;
						counterA = counter % 128;
						int unusedParity = counter % 2;
						hasByteTable = 1;
					} else {
						hasByteTable = 0;
					}
					state.position = 1;
					while (state.position < length) {
						int counter = counterA + 97;
						counterB = counter % 128;
						int unusedParity = counter % 2;
						if (hasByteTable != 0) {
							byte value = (byte) (int) (BuildConfig.byteTable[state.index--] ^ 0xea3db704c3bafd0aL);
							state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
						} else {
							short value = (short) (int) (shortTable[state.index--] ^ 0xea3db704c3bafd0aL);
							state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
						}
						output.append(state.current);
						state.previous = state.current;
						state.position++;
					}
				}
				result[0] = output.toString();
				return;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static void initTables() {
		tableOffset = 761843413;
		xorBase = -1011155697;
		charSeed = -842910869;
		byteTable = new byte[]{};
	}

	/**
	 * Decodes a reflective method name from {@link #nameData} and stores it in {@code result[0]}.
	 */
	private static void decodeName(byte count, int start, byte seed, Object[] result) {
		int lastIndex = count * 3;
		int dataIndex = 3 - start * 3;
		int value = seed + 118;
		byte[] data = nameData;
		byte[] chars = new byte[lastIndex + 1];
		int index = -1;
		if (data == null) {
			index = -1;
			value = dataIndex + lastIndex;
		}
		while (true) {
			index++;
			dataIndex++;
			chars[index] = (byte) value;
			if (index == lastIndex) {
				result[0] = new String(chars, 0);
				return;
			}
			value = data[dataIndex] + value;
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
