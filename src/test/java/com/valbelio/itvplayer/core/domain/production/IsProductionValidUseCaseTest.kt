/*
 * Pins down IsProductionValidUseCase, run with a fixed clock and the real ProvideExpiryDate, on
 * downloaded items that differ only in licence expiry, programme duration and first-play time.
 * Each case probes the millisecond on either side of the expected cut-off, so the boundary is
 * shown to be exclusive.
 */
package com.valbelio.itvplayer.core.domain.production

import com.valbelio.itvplayer.core.domain.core.TimeProvider
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import org.junit.Assert.assertEquals
import org.junit.Test

/** A download stays playable while a full viewing still ends before the licence does, and for 48 hours after the first play. */
class IsProductionValidUseCaseTest {

    /**
     * One hour in milliseconds. Every timestamp and duration below is a multiple of it, so the
     * cut-offs can be read in hours.
     */
    private val hour = 60 * 60 * 1000L

    /**
     * Builds a fully downloaded item in which only the licence expiry, the duration and the
     * first-play time vary. The other fields are fixed filler that the validity rule does not vary
     * on in these cases.
     */
    private fun download(drmExpiry: Long, duration: Long, startedWatching: Long?) = OfflineProductionItem(
        productionId = "1/2345/0001", url = "https://downloads/1", licenseUrl = "https://licence/1", licenseKey = null,
        offlineProduction = OfflineProduction(
            offlineProductionId = "1/2345/0001", ccid = null, episodeId = "1/2345/0001", episodeTitle = null,
            episode = 1, series = 1, imageUrl = "", programmeImageUrl = "", guidance = null, lastBroadcastDate = 0L,
            duration = duration, playlistUrl = "", variants = emptyList(), channelId = "itv", programmeId = "2345",
            programmeTitle = "Harbour Lights", synopsesShort = "", synopsesLong = null, categories = emptyList(),
            partnership = null, contentOwner = null, isSeriesLongRunning = null, availabilityEnd = null,
        ),
        downloadDate = 0L, drmExpiryDate = drmExpiry, startWatchingDate = startedWatching,
        downloadState = DownloadState.entries.first(), downloadProgress = 100, downloadSize = 0L,
    )

    /**
     * Runs the use case with a TimeProvider whose now() is the given instant. The two day and hour
     * helpers answer 0, so the expectations hold on now() alone.
     */
    private fun validAt(now: Long, item: OfflineProductionItem) =
        IsProductionValidUseCase(object : TimeProvider {
            override fun inclusiveDifferenceInDays(timestamp: Long) = 0
            override fun hoursBetweenTwoDates(firstTimestamp: Long, secondTimestamp: Long) = 0
            override fun now() = now
        }, ProvideExpiryDate())(item)

    @Test
    fun `expiry depends on whether and when watching started`() {
        // Never played: 100h licence minus a 2h programme gives 98h, so the item is valid at 98h
        // minus 1 ms and invalid from 98h itself.
        val notStarted = download(drmExpiry = 100 * hour, duration = 2 * hour, startedWatching = null)
        assertEquals(true, validAt(98 * hour - 1, notStarted))
        assertEquals(false, validAt(98 * hour, notStarted))

        // Played at 10h: 10h + 48h = 58h comes before the 98h licence limit, so 58h becomes the
        // cut-off.
        val startedEarly = download(drmExpiry = 100 * hour, duration = 2 * hour, startedWatching = 10 * hour)
        assertEquals(true, validAt(58 * hour - 1, startedEarly))
        assertEquals(false, validAt(58 * hour, startedEarly))

        // Played at 90h: 90h + 48h = 138h is later than 98h, so the licence-based limit still ends
        // validity at 98h.
        val startedLate = download(drmExpiry = 100 * hour, duration = 2 * hour, startedWatching = 90 * hour)
        assertEquals(false, validAt(98 * hour, startedLate))
    }
}
