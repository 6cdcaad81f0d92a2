/*
 * Unit tests of this package's helpers for prefetched programme data. They cover making ISO-8601
 * durations readable or counting them in minutes, choosing the best playback variant, and the
 * order of accessibility tags.
 */
package air.ITVMobilePlayer.data.program

import air.ITVMobilePlayer.repository.programmeapi.Variants
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rules of the programme and version data that deep links prefetch for the web player. */
class PrefetchMappingTest {
    private fun variants(vararg features: List<String>) = ArrayList(features.map { Variants(ArrayList(it)) })

    @Test
    fun readableDurationsKeepWholeHoursAndMinutesOnly() {
        assertEquals("1h 30m", isoDurationToReadable("PT1H30M"))
        assertEquals("PT1H30M15S", isoDurationToReadable("PT1H30M15S"))
        // PT1H5M90S is 60 + 5 + 1.5 = 66.5 minutes, shown as 66, so part minutes are dropped.
        assertEquals("66 mins", convertIsoDurationToMinutes("PT1H5M90S"))
    }

    @Test
    fun bestVariantIsTheLargestFullyAllowedFeatureSet() {
        val usable = listOf("MPEG_DASH", "WIDEVINE")
        // The three-feature set is the largest but loses; PLAYREADY alone is accepted below, so HD
        // is what rules it out.
        assertEquals(usable, getBestVariant(variants(listOf("MPEG_DASH"), usable, listOf("MPEG_DASH", "PLAYREADY", "HD"))))
        assertEquals(listOf("PLAYREADY"), getBestVariant(variants(listOf("FAIRPLAY"), listOf("PLAYREADY"))))
    }

    @Test
    fun accessibilityTagsComeInAFixedOrder() {
        assertEquals(listOf("g", "ad", "bsl", "s"), getAccessibilityTags(true, true, true, "Strong language"))
        // Null, false and an empty string add no tag; the third argument alone yields s.
        assertEquals(listOf("s"), getAccessibilityTags(null, false, true, ""))
    }
}
