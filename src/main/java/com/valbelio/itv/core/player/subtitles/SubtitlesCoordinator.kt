/*
 * Keeps Media3's text track selection and a published subtitles state in line with the stored
 * subtitles preference. start stores the player, registers as its listener and refreshes at once.
 * Each refresh combines the flag for whether main content has subtitles with the stored
 * preference, emits ENABLED or DISABLED, then overrides the text track selection to match.
 * onEvents reruns the refresh when tracks or selection parameters change, and stop detaches from
 * the player.
 */
package com.valbelio.itv.core.player.subtitles

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import com.valbelio.itv.core.player.utils.isMainContent
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * This class helps coordinating the Media3 text track selection
 * with the user preference set in the storage.
 */
@Suppress("Deprecation")
internal class SubtitlesCoordinator @Inject constructor(
    private val storageReader: PersistentStorageReader,
    private val storageWriter: PersistentStorageWriter,
) : Player.Listener {

    /**
     * Set by start, showSubtitlesIfNeeded and forceHideSubtitles; subtitles count as enabled only
     * while both this flag and the stored preference are true.
     */
    private var mainContentHasSubtitles: Boolean = false
    /**
     * Null before start and after stop; every use goes through safe calls, so no override is
     * applied while detached.
     */
    private var player: Player? = null

    /**
     * tryEmit on a MutableStateFlow always succeeds and replaces the value, so collectors see the
     * latest state.
     */
    private val stateFlow = MutableStateFlow(SubtitlesState.NOT_AVAILABLE)
    private val distinctSubtitlesState = stateFlow.distinctUntilChanged { old, new -> old == new }

    private fun refreshState() {
        val isSubtitlesEnabled = mainContentHasSubtitles && storageReader.isSubtitlesEnabled()
        stateFlow.tryEmit(
            if (mainContentHasSubtitles && storageReader.isSubtitlesEnabled()) {
                SubtitlesState.ENABLED
            } else {
                SubtitlesState.DISABLED
            }
        )
        // The override runs after the emit, and it can replace the emitted state with
        // NOT_AVAILABLE when no text group exists.
        updateTrackOverride(enable = isSubtitlesEnabled)
    }

    private fun updateTrackOverride(enable: Boolean) {
        // Only the first text group among the current tracks is overridden; any other text groups
        // are left as they are.
        val textGroup = player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_TEXT }
        val mediaTrackGroup = textGroup?.mediaTrackGroup

        if (mediaTrackGroup != null) {
            val modifiedTrackSelectionParameters = player
                ?.trackSelectionParameters
                ?.buildUpon()
                ?.setOverrideForType(if (enable) {
                    TrackSelectionOverride(
                        /* mediaTrackGroup = */ mediaTrackGroup,
                        /* trackIndex = */ (mediaTrackGroup.length - 1).coerceAtLeast(0),
                    )
                } else {
                    // An override with an empty track list turns the text group off instead of
                    // removing the override.
                    TrackSelectionOverride(mediaTrackGroup, emptyList())
                })?.build()

            if (modifiedTrackSelectionParameters != null) {
                player?.trackSelectionParameters = modifiedTrackSelectionParameters
                // Returning here skips the NOT_AVAILABLE branch below.
                return
            }
        }

        // No text track could be selected: main content without subtitles
        player?.let { currentPlayer ->
            if (!currentPlayer.currentTracks.isEmpty) {
                val currentMediaItem = currentPlayer.currentMediaItem
                if (currentMediaItem != null && currentMediaItem.isMainContent) {
                    stateFlow.tryEmit(SubtitlesState.NOT_AVAILABLE)
                }
            }
        }
    }

    fun forceHideSubtitles() {
        // Clearing the flag makes every later refresh emit DISABLED until showSubtitlesIfNeeded or
        // start sets it again.
        mainContentHasSubtitles = false
        updateTrackOverride(enable = false)
    }

    fun getSubtitlesState(): Flow<SubtitlesState> = distinctSubtitlesState

    /**
     * Refreshes the state when the tracks or the track selection parameters change
     */
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(Player.EVENT_TRACKS_CHANGED, Player.EVENT_TRACK_SELECTION_PARAMETERS_CHANGED)) {
            refreshState()
        }
    }

    fun showSubtitlesIfNeeded() {
        mainContentHasSubtitles = true
        refreshState()
    }

    fun start(player: Player, mainContentHasSubtitles: Boolean = false) {
        this.mainContentHasSubtitles = mainContentHasSubtitles
        player.addListener(this)
        // The player is assigned before refreshState so the first refresh can apply the track
        // override.
        this.player = player
        refreshState()
    }

    /**
     * Detaches the object from the player.
     */
    fun stop() {
        // The listener is removed, so later player events no longer emit a state.
        player?.removeListener(this)
        player = null
    }

    fun toggleSubtitles() {
        // Flips the stored preference rather than the current state, so without subtitles in the
        // main content the state stays DISABLED whichever way the preference goes.
        val enabled = !storageReader.isSubtitlesEnabled()
        storageWriter.setSubtitlesMode(isEnabled = enabled)
        refreshState()
    }
}
