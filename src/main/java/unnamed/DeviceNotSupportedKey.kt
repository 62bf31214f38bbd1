/*
 * An enum with a single ButtonType constant, DEVICE_DOES_NOT_SUPPORT.
 */
package unnamed

enum class DeviceNotSupportedKey : ButtonType {
    DEVICE_DOES_NOT_SUPPORT
}
