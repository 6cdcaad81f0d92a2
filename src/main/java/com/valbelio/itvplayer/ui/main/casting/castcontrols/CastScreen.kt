/*
 * Draws a full-screen remote control for a cast session from one CastScreenState and sends every
 * user action back out through callbacks, so the screen holds no playback state of its own.
 * CastScreen picks a set of sizes from the window layout, paints the background and artwork with a
 * gradient over it, and then places MetaDataAndControls on top. MetaDataAndControls stacks the top
 * bar, the receiver line, the play and seek row, the programme text and a bottom progress area.
 * The only values remembered across recompositions are that size set and the accessibility
 * announcer. The previews at the end show portrait, tablet and simulcast states.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.accessibility.ui.rememberAnnounceForAccessibility
import com.valbelio.itv.core.player.bottombar.state.LiveProgressState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.bottombar.ui.SeekBar
import com.valbelio.itv.core.player.controls.ui.AudioDescriptionButton
import com.valbelio.itv.core.player.controls.ui.ChromecastButton
import com.valbelio.itv.core.player.controls.ui.GENERIC_PLAYER_BUTTON_SIZE_SMALL
import com.valbelio.itv.core.player.controls.ui.LiveProgressBar
import com.valbelio.itv.core.player.controls.ui.PLAY_PAUSE_BUTTON_SIZE_MEDIUM
import com.valbelio.itv.core.player.controls.ui.PLAY_PAUSE_BUTTON_SIZE_SMALL
import com.valbelio.itv.core.player.controls.ui.PlayPauseButton
import com.valbelio.itv.core.player.controls.ui.SeekBackThirtyButton
import com.valbelio.itv.core.player.controls.ui.SeekDirection
import com.valbelio.itv.core.player.controls.ui.SeekForwardThirtyButton
import com.valbelio.itv.core.player.controls.ui.SubtitlesButton
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.spacing_08_5
import com.valbelio.itvplayer.core.ui.theme.spacing_10
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.casting.CastScreenState

/**
 * Full-screen cast controller. Simulcast streams get a logo, a live bar and no seek buttons.
 * Other content gets a cropped image and a seekable bar, and `onSeekDirection` is invoked from the
 * ±30 buttons.
 */
