/*
 * Drives the download pieces under Robolectric with an in-memory Room ItvDatabase. The first test
 * has the sender store a prepared download and start ItvDownloadService with its request. The
 * second has the tracker and media item creator build an offline MediaItem from a completed media3
 * download index entry. The third has the preparation manager reject a non-DASH URL. Collaborators
 * a path does not use come from fake(), which throws on any call by default, so touching an
 * unexpected dependency fails the test. The database is closed after each test.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.app.Application
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.StreamKey
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itv.core.player.utils.DownloadMediaItemCreatorImpl
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.production.GetExpiredProductionUseCase
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.domain.production.ProvideExpiryDate
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.downloads.DashManifestInfo
import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.DrmLicense
import com.valbelio.itvplayer.core.model.downloads.PreparedDownload
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.mapper.OfflineProductionMapperImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service.OfflineProductionDatabaseServiceImpl
import com.valbelio.itvplayer.jodatime.JodaTimeWrapper
import com.valbelio.itvplayer.threading.TestSchedulersApplier
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadRequestSenderImplTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /** Queries run on the calling thread, so each step of the sender has happened when it returns. */
    private val db = Room.inMemoryDatabaseBuilder(context, ItvDatabase::class.java).allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    /**
     * Rows are written and read back through the service, and reads are taken with blockingGet.
     */
    private val database = OfflineProductionDatabaseServiceImpl(db.offlineProductionDao(), OfflineProductionMapperImpl())

    @After
    fun close() = db.close()

    private val programme = Programme("prog-1", "", "Programme", "", null, null, 1)
    private val production = Production(
        productionId = "prod-1", nextProductionId = null, episodeId = "ep-1", episodeTitle = "Episode", episode = 1,
        series = 1, playlistUrl = "", imageUrl = "https://img/prod.jpg", channel = ChannelId("itv1"),
        synopsesShort = "", synopsesLong = null, guidance = null, lastBroadcastDate = 0, duration = 60_000,
        variants = emptyList(), programme = programme, categories = emptyList(),
    )
    /**
     * Both durations are 3_600 and the key is the single byte 1; the stored expiry is later
     * checked as downloadDate + 3_600 × 1000 ms.
     */
    private val license = DrmLicense("https://licence", byteArrayOf(1), 3_600, 3_600, DashManifestInfo(0, 0, 60_000))

    /**
     * Only the content URL varies between tests: .mpd for the two download tests and .m3u8 for the
     * rejection test.
     */
    private fun request(contentUrl: String) = DownloadPreparationRequest(contentUrl, license, production, null, null)

    @Test
    fun `a prepared download is stored and its request is sent to the download service`() {
        // The mapper's item supplies the downloadDate and licenseKey that the stored row is
        // compared against.
        val item = InitialOfflineProductionMapperImpl(JodaTimeWrapper()).toOfflineProduction(request("https://cdn/prod.mpd"))
        // The request's id and data are both "prod-1", so the sent intent can be checked for both
        // after the round trip.
        val downloadRequest = DownloadRequest.Builder("prod-1", Uri.parse("https://cdn/prod.mpd"))
            .setData(Util.getUtf8Bytes("prod-1")).build().downloadRequestToWrapper()
        // Only the context, database and schedulers are real; every other dependency throws on any
        // call, so addDownload must not reach them on this path.
        val sender = DownloadRequestSenderImpl(
            context, database, fake(), fake(), fake(), TestSchedulersApplier(), fake(),
            GetExpiredProductionUseCase(fake(), IsProductionValidUseCase(fake(), ProvideExpiryDate())), fake(),
        )

        // With the synchronous executors, the row is written and the service start is recorded by
        // the time this returns.
        sender.addDownload(PreparedDownload(downloadRequest, license, item))

        val stored = database.getProductionById("prod-1").blockingGet()
        // A freshly added download is stored as queued until the service takes it up.
        assertEquals(DownloadState.STATE_QUEUED, stored.downloadState)
        assertEquals(item.downloadDate + 3_600_000, stored.drmExpiryDate)
        assertEquals(item.licenseKey, stored.licenseKey)
        // The channel id comes from the production's ChannelId("itv1").
        assertEquals("itv1", stored.offlineProduction.channelId)
        // Robolectric records service starts instead of running the service; nextStartedService
        // takes the oldest recorded intent.
        val intent = shadowOf(context).nextStartedService
        assertEquals(ItvDownloadService::class.java.name, intent.component?.className)
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, intent.action)
        val sent = intent.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        assertEquals("prod-1", sent.id)
        // The request data travels as UTF-8 bytes and reads back as "prod-1".
        assertEquals("prod-1", Util.fromUtf8Bytes(sent.data))
    }

    @Test
    fun `a stored download plays only its downloaded tracks with its offline licence`() {
        val item = InitialOfflineProductionMapperImpl(JodaTimeWrapper()).toOfflineProduction(request("https://cdn/prod.mpd"))
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(context))
        val downloaded = DownloadRequest.Builder("prod-1", Uri.parse("https://cdn/prod.mpd"))
            .setStreamKeys(listOf(StreamKey(0, 1, 2))).setData(Util.getUtf8Bytes("prod-1")).build()
        // A completed download with stream key (0, 1, 2) and a content length of 100, as the
        // tracker would find it after a download finishes.
        index.putDownload(Download(downloaded, Download.STATE_COMPLETED, 0, 0, 100, 0, 0))
        // The first fake answers getDownloadIndex with the index and returns null for other
        // methods instead of throwing; Unconfined runs coroutines in place, so results are ready
        // on return.
        val tracker = DownloadTrackerImpl(
            fake { name, _ -> if (name == "getDownloadIndex") index else null },
            fake(), fake(), TestSchedulersApplier(), Dispatchers.Unconfined,
        )
        val playlist = VodPlaylist(
            listOf(VideoLocation("https://cdn/prod.mpd", keyServiceUrl = "https://licence")), 60_000, "prod-1",
            emptyList(), null, null, null, null, false, false,
        )
        // The offline licence key is the one the mapper stored, which the DRM assertion below
        // expects to equal license.key.
        val playback = PlaybackRequest(
            item.offlineProduction, ContentInfo(programmeTitle = "Programme", channel = ChannelId("itv1")),
            offlineLicenseKey = item.licenseKey,
        )

        // The media item must take the stored stream keys and the key set id, not the whole
        // manifest or an online licence.
        val mediaItem = DownloadMediaItemCreatorImpl(tracker).createOfflineMediaItem(PlaylistPlayerRequest(playlist, playback))

        assertEquals(Uri.parse("https://cdn/prod.mpd"), mediaItem.localConfiguration!!.uri)
        assertEquals(listOf(StreamKey(0, 1, 2)), mediaItem.localConfiguration!!.streamKeys)
        val drm = mediaItem.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        // The key set id is license.key, byte 1, so the offline licence reaches the player
        // unchanged.
        assertArrayEquals(license.key, drm.getKeySetId())
    }

    @Test
    fun `content that is not DASH fails preparation`() {
        val manager = DownloadPreparationManagerImpl(
            DownloadHelperFactoryImpl(CacheDataSource.Factory(), DefaultRenderersFactory(context), context),
            InitialOfflineProductionMapperImpl(JodaTimeWrapper()),
        )
        var failure: Throwable? = null

        // The success callback throws, so reaching it fails the test; the failure callback only
        // records what it is given.
        manager.prepareDownload(request("https://cdn/prod.m3u8"), { error("prepared") }, { failure = it })

        assertTrue(failure is IllegalArgumentException)
    }

    /**
     * A JDK dynamic proxy, so T must be an interface; args is null for no-argument methods and is
     * replaced by an empty array, and the default answer throws with the method's name.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T
}
