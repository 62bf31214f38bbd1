/*
 * Matches BLE scan records against known beacons and builds scan filters for them. matchBeacon
 * finds a fixed two-byte marker, reads a 16-byte UUID and two big-endian 16-bit numbers after it,
 * and compares them as strings with the beacon list. buildScanFilter writes the same 20 bytes as
 * manufacturer data, with a mask that ignores the padding around them.
 */
package unnamed

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import java.nio.ByteBuffer
import java.util.UUID

object BeaconMatcher {
    fun matchBeacon(beacons: Array<Beacon>, scanRecord: ScanRecord): Beacon? {
        val bytes = scanRecord.bytes
        var startByte = 2
        var patternFound = false

        // Tries start offsets 2 to 5, checking the two bytes at offset+2 and offset+3.
        while (startByte <= 5) {
            if (bytes[startByte+2].toPositiveInt() == 2 && bytes[startByte+3].toPositiveInt() == 21) {
                patternFound = true
                break
            }
            startByte++
        }

        if (!patternFound) {
            return null
        }

        // Found the pattern, so commence the extraction

        startByte += 4
        val uuidBytes = ByteBuffer.wrap(bytes, startByte, 20)
        val most = uuidBytes.long
        val least = uuidBytes.long
        val uuid = UUID(most, least).toString()
        // Big-endian: bytes 0x01 0x02 give 258. Values are compared as decimal strings, so beacon
        // UUIDs must be lowercase, as UUID.toString produces.
        val major = (uuidBytes.get().toPositiveInt() * 256 + uuidBytes.get().toPositiveInt()).toString()
        val minor = (uuidBytes.get().toPositiveInt() * 256 + uuidBytes.get().toPositiveInt()).toString()

        beacons.forEach {
            // attempt to match beacon
            if (it.uuid == uuid && it.major == major && it.minor == minor) {
                return it
            }
        }

        return null
    }

    fun buildScanFilter(beacon: Beacon): ScanFilter {
        val uuid = UUID.fromString(beacon.uuid)
        val major = beacon.major.toInt()
        val minor = beacon.minor.toInt()
        val uuidBytes = ByteBuffer.allocate(23)
                .put(ByteArray(2) { 0x00.toByte() })
                .putLong(uuid.mostSignificantBits)
                .putLong(uuid.leastSignificantBits)
                .put((major / 256).toByte())
                .put((major % 256).toByte())
                .put((minor / 256).toByte())
                .put((minor % 256).toByte())
                .put(ByteArray(1) { 0x00.toByte() })
                .array()

        // Only the 20 UUID, major and minor bytes must match; the two leading bytes and the
        // trailing byte are ignored.
        val uuidMask = ByteBuffer.allocate(23)
                .put(ByteArray(2) { 0x00.toByte() })
                .put(ByteArray(20) { 0xFF.toByte() })
                .put(ByteArray(1) { 0x00.toByte() })
                .array()

        return ScanFilter.Builder().setManufacturerData(76, uuidBytes, uuidMask).build()
    }

    private fun Byte.toPositiveInt() = toInt() and 0xFF
}