@Composable
fun CastScreen(
    state: CastScreenState,
    onPlayPause: () -> Unit,
    onSeek: (Long, SeekSource) -> Unit,
    onSeekDirection: (SeekDirection) -> Unit = { _ -> },
    onSubtitles: () -> Unit,
    onAudioDescription: () -> Unit,
    onBack: () -> Unit,
) {
    val windowInfo = rememberWindowInfo()
    // Dimensions are picked once from the screen layout at first composition
    val dimensions = remember {
        when (windowInfo.screenLayout) {
            // Mobile portrait and any unrecognised layout share the smallest set: a 105.dp logo,
            // 30.dp seek buttons and the small play/pause size. The two larger sets use 145.dp,
            // 36.dp and the medium size.
            WindowInfo.ScreenLayout.MOBILE_PORTRAIT, WindowInfo.ScreenLayout.OTHER -> CastScreenDimensions(
                PaddingValues(horizontal = spacing_05, vertical = spacing_07),
                105.dp,
                spacing_08,
                spacing_03,
                PLAY_PAUSE_BUTTON_SIZE_SMALL,
                30.dp,
                spacing_07,
                spacing_08_5,
                spacing_02,
                spacing_03,
                spacing_07,
                spacing_03,
            )
            // Tablet portrait matches the landscape set except for the third, seventh and eleventh
            // arguments. It uses spacing_08 where landscape uses spacing_06, spacing_07 and
            // spacing_07, which gives more vertical room on a tall screen.
            WindowInfo.ScreenLayout.TABLET_PORTRAIT -> CastScreenDimensions(
                PaddingValues(spacing_07),
                145.dp,
                spacing_08,
                spacing_03,
                PLAY_PAUSE_BUTTON_SIZE_MEDIUM,
                36.dp,
                spacing_08,
                spacing_10,
                spacing_02,
                spacing_06,
                spacing_08,
                spacing_03,
            )
            // The when covers every ScreenLayout listed, so adding a new layout value makes this
            // expression fail to compile until a size set is given for it.
            WindowInfo.ScreenLayout.MOBILE_LANDSCAPE,
            WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> CastScreenDimensions(
                PaddingValues(spacing_07),
                145.dp,
                spacing_06,
                spacing_03,
                PLAY_PAUSE_BUTTON_SIZE_MEDIUM,
                36.dp,
                spacing_07,
                spacing_10,
                spacing_02,
                spacing_06,
                spacing_07,
                spacing_03,
            )
        }
    }
    // The root Box is the stacking context: the artwork layer comes first and MetaDataAndControls
    // last, so the text and controls are drawn over the image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (state.isSimulcast) {
                    // Simulcast uses a different background from on-demand content, while
                    // GradientOverlay always fades to backgroundSecondary.
                    backgroundTertiary
                } else {
                    backgroundSecondary
                },
            ),
    ) {
        // In simulcast the art layer fills the whole screen so the logo can sit in its centre.
        // Otherwise it is a full-width box with a fixed ratio, centred vertically.
        Box(
            modifier = if (state.isSimulcast) {
                Modifier.matchParentSize()
            } else {
                // aspectRatio is width divided by height. In landscape, 2f on an 800dp-wide screen
                // gives a 400dp-tall band. In portrait, 0.75f on 400dp gives about 533dp, taller
                // than it is wide.
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(if (windowInfo.isLandscape) 2f else 0.75f)
                    .align(Alignment.Center)
            },
        ) {
            if (state.isSimulcast) {
                // The channel logo keeps a fixed square size from the dimension set and has a
                // spoken description, because it is the only thing that names the channel
                // visually.
                ItvxImage(
                    state.imageUrl,
                    contentDescription = stringResource(R.string.talkback_channel_logo),
                    modifier = Modifier
                        .size(dimensions.logoSize)
                        .align(Alignment.Center),
                )
            } else {
                // Crop scaling fills the ratio box with no letterboxing and cuts off whatever
                // overflows. No content description is set, so the artwork is treated as
                // decoration.
                ItvxImage(
                    state.imageUrl,
                    modifier = Modifier.matchParentSize(),
                    scale = ContentScale.Crop,
                )
            }
            // It is placed after the image so both fade strips are painted over it. Their heights
            // are fixed dp values, not fractions of the box. On a 400dp landscape band the 200dp
            // top strip and the 400dp bottom strip overlap.
            GradientOverlay(
                topHeight = GRADIENT_TOP_HEIGHT.dp,
                bottomHeight = GRADIENT_BOTTOM_HEIGHT.dp,
            )
        }
        // All callbacks pass through unchanged. Only onSeekDirection has a default, so callers
        // that leave it out get seek buttons that do nothing.
        MetaDataAndControls(
            state = state,
            dimensions = dimensions,
            onPlayPause = onPlayPause,
            onSeek = onSeek,
            onSeekDirection = onSeekDirection,
            onSubtitles = onSubtitles,
            onAudioDescription = onAudioDescription,
            onBack = onBack,
        )
    }
}

/**
 * Needs a BoxScope receiver so each strip can align to the top or bottom of the enclosing art box.
 * The top strip fades from the background colour to clear going down, and the bottom strip fades
 * from clear back to the background. Together they blend the artwork edges into the screen.
 */
@Composable
private fun BoxScope.GradientOverlay(topHeight: Dp, bottomHeight: Dp) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(topHeight)
            .align(Alignment.TopCenter)
            .background(
                Brush.verticalGradient(
                    listOf(
                        backgroundSecondary,
                        Color.Transparent,
                    ),
                ),
            ),
    )
    Box(
        Modifier
            .fillMaxWidth()
            .height(bottomHeight)
            .align(Alignment.BottomCenter)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        backgroundSecondary,
                    ),
                ),
            ),
    )
}

/**
 * Lays out back-30, play/pause and forward-30 as a centred row. seekEnabled only drives the
 * visibility of the two seek buttons, and play/pause is always visible. onInteraction is a no-op
 * for all three buttons.
 */
