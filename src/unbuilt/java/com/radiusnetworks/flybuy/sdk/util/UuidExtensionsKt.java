/*
 * Converts between UUID and a 16-byte big-endian array, with the most significant 8 bytes first.
 */
package com.radiusnetworks.flybuy.sdk.util;

import java.nio.ByteBuffer;
import java.util.UUID;

import internal.NullChecks;

public final class UuidExtensionsKt {
    public static final UUID toUUID(byte[] bytes) {
        NullChecks.checkParameter(bytes, "");
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Fewer than 16 bytes makes getLong throw BufferUnderflowException; any bytes after the
        // sixteenth are ignored.
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    public static final byte[] toByteArray(UUID uuid) {
        NullChecks.checkParameter(uuid, "");
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] array = buffer.array();
        NullChecks.checkValue(array, "");
        return array;
    }
}
