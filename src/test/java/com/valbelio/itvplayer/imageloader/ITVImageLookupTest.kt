/*
 * Checks that a canonical image mapping is stored and found with its trailing size suffix removed
 * from both url and canonical url.
 */
package com.valbelio.itvplayer.imageloader

import org.junit.Assert.assertEquals
import org.junit.Test

class ITVImageLookupTest {

    private val lookup = ITVImageLookup.getInstance()

    @Test
    fun `only the size suffix is dropped, so urls with underscores keep their own mapping`() {
        lookup.putCanonicalImageMapping("http://img.test/a_1.jpg?w=300_300x200", "http://img.test/c_1.jpg?w=300_300x200")
        lookup.putCanonicalImageMapping("http://img.test/a_2.jpg?w=300_300x200", "http://img.test/c_2.jpg?w=300_300x200")

        // Stored as "a_1.jpg?w=300_300x200", found as "a_1.jpg?w=300": only the last "_300x200"
        // goes, and "_1" stays, so a_1 and a_2 keep separate entries.
        assertEquals("http://img.test/c_1.jpg?w=300", lookup.getCanonicalImageUrl("http://img.test/a_1.jpg?w=300"))
        assertEquals("http://img.test/c_2.jpg?w=300", lookup.getCanonicalImageUrl("http://img.test/a_2.jpg?w=300"))
    }
}