@Composable
private fun Controls(
    seekEnabled: Boolean,
    isPlaying: Boolean,
    dimensions: CastScreenDimensions,
    onPlayPause: () -> Unit,
    onSeekForward: () -> Unit,
    onSeekBack: () -> Unit,
) {
    // spacedBy with CenterHorizontally keeps the group centred and puts a fixed gap between
    // buttons. The bottom padding separates the row from the programme text below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensions.playButtonSpacing),
        horizontalArrangement = Arrangement.spacedBy(
            dimensions.controlButtonsHorizontalSpacing,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SeekBackThirtyButton(
            onInteraction = {},
            isVisible = seekEnabled,
            size = dimensions.seekButtonSize,
            onClick = onSeekBack,
        )
        // The play/pause size comes from a fixed modifier, not from the dimension set.
        PlayPauseButton(
            modifier = Modifier.size(PLAY_PAUSE_BUTTON_SIZE_SMALL),
            onInteraction = {},
            isPlaying = isPlaying,
            isVisible = true,
            onClick = onPlayPause,
        )
        SeekForwardThirtyButton(
            onInteraction = {},
            isVisible = seekEnabled,
            size = dimensions.seekButtonSize,
            onClick = onSeekForward,
        )
    }
}

/**
 * Owns the vertical layout over the artwork. The top bar and the progress box take their natural
 * heights, and the weighted Box between them takes whatever height is left. screenPadding from the
 * dimension set insets everything from the screen edges.
 */
@Composable
private fun MetaDataAndControls(
    state: CastScreenState,
    dimensions: CastScreenDimensions,
    onPlayPause: () -> Unit,
    onSeek: (Long, SeekSource) -> Unit,
    onSeekDirection: (SeekDirection) -> Unit,
    onSubtitles: () -> Unit,
    onAudioDescription: () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensions.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only flags and the three top-bar callbacks are passed down. Play and seek are handled
        // elsewhere in this function.
        TopBar(
            hasAudioDescription = state.hasAudioDescription,
            audioDescriptionEnabled = state.audioDescriptionEnabled,
            hasSubtitles = state.hasSubtitles,
            subtitlesEnabled = state.subtitlesEnabled,
            connected = state.isConnected,
            dimensions = dimensions,
            onSubtitles = onSubtitles,
            onAudioDescription = onAudioDescription,
            onBack = onBack,
        )
        // weight(1f) lets this middle region grow, which pushes the progress box down to the
        // bottom of the padded column.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // receiverName is put into the localised "casting to" string, so the device name
                // shows right under the top bar.
                Text(
                    text = stringResource(R.string.casting_to_device, state.receiverName),
                    color = neutral300,
                    style = MaterialTheme.typography.body1,
                )
                // The weighted Spacer takes the free height in the middle region and pushes the
                // controls and metadata down towards the progress area.
                Spacer(Modifier.weight(1f))
                // Seeking is disabled for a live simulcast and while an ad plays, so in either
                // case both ±30 buttons are hidden. The lambdas turn the two button presses into
                // the single onSeekDirection callback with a direction.
                Controls(
                    seekEnabled = !state.isSimulcast && !state.isPlayingAd,
                    isPlaying = state.isPlaying,
                    dimensions = dimensions,
                    onPlayPause = onPlayPause,
                    onSeekForward = { onSeekDirection(SeekDirection.Forward) },
                    onSeekBack = { onSeekDirection(SeekDirection.Back) },
                )
                Column(
                    modifier = Modifier.padding(bottom = dimensions.metaDataSpacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = state.programmeName,
                        modifier = Modifier.padding(bottom = dimensions.titleSpacing),
                        color = textSecondary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    // contentMeta is always bold. contentTime is added only when it is non-null,
                    // after one space and in normal weight. For example, "End of story + Macbeth"
                    // with "3:00pm - 5:00pm" shows as "End of story + Macbeth 3:00pm - 5:00pm". An
                    // empty contentTime still adds the trailing space.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(state.contentMeta)
                            }
                            state.contentTime?.let {
                                append(" ")
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                                    append(it)
                                }
                            }
                        },
                        color = textSecondary,
                        style = MaterialTheme.typography.body2,
                    )
                    // The Live tag appears only for simulcast. clearAndSetSemantics removes it
                    // from the accessibility tree, so screen readers skip it.
                    if (state.isSimulcast) {
                        ITVXTag(
                            type = TagType.Live,
                            modifier = Modifier
                                .padding(top = dimensions.liveTagSpacing)
                                .clearAndSetSemantics {},
                        )
                    }
                }
            }
            // It is declared after the Column in the same Box, so the spinner is drawn over the
            // receiver text and controls, centred in the middle region. The controls stay laid out
            // underneath it.
            if (state.isLoading) {
                LoadingView(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
        // sizeIn caps the progress area at 800dp wide and sets no minimum, so on wide tablets the
        // bar stays centred, with the column's horizontal alignment, and does not stretch edge to
        // edge.
        Box(
            modifier = Modifier
                .padding(bottom = dimensions.progressBarSpacing)
                .sizeIn(maxWidth = 800.dp),
        ) {
            // The branches are checked in order, so an ad takes precedence. During an ad in a
            // simulcast, the text is shown instead of the live bar.
            when {
                state.isPlayingAd -> Text(stringResource(R.string.cast_ad_playing))
                state.isSimulcast -> {
                    // The live bar is given a window from 0 to streamDuration, so streamPosition
                    // is read as an offset from the start of the stream. Its visibility and live
                    // label are forced on.
                    LiveProgressBar(
                        state = LiveProgressState(
                            isVisible = true,
                            position = state.streamPosition,
                            programmeStart = 0L,
                            programmeEnd = state.streamDuration,
                        ),
                        showLive = true,
                    )
                }
                else -> {
                    // The announcer is created here, inside the non-simulcast branch, so it only
                    // exists while the seekable bar is shown. The SeekBar uses it to speak
                    // position changes.
                    val announce = rememberAnnounceForAccessibility()
                    // Only the completed seek is forwarded through `onSeek`. Scrub start and scrub
                    // are ignored.
                    SeekBar(
                        seekBarState = SeekBarState(
                            isAvailable = true,
                            playhead = state.streamPosition,
                            duration = state.streamDuration,
                            breaks = state.contentBreaks,
                        ),
                        onInteraction = {},
                        onAnnounce = announce,
                        onSeek = onSeek,
                        onScrubStarted = {},
                        onScrub = {},
                    )
                }
            }
        }
    }
}

