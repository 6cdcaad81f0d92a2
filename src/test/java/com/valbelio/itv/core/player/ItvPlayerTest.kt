/*
 * Robolectric test that builds the VOD player from its real coordinators. Every dependency that
 * would reach the network, storage or configuration is a stub, or a Proxy that answers false or
 * null. A generated WAV file is played through a file URI, so ExoPlayer loads it without a server.
 * The test collects playbackState on an unconfined dispatcher and pumps the player's looper and
 * the main looper until a condition holds. It then checks the order of tracker calls: start on
 * initialise, then the close report, then stop.
 */
package com.valbelio.itv.core.player

import android.os.Looper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itv.core.player.audiodescribed.AudioDescriptionTrackCoordinator
import com.valbelio.itv.core.player.cache.OnlinePlaybackCache
import com.valbelio.itv.core.player.contentbreak.ContentBreakLoader
import com.valbelio.itv.core.player.coordinator.ContentBreakCoordinatorImpl
import com.valbelio.itv.core.player.coordinator.MainContentFailOverCoordinator
import com.valbelio.itv.core.player.coordinator.PlaylistCoordinator
import com.valbelio.itv.core.player.detector.ContentBreakStartDetectorImpl
import com.valbelio.itv.core.player.error.PlayerErrorFactory
import com.valbelio.itv.core.player.mediasession.MediaSessionNotificationFactory
import com.valbelio.itv.core.player.playback.BufferingCoordinator
import com.valbelio.itv.core.player.playback.PlaybackCoordinator
import com.valbelio.itv.core.player.playback.RebufferingCoordinator
import com.valbelio.itv.core.player.subtitles.SubtitlesCoordinator
import com.valbelio.itv.core.player.tracking.player.PlayerTracker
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
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.playlistplayer.CurrentAd
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdState
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdStateEmitter
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.Trailer
import com.valbelio.itvplayer.core.model.playback.TrailerLocation
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The VOD player as the player screen drives it: initialise on a playlist request, play, pause,
 * report the close to the trackers and release; a local WAV file stands in for the stream.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItvPlayerTest {

    /**
     * Holds both the WAV file and the SimpleCache directory, and deletes them after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * UnconfinedTestDispatcher starts coroutines eagerly on the calling thread, so flow emissions
     * collected on scope reach the list while the loopers are pumped, with no scheduler to
     * advance.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    private val scope = CoroutineScope(dispatcher)

    /**
     * Builds a dynamic proxy for an interface: a method declared to return primitive boolean
     * answers false, and every other method answers null. It therefore suits only dependencies
     * that this path never calls, or calls only through boolean or object returns. A method
     * returning any other primitive type would throw NullPointerException when the null is
     * unboxed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * Tracker calls are recorded as strings in call order, so the final assertion checks both
     * which calls happened and their sequence.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Only start, stop and trackPlayerClose are recorded; the other callbacks do nothing, since
     * this test never seeks, zooms, changes picture-in-picture or toggles audio description.
     */
    private val tracker = object : PlayerTracker {
        override fun start(
            request: PlaylistPlayerRequest,
            player: ExoPlayer,
            playbackState: Flow<Boolean>,
            playlistEvents: Flow<PlaylistEvent>,
            subtitlesState: Flow<com.valbelio.itv.core.player.subtitles.SubtitlesState>,
            rebufferEvents: Flow<Boolean>,
            mainContentPosition: Flow<Long>,
        ) { tracked += "start" }
        override fun stop() { tracked += "stop" }
        override fun trackPlayerClose(reason: VideoStopReason, error: PlayerError?) { tracked += "close $reason" }
        override fun onSeek(seekInfo: SeekInfo) = Unit
        override fun onZoom(direction: ZoomDirection) = Unit
        override fun onPipModeChange(inPipMode: Boolean, isInAppPip: Boolean) = Unit
        override fun onStartAgainProgramme() = Unit
        override fun onAudioDescriptionToggled(audioDescribedState: Boolean) = Unit
    }

    /**
     * This one calculator is shared by the break start detector and the playlist coordinator.
     */
    private val positionCalculator = MainContentPositionCalculator()
    private val playerLogger = PlayerLogger(unused(com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger::class.java), unused(com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger::class.java))
    /**
     * Media items come from the real creator over DefaultMediaSourceFactory, and the offline
     * creator throws if reached, so any download path fails the test.
     */
    private val mediaItemCreator = MediaItemCreatorImpl(
        DefaultMediaSourceFactory(context),
        object : DownloadMediaItemCreator {
            override fun createOfflineMediaItem(playRequest: PlaylistPlayerRequest) = error("no downloads here")
        },
        unused(com.valbelio.itvplayer.core.domain.utils.time.TimeUtils::class.java),
    )
    private val httpClient = unused(com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient::class.java)

    /**
     * The player is built lazily because a TemporaryFolder can create folders only once its rule
     * has started, which happens after the test class's properties are initialised. Building the
     * player on first use also creates the cache folder at that point.
     */
    private val itvPlayer by lazy {
        ItvPlayer(
            playlistCoordinator = PlaylistCoordinator(
                contentBreakCoordinator = ContentBreakCoordinatorImpl(
                    object : ContentBreakLoader {
                        // No content break ever yields ads, and the playlist declares no breaks
                        // either.
                        override suspend fun load(contentBreak: ContentBreak): List<AdItem> = emptyList()
                    },
                    ContentBreakStartDetectorImpl(positionCalculator, dispatcher),
                    mediaItemCreator,
                    playerLogger,
                    dispatcher,
                ),
                dynamicAdStateEmitter = object : DynamicAdStateEmitter {
                    override val currentAd: CurrentAd? = null
                    override val dynamicAdState = MutableStateFlow<DynamicAdState>(DynamicAdState.Empty)
                    override fun initialise() = Unit
                },
                mainContentFailOverCoordinator = MainContentFailOverCoordinator(),
                mainContentPositionCalculator = positionCalculator,
                mediaItemCreator = mediaItemCreator,
                velnodexSessionCreator = object : VelnodexSessionCreator {
                    // The session creator returns the media URL unchanged, so the player loads the
                    // file URI exactly as given.
                    override fun create(mediaUrl: String): String = mediaUrl
                    override fun releaseIfCreated() = Unit
                },
                playerErrorFactory = PlayerErrorFactory(object : PlaybackErrorDecoder {
                    override fun decode(body: String): PlaybackError? = null
                }),
                playerLogger = playerLogger,
                coroutineDispatcher = dispatcher,
            ),
            subtitlesCoordinator = SubtitlesCoordinator(
                unused(com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader::class.java),
                unused(com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter::class.java),
            ),
            playbackCoordinator = PlaybackCoordinator(),
            bufferingCoordinator = BufferingCoordinator(scope),
            rebufferingCoordinator = RebufferingCoordinator(scope),
            audioDescriptionTrackCoordinator = AudioDescriptionTrackCoordinator(),
            playerTracker = tracker,
            vastTracker = VastTracker(
                scope,
                VastPositionEventSender(httpClient),
                VastImpressionSender(httpClient),
                VastPipEventSender(
                    httpClient,
                    unused(com.valbelio.itvplayer.core.domain.repositories.UserRepository::class.java),
                    VastUrlBuilder(unused(com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties::class.java)),
                    unused(com.valbelio.itvplayer.core.domain.utils.time.TimeUtils::class.java),
                    unused(com.valbelio.itvplayer.core.domain.AppInfoProvider::class.java),
                ),
                VastErrorSender(httpClient),
                VastSkipButtonEventSender(httpClient),
                dispatcher,
            ),
            simpleCache = SimpleCache(folder.newFolder("cache"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context)),
            onlinePlaybackCache = OnlinePlaybackCache(),
            httpDataSourceFactory = DefaultHttpDataSource.Factory(),
            okHttpDataSourceFactory = OkHttpDataSource.Factory(OkHttpClient()),
            mediaSessionNotificationFactory = MediaSessionNotificationFactory(),
            persistentStorageReader = unused(com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader::class.java),
            appConfigFlagReader = unused(com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader::class.java),
            coroutineDispatcher = dispatcher,
        )
    }

    /**
     * Releases the player after every test, even when an assertion failed before the test's own
     * release.
     */
    @After
    fun release() = itvPlayer.release()

    /** Two seconds of 8 kHz mono 16-bit PCM silence in a WAV file. */
    private fun wavFile(): File = folder.newFile("main.wav").also { file ->
        val samples = 16_000
        // With 16,000 samples at 8,000 Hz the file is 2 seconds long; at 2 bytes per sample the
        // data is 32,000 bytes, after a 44-byte header.
        RandomAccessFile(file, "rw").use { out ->
            fun int(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun short(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            // The RIFF size counts everything after its own first eight bytes: 36 + 32,000 =
            // 32,036, which is 8 less than the 32,044-byte file.
            out.writeBytes("RIFF"); int(36 + samples * 2); out.writeBytes("WAVEfmt ")
            // The fmt chunk holds a size of 16, format 1 (PCM), 1 channel, an 8,000 Hz rate, a
            // byte rate of 16,000 (8,000 × 1 × 2), a block align of 2 and 16 bits per sample.
            int(16); short(1); short(1); int(8_000); int(16_000); short(2); short(16)
            // The data chunk is 32,000 zero bytes, which in 16-bit PCM is silence.
            out.writeBytes("data"); int(samples * 2); out.write(ByteArray(samples * 2))
        }
    }

    /**
     * The same URL serves as the only video location and as the trailer stream URL. The main
     * content duration of 2,000 ms matches the WAV file, and with no breaks, subtitles or audio
     * description only the main content is played.
     */
    private fun request(url: String) = PlaylistPlayerRequest(
        VodPlaylist(
            videoLocations = listOf(VideoLocation(url = url)),
            mainContentDurationInMs = 2_000,
            productionId = "1/2345/0001",
            contentBreaks = emptyList(),
            openingTitles = null,
            recap = null,
            endCredits = null,
            transactionId = "tx-1",
            hasSubtitles = false,
            isAudioDescribed = false,
        ),
        PlaybackRequest(
            playableItem = Trailer(streamUrl = url, trailerLocation = TrailerLocation.PRETX),
            contentInfo = ContentInfo(programmeTitle = "Local", channel = ChannelId("itv")),
        ),
    )

    /** Runs the player's and the main looper until [done] holds (the player loads on its own threads). */
    private fun runUntil(done: () -> Boolean) {
        // Gives up silently after 30 seconds and leaves the failure to the assertion that follows.
        // Each pass sleeps 5 ms so the loader threads can work, runs the tasks queued on the
        // playback looper, and then advances the main looper's clock by 25 ms.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(itvPlayer.player.playbackLooper).idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
        }
    }

    @Test
    fun playsTheRequestPausesAndReportsTheClose() {
        val playing = mutableListOf<Boolean>()
        // Collection starts before initialise, so every emission that follows is appended to
        // playing as it arrives.
        itvPlayer.playbackState.onEach { playing += it }.launchIn(scope)

        itvPlayer.initialise(context, request(wavFile().toURI().toString()))
        // The shadow audio track takes all it is given at once, so the two seconds may play out within one step.
        runUntil { true in playing }
        assertTrue(true in playing)
        // Initialising has started the tracker exactly once, and nothing else has been tracked up
        // to this point.
        assertEquals(listOf("start"), tracked)

        // From playing, the toggle pauses; the test waits for the flow to report false and then
        // checks that ExoPlayer's playWhenReady flag agrees.
        itvPlayer.togglePlayPause()
        runUntil { playing.last() == false }
        assertFalse(itvPlayer.player.playWhenReady)
        assertFalse(playing.last())

        // The close is reported before release, and release then stops the tracker, giving the
        // order start, close CLOSE, stop.
        itvPlayer.trackPlayerClose(VideoStopReason.CLOSE)
        itvPlayer.release()
        assertEquals(listOf("start", "close CLOSE", "stop"), tracked)
    }
}
