/*
 * Checks Version: dot-separated numeric parts are compared one by one, with missing parts taken as
 * zero, so 1.2 equals 1.2.0 with the same hash and 1.10 beats 1.9.9. Any version is greater than
 * null. More than three parts, a part of 1000, letters, an empty string, a trailing dot and null
 * all throw IllegalArgumentException.
 */
package com.velnodex.admanagement.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionTest {

    @Test
    fun versionsCompareByNumericPartsWithMissingPartsAsZero() {
        assertTrue(Version("1.10") > Version("1.9.9"))
        assertTrue(Version("2") > Version("1.99.99"))
        assertEquals(0, Version("1.2").compareTo(Version("1.2.0")))
        assertEquals(Version("1.2"), Version("1.2.0"))
        assertEquals(Version("1.2").hashCode(), Version("1.2.0").hashCode())
        assertNotEquals(Version("1.2"), Version("1.3"))
        assertEquals(1, Version("0").compareTo(null))
    }

    @Test
    fun malformedVersionsAreRejected() {
        listOf("1.2.3.4", "1000", "1.a", "", "1.").forEach {
            assertThrows(IllegalArgumentException::class.java) { Version(it) }
        }
        assertThrows(IllegalArgumentException::class.java) { Version(null) }
    }
}
