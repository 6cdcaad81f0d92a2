/*
 * Builds the cast controls screen state and forwards the screen's commands to the cast manager.
 * The cast manager's state, playing item, breaks, device name and media status flows are merged
 * with a derived metadata flow and two locally held toggle flows into one CastScreenState stream.
 * The seek, playback and toggle methods call the cast manager directly. The toggle methods also
 * persist the new setting and update their local flow, so uiState re-emits with the new flag.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import androidx.lifecycle.ViewModel
import com.valbelio.itv.core.player.controls.ui.SeekDirection
import com.valbelio.itvplayer.common.flow.combine
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.cast.model.CastPlayerState
import com.valbelio.itvplayer.core.domain.channels.UpdatingSingleChannelUseCase
import com.valbelio.itvplayer.core.domain.content.ContentInfoCreator
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.ui.extensions.getImageClass
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.ui.main.casting.CastScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class CastControlsViewModel @Inject constructor(
    private val castManager: CastManager,
    private val timeFormat: TimeFormat,
    persistentStorageReader: PersistentStorageReader,
    private val updatingSingleChannelUseCase: UpdatingSingleChannelUseCase,
    private val contentInfoCreator: ContentInfoCreator,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * transformLatest cancels the previous channel's updating flow when the playing item changes,
     * so stale metadata from an earlier channel never reaches the screen. A null item emits an
     * empty string, so the screen still updates when nothing is playing.
     */
    private val contentMeta = castManager.playingItem.transformLatest { item ->
        when (item) {
            is Channel -> {
                // For a channel, the use case's flow keeps emitting as the channel updates, and a
                // missing contentInfo becomes an empty string.
                updatingSingleChannelUseCase(item).map {
                    it.contentInfo ?: ""
                }
            }
            is Production -> {
                // A production's metadata is computed once, so it is wrapped in a single-value
                // flow.
                val content = contentInfoCreator(item)
                flowOf(content.contentTitle ?: "")
            }
            else -> {
                flowOf("")
            }
        }.also {
            // emitAll collects the chosen flow here; for a channel this runs until transformLatest
            // cancels it for the next item.
            emitAll(it)
        }
    }

    /**
     * Both toggle flows start from persistent storage once, at construction, and afterwards change
     * only through the toggle methods.
     */
    private val subtitlesEnabled = MutableStateFlow(persistentStorageReader.isSubtitlesEnabled())
    private val audioDescriptionEnabled =
        MutableStateFlow(persistentStorageReader.isAudioDescriptionModeEnabled())

    /**
     * The device name is mapped from null to an empty string, and distinctUntilChanged drops
     * repeats of the same name.
     */
    val uiState: Flow<CastScreenState> = combine(
        castManager.state,
        castManager.playingItem,
        contentMeta,
        castManager.contentBreaksInfo,
        subtitlesEnabled,
        audioDescriptionEnabled,
        castManager.deviceName.map { it ?: "" }.distinctUntilChanged(),
        castManager.mediaStatus,
    ) { castState, playingItem, contentMeta, contentBreaksInfo, subtitlesEnabled,
        audioDescriptionEnabled,
        deviceName,
        mediaStatus ->
        val isLive = playingItem is Channel

        // With no playing item, the title, image URL and programme time all fall back to empty
        // strings.
        val title = when (playingItem) {
            is Production -> playingItem.programmeTitle
            is Channel -> playingItem.name
            else -> ""
        }

        // A production's image URL is built from its placeholder with landscape, big, untreated
        // parameters, while a channel uses its logo URL as is.
        val imageUrl: String = when (playingItem) {
            is Production -> ItvxImageBuilder.addParameters(
                urlPlaceholder = playingItem.imageUrl,
                imageClass = playingItem.getImageClass(),
                aspectRatio = AspectRatio.Landscape,
                treatment = ImageTreatment.None,
                size = ImageSize.Big,
            )
            is Channel -> playingItem.logoUrl
            else -> ""
        }

        val liveProgrammeTitle = when (playingItem) {
            is Channel -> playingItem.getFormattedProgrammeTime()
            else -> ""
        }

        // Buffering counts as both playing and loading, Loading alone counts only as loading, and
        // a null media status makes both flags false.
        val isPlaying = mediaStatus?.playerState == CastPlayerState.Playing ||
            mediaStatus?.playerState == CastPlayerState.Buffering
        val isBuffering = mediaStatus?.playerState == CastPlayerState.Loading ||
            mediaStatus?.playerState == CastPlayerState.Buffering

        val isPlayingAd = contentBreaksInfo?.inAd == true
        // A null playing item means neither subtitles nor audio description can be toggled.
        val canToggleSubtitles = playingItem?.hasCastSubtitlesVariantAvailable() ?: false
        // Audio description is never offered for a channel, even if a variant exists.
        val canToggleAudioDescription = !isLive &&
            (playingItem?.hasAudioDescriptionVariantAvailable() ?: false)
        val progressPositionMillis =
            if (playingItem is Channel) {
                // For a channel, the position is shifted by the start time minus the section start
                // time, e.g. start 1_000_000, section start 940_000 and stream position 5_000 give
                // 65_000. Null values count as 0.
                val delta = (mediaStatus?.startAbsoluteTime ?: 0L) -
                    (mediaStatus?.sectionStartAbsoluteTime ?: 0L)
                (mediaStatus?.streamPosition ?: 0L) + delta
            } else {
                mediaStatus?.streamPosition ?: 0L
            }
        // A channel's duration is the length of its current programme, e.g. start 0 and end
        // 3_600_000 give 3_600_000, and it is 0 when there is no current programme.
        val progressDurationMillis =
            if (playingItem is Channel) {
                (playingItem.now?.endMillis ?: 0L) - (playingItem.now?.startMillis ?: 0L)
            } else {
                mediaStatus?.streamDuration ?: 0L
            }
        val contentBreaks = contentBreaksInfo?.contentBreaks ?: emptyList()

        CastScreenState(
            programmeName = title,
            imageUrl = imageUrl,
            isSimulcast = isLive,
            isPlaying = isPlaying,
            isLoading = isBuffering,
            isPlayingAd = isPlayingAd,
            hasSubtitles = canToggleSubtitles,
            subtitlesEnabled = subtitlesEnabled,
            hasAudioDescription = canToggleAudioDescription,
            audioDescriptionEnabled = audioDescriptionEnabled,
            receiverName = deviceName,
            contentMeta = contentMeta,
            contentTime = liveProgrammeTitle,
            streamPosition = progressPositionMillis,
            streamDuration = progressDurationMillis,
            contentBreaks = contentBreaks,
            isConnected = castState.isConnectedOrConnecting(),
        )
    }

    /**
     * The time range runs from the current programme's start to the next programme's start, not to
     * the current one's end. It is empty when either value is missing.
     */
    private fun Channel.getFormattedProgrammeTime(): String {
        val startMillis = now?.startMillis
        val endMillis = next?.startMillis
        return if (startMillis == null || endMillis == null) {
            ""
        } else {
            timeFormat.startAndEndTime(startMillis, endMillis)
        }
    }

    fun seek(direction: SeekDirection) {
        // Reads a snapshot of the latest media status, and a null status or position is treated as
        // 0.
        val currentPosition = castManager.mediaStatus.value?.streamPosition ?: 0L
        when (direction) {
            SeekDirection.Back -> {
                // A 30-second step back is clamped at zero, e.g. position 10_000 seeks to 0.
                seekTo(max(currentPosition - 30_000L, 0L))
            }
            SeekDirection.Forward -> {
                // Seeking forward is capped at the stream duration, and is not capped when the
                // duration is unknown or zero.
                val duration = castManager.mediaStatus.value?.streamDuration
                // e.g. position 50_000 with duration 60_000 seeks to 60_000, and with duration 0
                // it seeks to 80_000.
                seekTo(
                    if (duration == null || duration <= 0L) currentPosition + 30_000L
                    else min(currentPosition + 30_000L, duration)
                )
            }
        }
    }

    fun seekTo(position: Long) {
        castManager.seek(position)
    }

    fun toggleAudioDescription() {
        val enabled = audioDescriptionEnabled.value
        // The receiver is told first, then the choice is persisted, and last the local flow
        // changes, which makes uiState re-emit.
        castManager.setAudioDescription(!enabled)
        persistentStorageWriter.setAudioDescriptionMode(!enabled)
        audioDescriptionEnabled.value = !enabled
    }

    fun togglePlayback() {
        castManager.togglePlayback()
    }

    fun toggleSubtitles() {
        val enabled = subtitlesEnabled.value
        // Same order as the audio description toggle. The new value is the inverse of the flow's
        // current value, not of the receiver's state.
        castManager.setSubtitles(!enabled)
        persistentStorageWriter.setSubtitlesMode(!enabled)
        subtitlesEnabled.value = !enabled
    }

    fun trackCloseClick() {
        // Records a click on the close button as a navigation event at the top position.
        userJourneyTracker.sendUserJourneyEvent(
            userJourneyEvent = NavigationClickEvent(
                navigation = Navigation.CLOSE,
                navigationPosition = NavigationPosition.TOP,
                buttonName = "close"
            )
        )
    }
}
