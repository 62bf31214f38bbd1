/*
 * Holds the recommended and required app versions with their prompt texts, and turns each version
 * string into an integer so that versions can be compared numerically.
 */
package com.jalroza.domain.models

data class AppVersion(
    val device: String? = null,
    val recommendTitle: String? = null,
    val recommendMessage: String? = null,
    val recommendVersion: String? = null,
    val requiredTitle: String? = null,
    val requiredMessage: String? = null,
    val requiredVersion: String? = null
) {
    /**
     * For example, 2.5.13 gives 2000000 + 50000 + 1300 = 2051300; null, fewer than three parts or
     * non-numeric parts give -1, and any parts after the third are ignored.
     */
    private fun versionToComparableInteger(v: String?): Int {
        if (v == null) return -1
        return try {
            val main = v.split('.').component1().toInt() * 1000000
            val minor = v.split('.').component2().toInt() * 10000
            val patch = v.split('.').component3().toInt() * 100
            main + minor + patch
        } catch (e: Exception) {
            -1
        }
    }

    val requiredVersionComparable get() = versionToComparableInteger(requiredVersion)

    val recommendedVersionComparable get() = versionToComparableInteger(recommendVersion)
}
