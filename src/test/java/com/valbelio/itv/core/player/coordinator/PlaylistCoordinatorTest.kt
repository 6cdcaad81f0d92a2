/*
 * Plays PlaylistPlayerRequests end to end through PlaylistCoordinator on a real ExoPlayer under
 * Robolectric, using a half-second WAV file written for each test as both main content and ads.
 * Collaborators that no test path should reach are objects or dynamic proxies that throw. play()
 * starts collecting the coordinator's playlist events, starts the coordinator, then pumps the
 * playback and main loopers in real time until the content completes or errors. Each test then
 * checks the ordered events, the playlist and, where set up, the VAST requests fired or where main
 * content began playing.
 */
package com.valbelio.itv.core.player.coordinator

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itv.core.player.MainContentPositionCalculator
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.contentbreak.ContentBreakLoader
import com.valbelio.itv.core.player.detector.ContentBreakStartDetectorImpl
import com.valbelio.itv.core.player.error.PlayerErrorFactory
import com.valbelio.itv.core.player.tracking.vast.VastErrorSender
import com.valbelio.itv.core.player.tracking.vast.VastImpressionSender
import com.valbelio.itv.core.player.tracking.vast.VastPipEventSender
import com.valbelio.itv.core.player.tracking.vast.VastPositionEventSender
import com.valbelio.itv.core.player.tracking.vast.VastSkipButtonEventSender
import com.valbelio.itv.core.player.tracking.vast.VastTracker
import com.valbelio.itv.core.player.tracking.vast.VastUrlBuilder
import com.valbelio.itv.core.player.utils.DownloadMediaItemCreator
import com.valbelio.itv.core.player.utils.MediaItemCreatorImpl
import com.valbelio.itv.core.player.utils.PlayerLogger
import com.valbelio.itv.core.player.utils.isAd
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.playlistplayer.CurrentAd
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdState
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdStateEmitter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.ad.AdError
import com.valbelio.itvplayer.core.model.ad.AdImpression
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.ad.Event
import com.valbelio.itvplayer.core.model.ad.EventItem
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.Trailer
import com.valbelio.itvplayer.core.model.playback.TrailerLocation
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Proxy
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The playlist coordinator plays a request on a real ExoPlayer: the media items come from
 * MediaItemCreatorImpl, breaks from ContentBreakCoordinatorImpl and its start detector.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistCoordinatorTest {

    /**
     * A fresh folder for each test, deleted afterwards, so each test's main.wav is new.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Runs coroutines eagerly on the calling thread until they first suspend, so an emitted event
     * reaches events at once.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    /**
     * Pauses at the end of each media item instead of moving straight on.
     */
    private val player = ExoPlayer.Builder(context).setPauseAtEndOfMediaItems(true).build()
    /**
     * Ordered record of playlist events, leaving out DynamicAdStateChanged.
     */
    private val events = mutableListOf<PlaylistEvent>()
    /**
     * Returned by the loader for every break; each test sets it before play.
     */
    private var ads = emptyList<AdItem>()
    private val preroll = ContentBreak(0, ContentBreakType.PREROLL)
    /**
     * Kept in a field so a test can read videoLocationIndex after playing.
     */
    private val failOver = MainContentFailOverCoordinator()
    /**
     * Drops every log line.
     */
    private val logger = object : Logger {
        override fun v(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun d(tag: String, message: String) = Unit
        override fun e(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        override fun setData(key: String, value: Any?) = Unit
    }
    private val playerLogger = PlayerLogger(logger, object : PlaybackErrorLogger {
        override fun reportError(error: PlaybackError, isStartError: Boolean) = Unit
    })
    /**
     * The offline creator and the TimeUtils proxy throw when used, so a request that reaches
     * either fails the test.
     */
    private val mediaItemCreator = MediaItemCreatorImpl(
        DefaultMediaSourceFactory(context),
        object : DownloadMediaItemCreator {
            override fun createOfflineMediaItem(playRequest: PlaylistPlayerRequest) = error("no downloads here")
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeUtils::class.java)) { _, _, _ ->
            error("not a start-again request")
        } as TimeUtils,
    )
    /**
     * One calculator is shared by the start detector and the coordinator.
     */
    private val positionCalculator = MainContentPositionCalculator()
    private val coordinator = PlaylistCoordinator(
        contentBreakCoordinator = ContentBreakCoordinatorImpl(
            object : ContentBreakLoader {
                override suspend fun load(contentBreak: ContentBreak): List<AdItem> = ads
            },
            ContentBreakStartDetectorImpl(positionCalculator, dispatcher),
            mediaItemCreator,
            playerLogger,
            dispatcher,
        ),
        dynamicAdStateEmitter = object : DynamicAdStateEmitter {
            // No current ad, and a state that stays Empty.
            override val currentAd: CurrentAd? = null
            override val dynamicAdState = MutableStateFlow<DynamicAdState>(DynamicAdState.Empty)
            override fun initialise() = Unit
        },
        mainContentFailOverCoordinator = failOver,
        mainContentPositionCalculator = positionCalculator,
        mediaItemCreator = mediaItemCreator,
        velnodexSessionCreator = object : VelnodexSessionCreator {
            // Returns the URL unchanged, so the player loads the file URI from the request.
            override fun create(mediaUrl: String): String = mediaUrl
            override fun releaseIfCreated() = Unit
        },
        playerErrorFactory = PlayerErrorFactory(object : PlaybackErrorDecoder {
            // Decodes no error body.
            override fun decode(body: String): PlaybackError? = null
        }),
        playerLogger = playerLogger,
        coroutineDispatcher = dispatcher,
    )

    /**
     * Stops the coordinator after each test with shouldRelease set.
     */
    @After
    fun release() = coordinator.stop(shouldRelease = true)

    /** Half a second of 8 kHz mono 16-bit PCM silence in a WAV file. */
    private fun wavFile(): File = folder.newFile("main.wav").also { file ->
        val samples = 4_000
        RandomAccessFile(file, "rw").use { out ->
            fun int(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun short(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            // The RIFF size is 36 + data bytes = 36 + 8 000 = 8 036.
            out.writeBytes("RIFF"); int(36 + samples * 2); out.writeBytes("WAVEfmt ")
            // A 16-byte fmt chunk: PCM (1), one channel, 8 000 Hz, byte rate 8 000 × 2 = 16 000,
            // block align 2 and 16 bits.
            int(16); short(1); short(1); int(8_000); int(16_000); short(2); short(16)
            // 4 000 samples × 2 bytes = 8 000 zero bytes, and 4 000 / 8 000 Hz = 0.5 s, matching
            // the 500 used for durations below.
            out.writeBytes("data"); int(samples * 2); out.write(ByteArray(samples * 2))
        }
    }

    /**
     * Each URL becomes a video location in order, and the first is also the trailer's stream;
     * startMs becomes startPositionInMs, and "tx-1" is the transaction id a fatal error carries.
     */
    private fun request(vararg urls: String, breaks: List<ContentBreak> = emptyList(), startMs: Long = 0) = PlaylistPlayerRequest(
        VodPlaylist(
            videoLocations = urls.map { VideoLocation(url = it) },
            mainContentDurationInMs = 500,
            productionId = "1/2345/0001",
            contentBreaks = breaks,
            openingTitles = null,
            recap = null,
            endCredits = null,
            transactionId = "tx-1",
            hasSubtitles = false,
            isAudioDescribed = false,
        ),
        PlaybackRequest(
            playableItem = Trailer(streamUrl = urls.first(), trailerLocation = TrailerLocation.PRETX),
            contentInfo = ContentInfo(programmeTitle = "Local", channel = ChannelId("itv")),
            startPositionInMs = startMs,
        ),
    )

    private fun play(request: PlaylistPlayerRequest) {
        // Collection starts before start() so no early event is missed, and the unconfined
        // dispatcher runs it at once.
        coordinator.playlistEvents.onEach { if (it !is PlaylistEvent.DynamicAdStateChanged) events += it }.launchIn(CoroutineScope(dispatcher))
        coordinator.start(player, request)
        // the player loads on its own threads in real time while the looper clock is moved on
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (events.any { it is PlaylistEvent.ContentComplete || it is PlaylistEvent.ContentError }) return
            Thread.sleep(5)
            // Robolectric loopers are paused: idling the playback looper runs the player's
            // internal messages, and moving the main looper's clock 25 ms delivers listener
            // callbacks and delayed posts.
            shadowOf(player.playbackLooper).idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        }
    }

    @Test
    fun playsLocalMediaItemToTheEnd() {
        val file = wavFile()

        play(request(file.toURI().toString()))

        // With no breaks and no error, completion is the only event.
        assertEquals(listOf(PlaylistEvent.ContentComplete), events)
        assertEquals(file.toURI().toString(), player.currentMediaItem?.localConfiguration?.uri.toString())
        // At least 400 of the 500 ms played.
        assertTrue(player.currentPosition >= 400)
    }

    /**
     * Every ad gets id "ad-1" and duration 500, the same number as the WAV file's length in ms.
     */
    private fun ad(mediaUrl: String?, isSkipAd: Boolean, events: List<Event> = emptyList(), errors: List<AdError> = emptyList(),
        impressions: List<AdImpression> = emptyList()) = AdItem(
        id = "ad-1", type = AdType.ADVERT, mediaUrl = mediaUrl, captionsUrl = null, clickThrough = null, events = events,
        adErrors = errors, impressions = impressions, isSkipAd = isSkipAd, duration = 500,
        adVerificationScripts = emptyList(), skipOffset = null,
    )

    @Test
    fun prerollAdsAreLoadedAndPlayedBeforeTheMainContent() {
        val file = wavFile()
        val advert = ad(file.toURI().toString(), isSkipAd = false)
        ads = listOf(advert)

        play(request(file.toURI().toString(), breaks = listOf(preroll)))

        assertEquals(
            listOf(
                PlaylistEvent.ContentBreakLoading,
                PlaylistEvent.ContentBreakStart,
                PlaylistEvent.AdStart(advert, 0, 0),
                PlaylistEvent.ContentBreakEnd(preroll, isSkipped = false),
                PlaylistEvent.ContentComplete,
            ),
            events,
        )
        // the break's ads are taken out of the playlist once it ends
        assertEquals(1, player.mediaItemCount)
    }

    @Test
    fun aBreakOfSkipAdsIsPassedOverAsSkipped() {
        val file = wavFile()
        // A skip ad has no media URL; the test expects it still to get AdStart and the break to
        // end as skipped.
        val skipAd = ad(null, isSkipAd = true)
        ads = listOf(skipAd)

        play(request(file.toURI().toString(), breaks = listOf(preroll)))

        assertEquals(
            listOf(
                PlaylistEvent.ContentBreakLoading,
                PlaylistEvent.ContentBreakStart,
                PlaylistEvent.AdStart(skipAd, 0, 0),
                PlaylistEvent.ContentBreakEnd(preroll, isSkipped = true),
                PlaylistEvent.ContentComplete,
            ),
            events,
        )
    }

    @Test
    fun anAdThatFailsToPlayIsReportedWithItsVastErrorsAndTheMainContentFollows() {
        val file = wavFile()
        // Points at a file that is never created, so the ad fails to load.
        val advert = tracked(File(folder.root, "missing-ad.wav").toURI().toString())
        ads = listOf(advert)
        // Tracking is set up before play so the tracker sees the break from its start.
        trackVast()

        play(request(file.toURI().toString(), breaks = listOf(preroll)))

        assertEquals(
            listOf(
                PlaylistEvent.ContentBreakLoading,
                PlaylistEvent.ContentBreakStart,
                PlaylistEvent.AdStart(advert, 0, 0),
                PlaylistEvent.AdError(advert),
                PlaylistEvent.ContentBreakEnd(preroll, isSkipped = false),
                PlaylistEvent.ContentComplete,
            ),
            events,
        )
        // no impression for an ad that never started: only its VAST error urls
        assertEquals(listOf("error"), fired)
    }

    @Test
    fun unreadableSourceFailsOverToTheNextVideoLocation() {
        val file = wavFile()

        // The first location is missing and the second is the WAV file.
        play(request(File(folder.root, "missing.mpd").toURI().toString(), file.toURI().toString()))

        // The fail-over moved to index 1, the second location.
        assertEquals(1, failOver.videoLocationIndex)
        // The failed first source produced no ContentError, only completion from the second
        // location.
        assertEquals(listOf(PlaylistEvent.ContentComplete), events)
        assertEquals(file.toURI().toString(), player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun unreadableLastLocationIsAFatalContentError() {
        // The only location is missing, so there is nowhere to fail over to.
        play(request(File(folder.root, "missing.wav").toURI().toString()))

        val error = (events.single() as PlaylistEvent.ContentError).error
        // The error carries the request's transactionId.
        assertEquals("tx-1", error.transactionId)
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    /**
     * Where main content (not an ad) plays from each time it starts playing: where the player was put (by a seek or
     * a move to another item; the playlist's start before either) before it played. Read there, not when the news
     * of playing comes, as by then the player's own threads may have played on in real time.
     */
    private fun recordMainContentStarts(): List<Long> = mutableListOf<Long>().also { starts ->
        player.addListener(object : Player.Listener {
            var placedAt = 0L
            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                // The clip's start plus the offset in the item gives a main-content position; a
                // clip starting at 300 at offset 0 gives 300.
                placedAt = (newPosition.mediaItem?.clippingConfiguration?.startPositionMs ?: 0L) + newPosition.positionMs
            }
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Ad items are skipped, and the position recorded is the one set before playing
                // began.
                if (isPlaying && !player.currentMediaItem.isAd) starts += placedAt
            }
        })
    }

    @Test
    fun aResumePointPlaysTheLastUnwatchedBreakBeforeItThenTheContentFromThere() {
        val file = wavFile()
        val advert = ad(file.toURI().toString(), isSkipAd = false)
        ads = listOf(advert)
        // At 200, before the resume point of 300, as is the preroll at 0.
        val midroll = ContentBreak(200, ContentBreakType.MIDROLL)
        val starts = recordMainContentStarts()

        // Both breaks are unwatched and lie before 300, yet the test expects only the midroll's
        // ads to play; AdStart carries 1 here, where the playing break is second in the list.
        play(request(file.toURI().toString(), breaks = listOf(preroll, midroll), startMs = 300))

        assertEquals(
            listOf(
                PlaylistEvent.ContentBreakLoading,
                PlaylistEvent.ContentBreakStart,
                PlaylistEvent.AdStart(advert, 0, 1),
                PlaylistEvent.ContentBreakEnd(midroll, isSkipped = false),
                PlaylistEvent.ContentComplete,
            ),
            events,
        )
        // The range allows up to 50 ms past the resume point.
        assertTrue("main content starts at the resume point: $starts", starts.first() in 300L..350L)
    }

    @Test
    fun aResumePointPastWatchedBreaksPlaysTheContentAtOnce() {
        val file = wavFile()
        ads = listOf(ad(file.toURI().toString(), isSkipAd = false))
        val starts = recordMainContentStarts()

        // The preroll, the only break, is already watched, so no break event is expected.
        play(request(file.toURI().toString(), breaks = listOf(preroll.copy(isWatched = true)), startMs = 300))

        assertEquals(listOf(PlaylistEvent.ContentComplete), events)
        assertTrue("main content starts at the resume point: $starts", starts.first() in 300L..350L)
    }

    /**
     * The last path segment of each request the tracker fires, in order.
     */
    private val fired = mutableListOf<String>()

    /** VastTracker on the coordinator's events and player; the requests it fires are kept in [fired]. */
    private fun trackVast() {
        val httpClient = object : HttpClient {
            override fun fire(httpRequest: HttpRequest) { fired += httpRequest.url.substringAfterLast("/") }
            override suspend fun suspendedCall(httpRequest: HttpRequest) = error("not called")
        }
        // A proxy of the given interface that throws on any call, used for VastPipEventSender's
        // dependencies; a test fails if one is used.
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> error("not called") })
        // Every sender shares the one recording client.
        VastTracker(
            CoroutineScope(dispatcher), VastPositionEventSender(httpClient), VastImpressionSender(httpClient),
            VastPipEventSender(
                httpClient, unused(UserRepository::class.java), VastUrlBuilder(unused(ApplicationProperties::class.java)),
                unused(TimeUtils::class.java), unused(AppInfoProvider::class.java),
            ),
            VastErrorSender(httpClient), VastSkipButtonEventSender(httpClient), dispatcher,
        ).start(coordinator.playlistEvents, player)
    }

    /**
     * Event URLs end in the type's lowercased name, so FIRSTQUARTILE gives .../firstquartile;
     * there is also one error URL and one impression URL.
     */
    private fun tracked(mediaUrl: String) = ad(
        mediaUrl, isSkipAd = false,
        events = listOf(Event.Type.START, Event.Type.FIRSTQUARTILE, Event.Type.MIDPOINT, Event.Type.THIRDQUARTILE)
            .map { EventItem(it, URL("https://track.example/${it.name.lowercase()}")) },
        errors = listOf(AdError(URL("https://track.example/error"))),
        impressions = listOf(AdImpression(URL("https://track.example/impression"))),
    )

    @Test
    fun anAdSendsItsVastImpressionThenItsQuartilesAsItPlays() {
        val file = wavFile()
        ads = listOf(tracked(file.toURI().toString()))
        trackVast()

        play(request(file.toURI().toString(), breaks = listOf(preroll)))
        // The impression comes before start and the three quartiles, and no complete appears
        // because tracked defines no such event.
        assertEquals(listOf("impression", "start", "firstquartile", "midpoint", "thirdquartile"), fired)
    }
}
