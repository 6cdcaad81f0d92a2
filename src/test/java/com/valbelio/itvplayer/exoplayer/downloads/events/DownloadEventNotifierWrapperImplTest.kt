/*
 * Drives DownloadEventNotifierWrapperImpl with hand-written fakes and captures what it passes to
 * DownloadEventNotifier in a list. The database fake answers getProductionById with one
 * OfflineProductionItem downloaded at 1,000, and the clock fake answers now with 5,000. Any other
 * call to either fake reaches error(name) and fails the test. The test sends one completed
 * download and then one removal, and reads the captured events by position, so both must already
 * be in the list, in that order, when the calls return.
 */
package com.valbelio.itvplayer.exoplayer.downloads.events

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.features.tracking.DownloadEventNotifier
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadCancelledEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEndEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.ExoDownload
import com.valbelio.itvplayer.core.model.downloads.ExoDownloadRequest
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.threading.TestSchedulersApplier
import com.valbelio.itvplayer.ui.main.inert
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** A download's end and cancel events reach the tracking notifier with the download's size in kilobytes. */
class DownloadEventNotifierWrapperImplTest {

    /**
     * Every event the notifier receives, in arrival order; the assertions index into it directly.
     */
    private val sent = mutableListOf<DownloadEvent>()

    /**
     * The downloadDate of 1,000 is the starting point for the expected time taken; the remaining
     * fields only fill the constructor.
     */
    private val item = OfflineProductionItem(
        productionId = "1/2345/0001", url = "https://downloads/1", licenseUrl = "https://licence/1", licenseKey = null,
        offlineProduction = OfflineProduction(
            offlineProductionId = "1/2345/0001", ccid = null, episodeId = "1/2345/0001", episodeTitle = null,
            episode = 1, series = 1, imageUrl = "", programmeImageUrl = "", guidance = null, lastBroadcastDate = 0L,
            duration = 0L, playlistUrl = "", variants = emptyList(), channelId = "itv", programmeId = "2345",
            programmeTitle = "Harbour Lights", synopsesShort = "", synopsesLong = null, categories = emptyList(),
            partnership = null, contentOwner = null, isSeriesLongRunning = null, availabilityEnd = null,
        ),
        downloadDate = 1_000L, drmExpiryDate = 0L, startWatchingDate = null,
        downloadState = DownloadState.STATE_DOWNLOADING, downloadProgress = 0, downloadSize = 0L,
    )

    private val wrapper = DownloadEventNotifierWrapperImpl(
        object : DownloadEventNotifier {
            override fun sendDownloadEvent(downloadEvent: DownloadEvent) {
                sent += downloadEvent
            }
        },
        inert<OfflineProductionDatabaseService> { name, _ -> if (name == "getProductionById") Single.just(item) else error(name) },
        object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        },
        TestSchedulersApplier(),
        inert<TimeUtils> { name, _ -> if (name == "now") 5_000L else error(name) },
    )

    /**
     * Builds an ExoDownload for the same production id in the given state, with 2,500,000 and
     * 5,000,000 as its two byte figures. The expected 2,500 kilobytes is 2,500,000 ÷ 1,000.
     */
    private fun download(state: DownloadState) = ExoDownload(
        "1/2345/0001", "https://downloads/1", state, 50f, 2_500_000L, 5_000_000L, emptyList(),
        ExoDownloadRequest("1/2345/0001", "https://downloads/1", null, emptyList()), 0, 0,
    )

    @Test
    fun `a completed and a cancelled download both report their size in kilobytes`() {
        wrapper.sendDownloadEventForExoDownload(download(DownloadState.STATE_COMPLETED))
        // The removal passes the item directly and the download is still in progress; the
        // assertions expect it to be reported as a cancellation rather than an end.
        wrapper.sendDownloadEventOnRemoval(download(DownloadState.STATE_DOWNLOADING), item)

        val end = sent[0] as DownloadEndEvent
        val cancelled = sent[1] as DownloadCancelledEvent
        // 4,000 is the clock's 5,000 minus the item's downloadDate of 1,000, and it is the same
        // for both events.
        assertEquals(4_000L, end.timeTaken)
        assertEquals(2_500L, end.sizeKilobytes)
        assertEquals(4_000L, cancelled.timeTaken)
        assertEquals(2_500L, cancelled.sizeKilobytes)
    }
}