/**
 * Holds the back button on the left, a weighted Spacer that pushes everything else to the right,
 * then audio description, subtitles and the cast button, all at the small generic size.
 */
@Composable
private fun TopBar(
    hasAudioDescription: Boolean,
    audioDescriptionEnabled: Boolean,
    hasSubtitles: Boolean,
    subtitlesEnabled: Boolean,
    connected: Boolean,
    dimensions: CastScreenDimensions,
    onSubtitles: () -> Unit,
    onAudioDescription: () -> Unit,
    onBack: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(bottom = dimensions.topBarSpacing)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensions.topBarHorizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The lambda wrapper calls onBack at click time, not when the button is composed.
        IconButton(
            onClick = { onBack() },
            content = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "") },
        )
        Spacer(Modifier.weight(1f))
        // The button is shown exactly when audio description is available. `isSelected` only
        // reflects whether it is currently on.
        AudioDescriptionButton(
            onInteraction = {},
            isVisible = hasAudioDescription,
            isSelected = audioDescriptionEnabled,
            isEnabled = true,
            size = GENERIC_PLAYER_BUTTON_SIZE_SMALL,
            onClick = onAudioDescription,
        )
        // Follows the same visibility and selection rule as the audio description button, using
        // the subtitle flags.
        SubtitlesButton(
            onInteraction = {},
            isVisible = hasSubtitles,
            isSelected = subtitlesEnabled,
            size = GENERIC_PLAYER_BUTTON_SIZE_SMALL,
            onClick = onSubtitles,
        )
        // The cast button is given only an enabled flag tied to the connection state and no click
        // callback from this screen.
        ChromecastButton(
            isEnabled = connected,
            size = GENERIC_PLAYER_BUTTON_SIZE_SMALL,
        )
    }
}

