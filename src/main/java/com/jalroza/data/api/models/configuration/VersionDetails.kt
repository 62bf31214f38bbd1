/*
 * Carries optional recommended and required titles, messages and versions for one device, with
 * every field defaulting to null.
 */
package com.jalroza.data.api.models.configuration

data class VersionDetails(
    val device: String? = null,
    val recommendTitle: String? = null,
    val recommendMessage: String? = null,
    val recommendVersion: String? = null,
    val requiredTitle: String? = null,
    val requiredMessage: String? = null,
    val requiredVersion: String? = null
) {
    /**
     * Matches "android" ignoring case, and a null device yields false.
     */
    val isAndroid: Boolean get() = device.equals("android", true)
}
