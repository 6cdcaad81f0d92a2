/*
 * Holds fixed sample UI states and model objects for the player screens, built once when the
 * object is first accessed. Button, seek bar and banner states are composed into bottomBarState,
 * which joins the top bar and playback controls in playerControlsState, so changing a leaf value
 * changes every aggregate that embeds it. It also provides a rail of identical tiles and two
 * advert items that differ only in id and click-through text.
 */
package com.valbelio.itv.core.player.previewdata

import androidx.compose.runtime.mutableStateListOf
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.bottombar.state.AudioDescriptionState
import com.valbelio.itv.core.player.bottombar.state.BottomBarState
import com.valbelio.itv.core.player.bottombar.state.LiveProgressState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.bottombar.state.SkipButtonState
import com.valbelio.itv.core.player.bottombar.state.SubscribeState
import com.valbelio.itv.core.player.bottombar.state.SubtitlesState
import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.state.ZoomState
import com.valbelio.itv.core.player.topbar.state.TopBarState
import com.valbelio.itvplayer.core.model.ad.AdClickThrough
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.TileData
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

object PreviewData {
    /**
     * Closed captions are marked available while the HD label is hidden.
     */
    internal val topBarState =
        TopBarState(
            title = "Buffering",
            episode = "S5, E1",
            isCCAvailable = true,
            showHDLabel = false
        )

    /**
     * Backward control is enabled and playback is shown paused, with the skip intro control
     * visible.
     */
    internal val playbackControlsState =
        PlaybackControlsState(
            backwardEnabled = true,
            isPlaying = false,
            showSkipIntro = true
        )

    /**
     * All values are in milliseconds: 60 seconds gives a position of 60000, 1.5 minutes gives
     * durationMs 90000 and 3 minutes gives a buffered position of 180000. The five midroll breaks
     * sit at 0, 30000, 50000, 85000 and 137000 ms with empty lists, and only the first two have
     * showTick set.
     */
    internal val seekBarState =
        SeekBarState(
            isLive = true,
            playerPosition = 60.seconds.inWholeMilliseconds,
            durationMs = 1.5.minutes.inWholeMilliseconds,
            timeBarBufferedPosition = 3.minutes.inWholeMilliseconds,
            contentBreakPositions = listOf(
                ContentBreak(
                    0.milliseconds.inWholeMilliseconds,
                    ContentBreakType.MIDROLL,
                    emptyList(),
                    showTick = true
                ),
                ContentBreak(
                    30.seconds.inWholeMilliseconds,
                    ContentBreakType.MIDROLL,
                    emptyList(),
                    showTick = true
                ),
                ContentBreak(
                    50.seconds.inWholeMilliseconds,
                    ContentBreakType.MIDROLL,
                    emptyList(),
                    showTick = false
                ),
                ContentBreak(
                    85.seconds.inWholeMilliseconds,
                    ContentBreakType.MIDROLL,
                    emptyList(),
                    showTick = false
                ),
                ContentBreak(
                    137.seconds.inWholeMilliseconds,
                    ContentBreakType.MIDROLL,
                    emptyList(),
                    showTick = false
                )
            )
        )

    /**
     * Used as the skip intro button inside bottomBarState.
     */
    private val skipButtonState = SkipButtonState(
        isVisible = true,
        isEnabled = true,
    )

    /**
     * Only visibility is set, so the remaining SkipButtonState fields keep their defaults; the
     * skip ad button starts hidden.
     */
    private val skipAdButtonState = SkipButtonState(
        isVisible = false,
    )

    private val subscribeState = SubscribeState(
        isVisible = true,
        isEnabled = true
    )

    private val subtitlesState = SubtitlesState(
        isVisible = true,
        isEnabled = true
    )

    private val audioDescriptionState = AudioDescriptionState(
        isVisible = true,
        isEnabled = true
    )

    /**
     * duration is passed as a raw Long of 200 rather than converted from a Duration like the seek
     * bar values.
     */
    private val liveProgressState = LiveProgressState(
        isVisible = true,
        duration = 200L
    )

