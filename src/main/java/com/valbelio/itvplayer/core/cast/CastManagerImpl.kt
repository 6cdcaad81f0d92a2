/*
 * Connects the app's cast controls to the Cast framework, whose shared context is looked up once
 * at construction. Session changes arrive through the listener's session flow. A main-thread
 * collector moves one status callback onto each new session's media client, every status update is
 * mapped into mediaStatus, and that status's content id drives the playingItem lookup. Connection
 * state comes from a separate framework listener through toCastState. Commands read the current
 * session's client at call time, so without a session they do nothing.
 */
package com.valbelio.itvplayer.core.cast

import android.app.Application
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.valbelio.itvplayer.core.cast.internals.CastAvailabilityChecker
import com.valbelio.itvplayer.core.cast.internals.dataparser.MediaStatusMapper
import com.valbelio.itvplayer.core.cast.model.CastContentBreaksInfo
import com.valbelio.itvplayer.core.cast.model.CastMediaStatus
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.google.android.gms.cast.framework.CastState as FrameworkCastState

/**
 * The cast session over the Cast framework: the connection state from [CastContext], the session
 * from [CastSessionManagerListener], the receiver's status from the session's [RemoteMediaClient]
 * (mapped by [MediaStatusMapper]), and the commands of the cast controls sent to that client.
 * Without Google Play Services (see [CastAvailabilityChecker]) there is no cast context: the state
 * stays [CastState.Unavailable] and the commands do nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CastManagerImpl @Inject constructor(
    private val context: Application,
    private val dataParser: MediaStatusMapper,
    castAvailabilityChecker: CastAvailabilityChecker,
    private val productionRepository: ProductionRepository,
    private val channelsRepository: ChannelsRepository,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val sessionManagerListener: CastSessionManagerListener,
    appCoroutineScope: CoroutineScope,
    persistentStorageReader: PersistentStorageReader,
) : CastManager {

    /**
     * Null when the checker reports no cast or the framework throws; each later use tests for
     * null, which is how the class keeps working without cast.
     */
    private val castContext: CastContext? =
        if (castAvailabilityChecker.isCastAvailable()) {
            try {
                CastContext.getSharedInstance(context)
            } catch (e: Exception) {
                DebugLog.e(TAG, "Cast context unavailable", e)
                null
            }
        } else {
            null
        }

    /**
     * Seeded from the framework's current state so collectors see the right value before the first
     * state callback; Unavailable without a context.
     */
    private val castState = MutableStateFlow(castContext?.castState?.let(::toCastState) ?: CastState.Unavailable)
    override val state: StateFlow<CastState> = castState.asStateFlow()

    /**
     * Null until a client reports a status, and null again once the session goes.
     */
    private val currentMediaStatus = MutableStateFlow<CastMediaStatus?>(null)
    override val mediaStatus: StateFlow<CastMediaStatus?> = currentMediaStatus.asStateFlow()

    /** The item whose content id the receiver plays: a channel, else the production of that id. */
    override val playingItem: StateFlow<PlayableItem?> = currentMediaStatus
        .map { it?.contentId }
        .distinctUntilChanged()
        .mapLatest { contentId -> contentId?.let { findItem(it) } }
        .stateIn(appCoroutineScope, SharingStarted.Eagerly, null)

    /**
     * replay = 1 hands the latest breaks info to collectors that subscribe later.
     */
    private val breaksInfo = MutableSharedFlow<CastContentBreaksInfo>(replay = 1)
    override val contentBreaksInfo: SharedFlow<CastContentBreaksInfo> = breaksInfo.asSharedFlow()

    /**
     * Read from storage once; setCastIntroShown updates storage and this flow together, so storage
     * is not read again.
     */
    private val castIntroShown = MutableStateFlow(persistentStorageReader.wasCastIntroShown())
    override val wasCastIntroShown: Flow<Boolean> = castIntroShown.asStateFlow()

    override val deviceName: Flow<String?> =
        sessionManagerListener.session.map { it?.castDevice?.friendlyName }

    /**
     * Null without a session; it is read anew at each command and never cached.
     */
    private val remoteMediaClient: RemoteMediaClient?
        get() = sessionManagerListener.session.value?.remoteMediaClient

    /**
     * A single instance, so the same callback can be removed from the previous client.
     */
    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = updateMediaStatus()
    }

    private var observedClient: RemoteMediaClient? = null

    init {
        castContext?.let { cast ->
            cast.addCastStateListener { castState.value = toCastState(it) }
            cast.sessionManager.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
        }
        // The media client of each new session is followed on the main thread, where the framework
        // calls back.
        appCoroutineScope.launch(Dispatchers.Main) {
            // The old client is unregistered before being replaced so it stops feeding status. The
            // status is then updated at once: a new session shows its status, and an ended one
            // (null) clears mediaStatus and so playingItem, without waiting for a callback.
            sessionManagerListener.session.collect { session ->
                observedClient?.unregisterCallback(statusCallback)
                observedClient = session?.remoteMediaClient
                observedClient?.registerCallback(statusCallback)
                updateMediaStatus()
            }
        }
    }

    private fun updateMediaStatus() {
        // Null when no client is observed or the client has no status yet.
        currentMediaStatus.value = observedClient?.mediaStatus?.let(dataParser::map)
    }

    /**
     * Channels are searched first, with a failed channel fetch counting as none. The id is then
     * tried as a production, and a failure there gives null. mapLatest cancels a lookup whose
     * content id has already changed.
     */
    private suspend fun findItem(contentId: String): PlayableItem? =
        runCatching { channelsRepository.getAllChannels() }.getOrDefault(emptyList())
            .firstOrNull { it.contentId == contentId }
            ?: productionRepository.getProductionByIdSuspend(contentId).getOrNull()

    override fun setContentBreaksInfo(contentBreaksInfo: CastContentBreaksInfo) {
        breaksInfo.tryEmit(contentBreaksInfo)
    }

    override fun setCastIntroShown() {
        persistentStorageWriter.setCastIntroShown()
        castIntroShown.value = true
    }

    override fun disconnect() {
        // true also asks the receiver to stop what it is casting.
        castContext?.sessionManager?.endCurrentSession(true)
    }

    override fun seek(position: Long) {
        remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(position).build())
    }

    override fun togglePlayback() {
        remoteMediaClient?.togglePlayback()
    }

    /**
     * True whenever a context exists, whether or not any device is found.
     */
    override fun isCastPossible(): Boolean = castContext != null

    override fun addMediaRouterButton(mediaRouteButton: MediaRouteButton) {
        if (castContext != null) CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
    }

    /** Loads the item by its content id (as [playingItem] finds it again), live or from the start position. */
    override fun play(playbackRequest: PlaybackRequest) {
        val client = remoteMediaClient ?: return
        // Either isSimulcast or isFast makes the stream live.
        val live = playbackRequest.isSimulcast || playbackRequest.isFast
        val mediaInfo = MediaInfo.Builder(playbackRequest.playableItem.contentId)
            .setStreamType(if (live) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .build()
        // Live streams start at 0 and ignore the start position; an on-demand request with
        // startPositionInMs 90000 starts at 1:30. Autoplay starts playback once the media is
        // loaded.
        client.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(true)
                .setCurrentTime(if (live) 0 else playbackRequest.startPositionInMs)
                .build()
        )
    }

    /** Turns the receiver's first text track on, or every text track off. */
    override fun setSubtitles(enabled: Boolean) {
        // The predicate ignores the track, so enabled picks the first text track and disabled
        // picks none. With keepWhenNoneFits false, picking none removes every text track from the
        // active set.
        switchTrack(MediaTrack.TYPE_TEXT, keepWhenNoneFits = false) { enabled }
    }

    /** Switches the audio to the described track, or back to a plain one; unchanged if none fits. */
    override fun setAudioDescription(enabled: Boolean) {
        switchTrack(MediaTrack.TYPE_AUDIO, keepWhenNoneFits = true) {
            // enabled picks the first audio track with the description role, disabled the first
            // audio track without it; null roles count as none.
            it.roles.orEmpty().contains(MediaTrack.ROLE_DESCRIPTION) == enabled
        }
    }

    /** Replaces the active track of [type] by the first one that [fits], keeping other types' tracks. */
    private fun switchTrack(type: Int, keepWhenNoneFits: Boolean, fits: (MediaTrack) -> Boolean) {
        val client = remoteMediaClient ?: return
        val tracks = client.mediaInfo?.mediaTracks.orEmpty().filter { it.type == type }
        val chosen = tracks.firstOrNull(fits)?.id
        // Audio keeps its current track when nothing fits, rather than ending with no audio track
        // active; text falls through and is cleared.
        if (chosen == null && keepWhenNoneFits) return
        val ofType = tracks.map { it.id }.toSet()
        // Active ids of other types survive: with active [1 audio, 5 text], audio ids {1, 2} and
        // chosen 2, kept is [5] and [5, 2] is sent.
        val kept = client.mediaStatus?.activeTrackIds?.filterNot { it in ofType }.orEmpty()
        client.setActiveMediaTracks((kept + listOfNotNull(chosen)).toLongArray())
    }

    companion object {
        private const val TAG = "CastManagerImpl"

        /** The framework's connection state as the app names it. */
        fun toCastState(frameworkState: Int): CastState = when (frameworkState) {
            FrameworkCastState.CONNECTED -> CastState.Connected
            FrameworkCastState.CONNECTING -> CastState.Connecting
            FrameworkCastState.NOT_CONNECTED -> CastState.Available
            // No devices gives the same Unavailable as having no context; any value not named here
            // becomes Disconnected.
            FrameworkCastState.NO_DEVICES_AVAILABLE -> CastState.Unavailable
            else -> CastState.Disconnected
        }
    }
}
