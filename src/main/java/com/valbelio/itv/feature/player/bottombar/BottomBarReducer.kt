/*
 * Turns each player event into a new bottom bar state, built by copying the bottom bar state
 * currently held in the player UI state. Loading a playlist sets up the seek bar, the scrub
 * preview, the intro and recap skip windows, the subscribe button, subtitles and audio
 * description. Content breaks and ads turn most controls off and set the skip trailer window from
 * the ad; the end of a break turns them back on. Position updates then show or hide the skip
 * buttons against the windows stored at load, so those windows must be set before the updates can
 * show anything.
 */
package com.valbelio.itv.feature.player.bottombar

import com.valbelio.itv.core.player.bottombar.state.BottomBarState
import com.valbelio.itv.core.player.bottombar.state.ScrubPreviewAssetType
import com.valbelio.itv.core.player.bottombar.state.SkipButtonState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.core.player.viewmodel.util.markAsWatched
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.player.scrubbing.preferredSpriteSheetCollection
import javax.inject.Inject

/**
 * Player state reducer to manage the state of the components in the player bottom bar.
 */
class BottomBarReducer @Inject constructor(
    private val flagReader: AppConfigFlagReader,
    private val experimentProvider: ExperimentProvider
) : StateReducer<PlayerUiState, PlayerEvent, BottomBarState> {

    /**
     * Every branch either returns a copy with some fields changed or the unchanged state itself,
     * so any field a branch does not name keeps its earlier value.
     */
    override fun invoke(
        currentState: PlayerUiState,
        event: PlayerEvent
    ): BottomBarState {
        // Inside this block, bare names such as copy, seekBarState and skipIntroState refer to the
        // current bottom bar state, not to the whole player UI state.
        return with(currentState.playerControlsState.bottomBarState) {
            when (event) {
                is PlayerEvent.PlaylistLoaded -> {
                    // An ad item that is already present when the playlist loads turns off both
                    // the seek bar and scrubbing for this load.
                    val hasPlayableAd = currentState.adItem != null

                    val liveOrFastChannel = event.playlistPlayerRequest.isLiveOrFast

                    // For example, a live or fast channel with no ad gives false, so neither the
                    // seek bar nor the scrub preview is offered.
                    val thumbnailScrubbingAvailable = !hasPlayableAd && !liveOrFastChannel
                    // Only the first video location is read; an empty list gives null, and then no
                    // VIDEO preview asset is added.
                    val mainContentUrl = event.playlistPlayerRequest.playlist
                        .videoLocations.firstOrNull()?.mainContentUrl?.url
                    // Null or blank URLs are left out, so the map holds zero, one or two entries.
                    val timelineScrubAssets = buildMap {
                        if (!mainContentUrl.isNullOrBlank()) {
                            put(ScrubPreviewAssetType.VIDEO, mainContentUrl)
                        }
                        val imageUrl = event.playlistPlayerRequest.playbackRequest
                            .playableItem.imageUrl
                        if (!imageUrl.isNullOrBlank()) {
                            put(ScrubPreviewAssetType.IMAGE, imageUrl)
                        }
                    }

                    // A Clip playable item is enough to remove both subtitles and audio
                    // description below.
                    val isFastChannel = event.playlistPlayerRequest.playbackRequest.playableItem is Clip
                    val hasOpeningTitles = event.playlistPlayerRequest.playlist.openingTitles != null
                    val hasRecapTitles = event.playlistPlayerRequest.playlist.recap != null
                    val isAudioDescribed = event.playlistPlayerRequest.playlist.isAudioDescribed
                    // The flag is read again on every playlist load, so a changed value takes
                    // effect at the next load.
                    val thumbnailScrubbingEnabled = flagReader.isThumbnailScrubbingEnabled
                    // This is null when the playlist has no thumbnails, and then the scrub preview
                    // cannot be available.
                    val scrubSpriteSheetCollection = event.playlistPlayerRequest.playlist.thumbnails
                        ?.preferredSpriteSheetCollection()
                    // For example, a playlist that has subtitles but is audio described gives
                    // false, so the subtitles button is hidden.
                    val hasEnoughSubtitles = event.playlistPlayerRequest.playlist.hasSubtitles &&
                        !isAudioDescribed &&
                        !isFastChannel
                    // Null variants count as no audio description.
                    val hasAudioDescription = !isFastChannel && with(event.playlistPlayerRequest.playbackRequest.playableItem) {
                        this.variants?.any { variant -> variant.featureSet.containsAudioDescription() } ?: false
                    }
                    // The skip intro and recap buttons only receive their windows and shouldShow
                    // here; their isAvailable is left for PositionUpdate to set. The scrub preview
                    // needs all three conditions to be true, and the audio description starts on
                    // when the playlist is audio described.
                    copy(
                        seekBarState = seekBarState.copy(
                            isAvailable = thumbnailScrubbingAvailable,
                            duration = event.playlistPlayerRequest.playlist.mainContentDurationInMs,
                            breaks = event.playlistPlayerRequest.playlist.contentBreaks,
                            previewAssets = timelineScrubAssets,
                            scrubPreviewState = seekBarState.scrubPreviewState.copy(
                                isAvailable = thumbnailScrubbingAvailable &&
                                    scrubSpriteSheetCollection != null &&
                                    thumbnailScrubbingEnabled,
                                spriteSheetMetadata = scrubSpriteSheetCollection?.metadata,
                                spriteSheetUrls = scrubSpriteSheetCollection?.urls.orEmpty()
                            )
                        ),
                        skipIntroState = skipIntroState.copy(
                            skipStartTime = event.playlistPlayerRequest.playlist.openingTitles?.startTimeMs,
                            skipEndTime = event.playlistPlayerRequest.playlist.openingTitles?.endTimeMs,
                            shouldShow = hasOpeningTitles
                        ),
                        skipRecapState = skipRecapState.copy(
                            skipStartTime = event.playlistPlayerRequest.playlist.recap?.startTimeMs,
                            skipEndTime = event.playlistPlayerRequest.playlist.recap?.endTimeMs,
                            shouldShow = hasRecapTitles
                        ),
                        subscribeState = subscribeState.copy(
                            isSubscribePossible = event.upsellStatus.canUpsellButton,
                            isSubscribeEnabled = event.upsellStatus.canUpsellButton
                        ),
                        subtitlesState = subtitlesState.copy(hasSubtitles = hasEnoughSubtitles),
                        audioDescriptionState = audioDescriptionState.copy(
                            hasAudioDescription = hasAudioDescription,
                            isAudioDescriptionOn = isAudioDescribed
                        ),
                    )
                }

                // Only availability is cleared; the isSubtitlesOn choice is kept.
                PlayerEvent.SubtitlesNotAvailable -> {
                    copy(
                        subtitlesState = subtitlesState.copy(hasSubtitles = false)
                    )
                }

                // These three events are handled together; only AdStarted carries an ad item,
                // which supplies the skip window and the chance to subscribe during the ad.
                PlayerEvent.ContentBreakLoading, PlayerEvent.ContentBreakStarted, is PlayerEvent.AdStarted -> {
                    val hasPlayableAd = event is PlayerEvent.AdStarted

                    // A missing experiment variant compares unequal to "treatment", so the button
                    // stays off; isSubscribePossible was set at playlist load.
                    val showSubscribeButton = hasPlayableAd &&
                        experimentProvider.fetchVariant(ExperimentFlags.EXPERIMENT_IN_AD_UPSELL_BUTTON)?.value ==
                        "treatment" &&
                        subscribeState.isSubscribePossible
                    // A skip offset of zero counts as skippable, while a null or negative offset
                    // does not.
                    val showSkipPromo = event is PlayerEvent.AdStarted &&
                        event.adItem.skipOffset.let { skipOffset -> skipOffset != null && skipOffset >= 0L } &&
                        experimentProvider.fetchVariant(ExperimentFlags.EXPERIMENT_SKIPPABLE_PROMOS)?.value ==
                        "treatment" &&
                        flagReader.isSkipPromoEnabled

                    // Every skip button is hidden until a later position update checks it again.
                    // Scrubbing, restart and audio description are disabled for the whole break.
                    copy(
                        seekBarState = seekBarState.copy(
                            isAvailable = false,
                            scrubPreviewState = seekBarState.scrubPreviewState.copy(
                                isAvailable = false,
                                isVisible = false
                            )
                        ),
                        skipIntroState = skipIntroState.copy(
                            isAvailable = false
                        ),
                        skipRecapState = skipRecapState.copy(
                            isAvailable = false
                        ),
                        skipTrailerState = if (event is PlayerEvent.AdStarted) {
                            // The ad's skip offset and duration become the trailer skip window,
                            // which AdPositionUpdate checks; the button stays hidden until that
                            // update arrives.
                            skipTrailerState.copy(
                                isAvailable = false,
                                skipStartTime = event.adItem.skipOffset,
                                skipEndTime = event.adItem.duration,
                                shouldShow = showSkipPromo
                            )
                        } else {
                            // A break with no ad keeps the previous trailer window and only hides
                            // the button.
                            skipTrailerState.copy(
                                isAvailable = false
                            )
                        },
                        subscribeState = subscribeState.copy(
                            isSubscribeEnabled = showSubscribeButton
                        ),
                        restartState = restartState.copy(
                            isRestartEnabled = false
                        ),
                        audioDescriptionState = audioDescriptionState.copy(
                            isEnabled = false
                        )
                    )
                }

                is PlayerEvent.ContentBreakEnded -> {
                    // A live or fast channel keeps the seek bar off even after the break ends.
                    val liveOrFast = event.playlistPlayerRequest.isLiveOrFast
                    // The sprite sheet data stored at playlist load is reused here, so scrubbing
                    // comes back only if that load found metadata and at least one URL.
                    val hasSpriteSheets = seekBarState.scrubPreviewState.spriteSheetMetadata != null &&
                        seekBarState.scrubPreviewState.spriteSheetUrls.isNotEmpty()
                    // Skip intro and recap are not changed here; the next PositionUpdate makes
                    // them available again.
                    copy(
                        seekBarState = seekBarState.copy(
                            isAvailable = !liveOrFast,
                            breaks = if (event.isSkipped) {
                                // A skipped break keeps its current watched state in the break
                                // list.
                                seekBarState.breaks
                            } else {
                                // A break that played to its end is marked as watched in the break
                                // list.
                                seekBarState.breaks.markAsWatched(event.contentBreak)
                            },
                            scrubPreviewState = seekBarState.scrubPreviewState.copy(
                                isAvailable = !liveOrFast &&
                                    hasSpriteSheets &&
                                    flagReader.isThumbnailScrubbingEnabled,
                                isVisible = false
                            )
                        ),
                        subscribeState = subscribeState.copy(isSubscribeEnabled = subscribeState.isSubscribePossible),
                        restartState = restartState.copy(isRestartEnabled = true),
                        audioDescriptionState = audioDescriptionState.copy(isEnabled = true)
                    )
                }

                is PlayerEvent.PositionUpdate -> {
                    // Intro and recap availability are worked out again on each update. For
                    // example, an intro window from 5000 to 20000 at position 10000 lasts 15000 ms
                    // and contains the position, so the button is shown.
                    copy(
                        seekBarState = seekBarState.copy(
                            playhead = event.contentPosition
                        ),
                        skipIntroState = skipIntroState.copy(
                            isAvailable = skipIntroState.isInSkipWindow(event.contentPosition)
                        ),
                        skipRecapState = skipRecapState.copy(
                            isAvailable = skipRecapState.isInSkipWindow(event.contentPosition)
                        )
                    )
                }

                is PlayerEvent.MainContentComplete -> {
                    // The seek bar stays disabled until UserClickedReplay turns it back on.
                    copy(
                        seekBarState = seekBarState.copy(
                            isEnabled = false,
                            scrubPreviewState = seekBarState.scrubPreviewState.copy(
                                isVisible = false
                            )
                        )
                    )
                }

                is PlayerEvent.AdPositionUpdate -> {
                    // A null ad position is treated as 0, which is below the 1 ms start minimum,
                    // so the trailer skip button is hidden.
                    copy(
                        skipTrailerState = skipTrailerState.copy(
                            isAvailable = skipTrailerState.isInSkipWindow(
                                event.adPosition ?: 0L
                            )
                        )
                    )
                }

                // Only the user's choice changes; whether subtitles are offered is left as it was.
                PlayerEvent.SubtitlesEnabled -> {
                    copy(
                        subtitlesState = subtitlesState.copy(isSubtitlesOn = true)
                    )
                }

                // Turns the user's subtitle choice off without changing whether subtitles are
                // offered.
                PlayerEvent.SubtitlesDisabled -> {
                    copy(
                        subtitlesState = subtitlesState.copy(isSubtitlesOn = false)
                    )
                }

                is PlayerEvent.UserClickedReplay -> {
                    // Reverses the seek bar disabling done by MainContentComplete.
                    copy(
                        seekBarState = seekBarState.copy(
                            isEnabled = true
                        )
                    )
                }

                is PlayerEvent.ScrubPreviewUpdated -> {
                    // Updates are ignored while the preview is unavailable, for example during a
                    // break or when the flag is off, so it cannot appear at those times.
                    if (seekBarState.scrubPreviewState.isAvailable) {
                        copy(
                            seekBarState = seekBarState.copy(
                                scrubPreviewState = seekBarState.scrubPreviewState.copy(
                                    isVisible = true,
                                    positionMs = event.positionMs
                                )
                            )
                        )
                    } else {
                        // Returns the same instance, so the state is unchanged.
                        this
                    }
                }

                // Only hides the preview; the last positionMs is kept.
                PlayerEvent.ScrubPreviewEnded -> {
                    copy(
                        seekBarState = seekBarState.copy(
                            scrubPreviewState = seekBarState.scrubPreviewState.copy(
                                isVisible = false
                            )
                        )
                    )
                }

                else -> {
                    // Any other event leaves the bottom bar as it was, returning the same
                    // instance.
                    this
                }
            }
        }
    }

    /**
     * All limits are in milliseconds and apply to the intro, recap and trailer skip buttons alike.
     */
    companion object {
        /**
         * A position of 0 never counts as inside a skip window, which also covers a null ad
         * position mapped to 0.
         */
        private const val SKIP_BUTTON_START_MINIMUM_MS = 1L
        private const val SKIP_BUTTON_DURATION_MINIMUM_MS = 10_000L
        private const val SKIP_BUTTON_DURATION_MAXIMUM_MS = 300_000L

        /**
         * True when [contentPosition] lies inside the skip window and the window
         * lasts at least 10 seconds but less than 5 minutes.
         */
        private fun SkipButtonState.isInSkipWindow(contentPosition: Long): Boolean {
            // Order matters here: the position minimum and shouldShow are checked before the `!!`
            // reads. So the null assertions only run when shouldShow is true. In that
            // case both skipStartTime and skipEndTime must be set, or this throws
            // NullPointerException.
            val isSkipTime = contentPosition >= SKIP_BUTTON_START_MINIMUM_MS &&
                shouldShow &&
                contentPosition >= skipStartTime!! &&
                contentPosition < skipEndTime!!
            // The duration is worked out even when the position is outside the window, with a
            // missing bound counted as 0.
            val duration = (skipEndTime ?: 0L) - (skipStartTime ?: 0L)
            val isNotTooShort = duration >= SKIP_BUTTON_DURATION_MINIMUM_MS
            val isNotTooLong = duration < SKIP_BUTTON_DURATION_MAXIMUM_MS
            // For example, a window from 5000 to 12000 lasts 7000 ms, below the 10000 minimum, so
            // it returns false even at position 8000; a window from 60000 to 400000 lasts 340000
            // ms, not below 300000, so it also returns false.
            return isSkipTime && isNotTooShort && isNotTooLong
        }
    }
}
