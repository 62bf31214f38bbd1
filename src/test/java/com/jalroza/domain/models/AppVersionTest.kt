/*
 * Checks the integers AppVersion derives from dotted versions. 10.5.0 gives 10050000, which is
 * above the app's 10040000, and 10.4.1 gives 10040100. Null, two-part or non-numeric input gives
 * -1, which is below any app version.
 */
package com.jalroza.domain.models

import org.junit.Assert.assertEquals
import org.junit.Test

/** The forced and recommended upgrade checks compare these numbers with the app's 10.4.0 (10040000). */
class AppVersionTest {

    @Test
    fun dottedVersionsCompareAsNumbers() {
        val version = AppVersion(requiredVersion = "10.5.0", recommendVersion = "10.4.1")
        assertEquals(10050000, version.requiredVersionComparable)
        assertEquals(10040100, version.recommendedVersionComparable)
    }

    @Test
    fun missingOrMalformedVersionsNeverAskForAnUpgrade() {
        assertEquals(-1, AppVersion(requiredVersion = null).requiredVersionComparable)
        assertEquals(-1, AppVersion(requiredVersion = "10.5").requiredVersionComparable)
        assertEquals(-1, AppVersion(recommendVersion = "ten.5.0").recommendedVersionComparable)
    }
}