/**
 * The first preview has loading turned on, so the spinner covers the middle region. It also passes
 * an empty contentTime, which shows the trailing space after the bold metadata.
 */
@Preview
@Composable
private fun CastScreenPreview() {
    ItvTheme {
        CastScreen(
            state = CastScreenState(
                programmeName = "Programme Title",
                imageUrl = "",
                isSimulcast = false,
                receiverName = "Living Room TV",
                isLoading = true,
                contentMeta = "S3, Ep5 Boyz Party",
                contentTime = "",
                isPlaying = true,
                hasSubtitles = true,
                subtitlesEnabled = false,
                hasAudioDescription = true,
                audioDescriptionEnabled = true,
            ),
            onPlayPause = {},
            onSeek = { _, _ -> },
            onSeekDirection = { _ -> },
            onSubtitles = {},
            onAudioDescription = {},
            onBack = {},
        )
    }
}

/**
 * Only some fields are set here, so the rest take their CastScreenState defaults. No audio
 * description flags are given and subtitles are shown as enabled.
 */
@Preview
@Composable
private fun CastScreenTabletPreview() {
    ItvTheme {
        CastScreen(
            state = CastScreenState(
                programmeName = "Programme Title",
                isSimulcast = false,
                isPlaying = false,
                receiverName = "Living Room TV",
                contentMeta = "",
                hasSubtitles = true,
                subtitlesEnabled = true,
                imageUrl = "blank",
            ),
            onPlayPause = {},
            onSeek = { _, _ -> },
            onSeekDirection = { _ -> },
            onSubtitles = {},
            onAudioDescription = {},
            onBack = {},
        )
    }
}

/**
 * Renders the simulcast layout on a custom device size of 800 by 720 dp. It shows the centred
 * logo, the Live tag, the live bar and the bold metadata followed by the time range.
 */
@Preview(device = "spec:width=800dp,height=720dp,dpi=480")
@Composable
private fun CastScreenSimulcastPreview() {
    ItvTheme {
        CastScreen(
            state = CastScreenState(
                isLoading = false,
                isSimulcast = true,
                programmeName = "Now playing on Channel One",
                imageUrl = "",
                receiverName = "Living Room TV",
                contentMeta = "End of story + Macbeth",
                contentTime = "3:00pm - 5:00pm",
                isPlaying = true,
                hasSubtitles = false,
                subtitlesEnabled = true,
                hasAudioDescription = false,
                audioDescriptionEnabled = true,
            ),
            onPlayPause = {},
            onSeek = { _, _ -> },
            onSeekDirection = { _ -> },
            onSubtitles = {},
            onAudioDescription = {},
            onBack = {},
        )
    }
}

/**
 * Shows the same simulcast state on a very wide custom device, to check the 800dp progress cap and
 * the spacing of the larger size set.
 */
@Preview(device = "spec:width=2960dp,height=1200dp,dpi=480")
@Composable
private fun CastScreenSimulcastTabletPreview() {
    ItvTheme {
        CastScreen(
            state = CastScreenState(
                isSimulcast = true,
                programmeName = "Now playing on Channel One",
                imageUrl = "",
                receiverName = "Living Room TV",
                contentMeta = "End of story + Macbeth",
                contentTime = "3:00pm - 5:00pm",
                isPlaying = true,
                hasSubtitles = false,
                subtitlesEnabled = true,
                hasAudioDescription = false,
                audioDescriptionEnabled = true,
            ),
            onPlayPause = {},
            onSeek = { _, _ -> },
            onSeekDirection = { _ -> },
            onSubtitles = {},
            onAudioDescription = {},
            onBack = {},
        )
    }
}

/**
 * Both heights are plain floats turned into dp at the GradientOverlay call, so changing them
 * alters fixed strip heights, not proportions of the artwork.
 */
private const val GRADIENT_BOTTOM_HEIGHT = 400f
private const val GRADIENT_TOP_HEIGHT = 200f
