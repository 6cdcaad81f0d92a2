/*
 * Reports playback to the Barb service through the SpringStreams library. The order of calls is
 * fixed. initialize stores the production details and gets a SpringStreams instance.
 * configureAdapter then builds the adapter from a root view. startTracking opens one stream per
 * instance and stopTracking closes it. releaseTracking unloads SpringStreams once no stream is
 * open anywhere. streamsCount sits in the companion object, so it counts streams across all
 * instances. When persistent storage reports Barb disabled, springStreams and adapter stay null
 * and the tracking calls do nothing.
 */
package com.valbelio.itvplayer.tracking.barb

import android.content.Context
import android.view.View
import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.shared.properties.LibraryProperties
import de.ixravan.mobile.SpringStreams
import de.ixravan.mobile.Stream
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class BarbTrackerImpl(
    private val context: Context,
    private val libraryProperties: LibraryProperties,
    private val appInfoProvider: AppInfoProvider,
    private val persistentStorageReader: PersistentStorageReader
) : BarbTracker {

    private lateinit var productionId: String
    private lateinit var barbPlaybackType: BarbPlaybackType
    private lateinit var playlistPlayerInfo: PlaylistPlayer.Info

    /**
     * Stays null until configureAdapter runs with Barb enabled, and startTracking does nothing
     * while it is null.
     */
    private var adapter: BarbStreamAdapter? = null
    /**
     * Unloaded on a background thread by [releaseTracking] once no stream is being tracked.
     */
    private var springStreams: SpringStreams? = null
    /**
     * Non-null while this instance has a stream open, so a second startTracking call can't add to
     * streamsCount again.
     */
    private var stream: Stream? = null

    override fun initialize(
        productionId: String,
        barbPlaybackType: BarbPlaybackType,
        playlistPlayerInfo: PlaylistPlayer.Info
    ) {
        this.barbPlaybackType = barbPlaybackType
        this.productionId = productionId
        this.playlistPlayerInfo = playlistPlayerInfo
        // initialize calls this every time, so calling initialize again reapplies offline mode for
        // the new playback type.
        initSpringStreams()
    }

    override fun configureAdapter(rootView: View) {
        // Throws IllegalStateException if initialize has not run, since the adapter needs
        // playlistPlayerInfo.
        verifyPropertiesInitialized()
        adapter = ifBarbIsEnabled {
            BarbStreamAdapter(
                playlistPlayerInfo,
                context,
                rootView,
                appInfoProvider.appVersionName,
                libraryProperties
            )
        }
    }

    override fun releaseTracking() {
        // Unloads only when every instance has stopped. For example, two players started and one
        // stopped leaves the count at 1, so nothing is unloaded.
        if (streamsCount == 0) {
            tearDownOnBackgroundThread()
        }
    }

    override fun startTracking() {
        if (stream == null) {
            adapter?.let { adapter ->
                val params = BarbUtils.getAttributesMapForPlaybackType(barbPlaybackType, productionId)
                stream = springStreams?.track(adapter, params)
                streamsCount++
            }
        }
    }

    override fun stopTracking() {
        // The count drops only when this instance had an open stream, which keeps it paired with
        // the increment in startTracking.
        stream?.let {
            it.stop()
            stream = null
            streamsCount--
        }
    }

    private fun initSpringStreams() {
        val barbSiteName = libraryProperties.barbSiteName
        val barbPlayerName = libraryProperties.barbPlayerName
        // Throws IllegalStateException naming both values if either Barb property is null. This
        // check runs before the enabled check, so missing names fail even when Barb is disabled.
        check(barbSiteName != null && barbPlayerName != null) {
            "barb params cannot be null: barbSiteName = $barbSiteName " +
                    "barbPlayerName = $barbPlayerName"
        }
        springStreams = ifBarbIsEnabled {
            SpringStreams.getInstance(barbSiteName, barbPlayerName, context)
        }
        // Offline mode is on only for the Download playback type.
        springStreams?.offlineMode = barbPlaybackType is BarbPlaybackType.Download
    }

    /**
     * Unloads the [springStreams] obj on a background thread.
     */
    private fun tearDownOnBackgroundThread() {
        // The emitter never signals anything. Subscribing on the io scheduler just runs tearDown
        // off the calling thread.
        Observable.create<Any> { tearDown() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun tearDown() {
        springStreams?.unload()
    }

    // Runs the block only when Barb is enabled; logs and returns null otherwise or when the block yields null.
    private inline fun <T, R> T.ifBarbIsEnabled(block: (T) -> R?): R? =
        takeIf { isBarbEnabledInConfig() }?.let(block) ?: run {
            DebugLog.i(tag = TAG, message = "Barb not enabled in SDK config")
            null
        }

    private fun verifyPropertiesInitialized() {
        check(
            ::playlistPlayerInfo.isInitialized &&
            ::barbPlaybackType.isInitialized &&
            ::productionId.isInitialized
        ) { "BarbTrackerImpl::initialize must be called before startTracking" }
    }

    private fun isBarbEnabledInConfig() = persistentStorageReader.isBarbEnabled()

    companion object {
        private const val TAG = "BarbTrackerImpl"
        // Shared by every BarbTrackerImpl, so releaseTracking in one instance waits for streams
        // opened by others.
        private var streamsCount = 0
    }
}