    /**
     * Bundles the seek bar and every private button state above. These have to be declared earlier
     * because object properties initialise from top to bottom, and a property referenced before
     * its own initialiser has run would still be null here.
     */
    internal val bottomBarState =
        BottomBarState(
            seekBarState = seekBarState,
            skipIntro = skipButtonState,
            skipAd = skipAdButtonState,
            subscribeButtonState = subscribeState,
            subtitlesButtonState = subtitlesState,
            audioDescriptionState = audioDescriptionState,
            liveProgressState = liveProgressState,
        )

    /**
     * Single short sentence, in contrast with longGuidanceState, whose much longer message is
     * joined from three string pieces.
     */
    internal val guidanceState = GuidanceBannerState(
        type = GuidanceBannerState.Type.Text(
            text = "With string language and false photography throughout."
        ),
    )

    internal val longGuidanceState = GuidanceBannerState(
        type = GuidanceBannerState.Type.Text(
            text = "With strings and strings and strings and strings and strings and strings and " +
                "strings and strings and strings and naughty language and false photography " +
                "throughout."
        ),
    )

    /**
     * Only isEnabled is given; other ZoomState fields keep their defaults.
     */
    internal val zoomState = ZoomState(
        isEnabled = true,
    )

    /**
     * Reuses the same top bar, playback controls and bottom bar instances declared above, so it
     * reflects any change made to them.
     */
    internal val playerControlsState = PlayerControlsState(
        topBarState = topBarState,
        playbackControlsState = playbackControlsState,
        bottomBarState = bottomBarState
    )

    /**
     * Built entirely from TalkbackState defaults.
     */
    internal val talkbackState = TalkbackState()

    /**
     * run evaluates the block once during object initialisation and yields the Rail as its last
     * expression, keeping metaData local to it.
     */
    internal val railData: SectionType.Rail = run {
        // All preview tiles share the same list item
        val metaData = MyListItem(
            contentId = "a123",
            contentCode = "itv",
            imageUrl = "https://picsum.photos/320/180",
            title = "Archer",
            duration = 0,
            tier = Tier.Free,
            contentType = ContentType.FILM,
            channel = "ccid123",
            synopsis = "synopsis",
            genres = emptyList(),
        )
        // Array(6) builds six TileData values from the lambda, and the spread operator passes them
        // as varargs to mutableStateListOf, giving an observable Compose list of six tiles that
        // all refer to the one metaData instance.
        SectionType.Rail(
            "",
            title = "We think you might like",
            railType = RailType.PromoLandscape,
            tiles = mutableStateListOf(
                *Array(6) {
                    // The array index is ignored, so each tile receives identical field values,
                    // including botState 3.
                    TileData(
                        metaData = metaData,
                        imageUrl = "https://picsum.photos/320/180",
                        title = "Content Info",
                        description = "Description truncated after two lines " +
                            "lorem lorem lorem lorem lorem " +
                            "lorem lorem lorem lorem lorem " +
                            "lorem lorem lorem lorem lorem " +
                            "lorem lorem lorem lorem lorem",
                        botState = 3
                    )
                }
            )
        )
    }

    /**
     * displayText is null here, which together with the id is all that separates this item from
     * adItemCustomClickThrough.
     */
    internal val adItemDefault =
        AdItem(
            id = "adItemDefault",
            adType = AdType.ADVERT,
            skippable = "",
            vastUrl = "",
            clickThrough = AdClickThrough(
                url = "",
                displayText = null
            ),
            trackingBase = emptyList(),
            trackingBreak = emptyList(),
            threeQTrackingBase = emptyList(),
            haveTheyAdvertActivated = false,
            durationMs = 0L,
            trackingSkip = emptyList(),
            billingId = 0L
        )

    /**
     * Matches adItemDefault field for field except for id and a non-null click-through
     * displayText, so both displayText cases are available for previews.
     */
    internal val adItemCustomClickThrough =
        AdItem(
            id = "adItemCustomClickThrough",
            adType = AdType.ADVERT,
            skippable = "",
            vastUrl = "",
            clickThrough = AdClickThrough(
                url = "",
                displayText = "Custom display text"
            ),
            trackingBase = emptyList(),
            trackingBreak = emptyList(),
            threeQTrackingBase = emptyList(),
            haveTheyAdvertActivated = false,
            durationMs = 0L,
            trackingSkip = emptyList(),
            billingId = 0L
        )
}
