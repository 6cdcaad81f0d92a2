/*
 * Renders a compact cast bar from a CastScreenState, showing an image or channel logo, a title
 * with a metadata line, playback buttons and a progress strip along the bottom. CastMiniControls
 * picks one set of sizes from the current screen layout and passes them down to titleAndMetadata,
 * playbackControls and miniControlsProgressBar, none of which hold state of their own. Button taps
 * go straight to the caller's callbacks, with seek taps first turned into a SeekDirection, and a
 * tap anywhere else on the bar calls onClick. Three previews render the bar with fixed sample
 * states.
 */
package com.valbelio.itvplayer.ui.main.casting.castminicontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.controls.ui.PlayPauseButton
import com.valbelio.itv.core.player.controls.ui.SeekBackThirtyButton
import com.valbelio.itv.core.player.controls.ui.SeekDirection
import com.valbelio.itv.core.player.controls.ui.SeekForwardThirtyButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.accentTertiary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.casting.CastScreenState

/**
 * onSeek defaults to a no-op, so a caller that does not handle seeking can leave it out, while
 * play/pause and whole-bar clicks must always be supplied.
 */
@Composable
fun CastMiniControls(
    state: CastScreenState,
    onPlayPauseClick: () -> Unit,
    onSeek: (SeekDirection) -> Unit = {},
    onClick: () -> Unit
) {

    // layout conditions to set dimens
    val windowInfo = rememberWindowInfo()

    // remember has no keys here, so the when runs on first composition and its result is reused on
    // every recomposition after that.
    val dimens: CastMiniControlsDimensions = remember {
        when (windowInfo.screenLayout) {
            // Portrait phones and the OTHER layout get the smaller set, with a 56 dp bar and a 68
            // by 52 dp image.
            WindowInfo.ScreenLayout.MOBILE_PORTRAIT, WindowInfo.ScreenLayout.OTHER -> {
                CastMiniControlsDimensions(
                    height = 56.dp,
                    imageSize = DpSize(68.dp, 52.dp),
                    logoSize = 30.dp,
                    controlButtonsSpacing = spacing_04,
                    logoSpacing = spacing_03,
                    titleAndMetadataSpacing = spacing_04,
                    progressbarHeight = 4.dp
                )
            }
            // Because this when yields a value and has no else branch, any new ScreenLayout value
            // needs a branch of its own here.
            WindowInfo.ScreenLayout.MOBILE_LANDSCAPE,
            WindowInfo.ScreenLayout.TABLET_PORTRAIT,
            WindowInfo.ScreenLayout.TABLET_LANDSCAPE -> {
                CastMiniControlsDimensions(
                    height = 64.dp,
                    imageSize = DpSize(72.dp, 60.dp),
                    logoSize = 30.dp,
                    controlButtonsSpacing = spacing_05_5,
                    logoSpacing = spacing_04,
                    titleAndMetadataSpacing = spacing_05,
                    progressbarHeight = 4.dp
                )
            }
        }
    }

    // The bar's total height is fixed by dimens.height, and clickable on this Column makes the
    // whole bar call onClick.
    Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundTertiary)
                .height(dimens.height)
                .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives this row whatever height the progress bar leaves, for example 56 - 4 =
        // 52 dp on a portrait phone, and the end padding keeps the last button off the edge.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(end = dimens.controlButtonsSpacing)
            .weight(1f),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // Simulcast shows a square logo of logoSize with horizontal padding, while other
            // content shows a thumbnail of the full imageSize with no padding.
            Box(
                modifier = if (state.isSimulcast) {
                    Modifier
                        .padding(horizontal = dimens.logoSpacing)
                        .size(dimens.logoSize)
                } else {
                    Modifier.size(dimens.imageSize)
                },
                contentAlignment = Alignment.TopStart,

            ) {

                // matchParentSize makes the image take the size the Box chose above instead of
                // setting that size itself.
                ItvxImage(
                    state.imageUrl,
                    modifier = Modifier.matchParentSize(),
                )

                // The loading view is drawn over the image, centred, only while isLoading is true.
                if (state.isLoading) {
                    LoadingView(modifier = Modifier.align(Alignment.Center))
                }
            }

            // titleAndMetadata takes weight 1 within the row, so the text fills the space between
            // the image and the buttons and is cut short with an ellipsis instead of pushing the
            // buttons out.
            titleAndMetadata(
                state.programmeName,
                state.contentMeta,
                state.receiverName,
                spacing = dimens.titleAndMetadataSpacing,
            )

            // Seek buttons are hidden for simulcast and on portrait phones, and each seek lambda
            // wraps onSeek with its own direction.
            playbackControls(
                spacing = dimens.controlButtonsSpacing,
                showSeekButtons = !state.isSimulcast && windowInfo.screenLayout != WindowInfo.ScreenLayout.MOBILE_PORTRAIT,
                state.isPlaying,
                onPlayPauseClick,
                onSeekForward = { onSeek(SeekDirection.Forward) },
                onSeekBack = { onSeek(SeekDirection.Back) }
            )
        }

        // Progress is position over duration as a Float, for example 600_000 / 1_800_000 ≈ 0.33,
        // so a third of the bar is filled. A streamDuration of zero gives an empty bar.
        miniControlsProgressBar(
            dimens.progressbarHeight,
            if (state.streamDuration > 0) state.streamPosition.toFloat() / state.streamDuration else 0f,
            if (state.isSimulcast) accentTertiary else brandPrimary
        )

    }
}

/**
 * Declared on RowScope so that weight can be applied to its Column, and spacing pads all four
 * sides of the text.
 */
@Composable
fun RowScope.titleAndMetadata(
    programmeName: String,
    contentMeta: String,
    receiverName: String,
    spacing: Dp
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title is bold and limited to one line.
        Text(
            text = programmeName,
            style = MaterialTheme.typography.body2.bold(),
            color = textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The second line reads, for example, "S1 E1 • " followed by the formatted
        // casting_to_device string, and the separator is added only when contentMeta is not empty,
        // so an empty contentMeta leaves just the receiver text.
        Text(
            text = buildString {
                if (contentMeta.isNotEmpty()) {
                    append(contentMeta)
                    append(" • ")
                }
                // buildString is inline, so calling the composable stringResource inside its
                // lambda is allowed.
                append(stringResource(R.string.casting_to_device, receiverName))
            },
            style = MaterialTheme.typography.body2,
            color = neutral300,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

    }
}

/**
 * spacedBy puts the same gap between neighbouring buttons, and every onInteraction callback is
 * left as an empty lambda.
 */
@Composable
fun playbackControls(spacing: Dp, showSeekButtons: Boolean, isPlaying: Boolean, onPlayPauseClick: () -> Unit, onSeekForward: () -> Unit, onSeekBack: () -> Unit) {
    Row(modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing) ,
        verticalAlignment = Alignment.CenterVertically) {
        // Visibility of both seek buttons comes only from showSeekButtons.
        SeekBackThirtyButton(isVisible = showSeekButtons, onInteraction = {}, onClick = onSeekBack)
        // Play/pause is fixed at 28 dp and passes isVisible = true, so it does not depend on
        // showSeekButtons.
        PlayPauseButton(
            modifier = Modifier.size(28.dp),
            isVisible = true,
            isPlaying = isPlaying,
            onInteraction = {}, onClick = onPlayPauseClick
        )
        SeekForwardThirtyButton(isVisible = showSeekButtons, onInteraction = {}, onClick = onSeekForward)
    }
}

/**
 * Draws a full-width track and, on top of it, a fill whose width is the progress fraction of the
 * track.
 */
@Composable
fun miniControlsProgressBar(progressBarHeightMobilePortraitLandscape: Dp, progress: Float, color:Color) {

    // Half the bar height is used as the corner radius, so a 4 dp bar gets 2 dp corners and the
    // fill ends in a semicircle.
    val roundedShapeSpec = progressBarHeightMobilePortraitLandscape / 2

    // The track is neutral100 at 33% alpha, so the part not yet played stays faintly visible.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(progressBarHeightMobilePortraitLandscape)
            .background(neutral100.copy(alpha = 0.33f)),
        contentAlignment = Alignment.TopStart,

    ) {

        // fillMaxWidth(progress) sets the fill width, for example 0.33 of the track, and only the
        // end corners are rounded so the start stays flush with the left edge.
        Box(modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(progress)
            .clip(RoundedCornerShape(topEnd = roundedShapeSpec, bottomEnd = roundedShapeSpec))
            .background(color)
        )

    }
}

/**
 * Playing, non-simulcast content with a position one third of the duration, so the seek buttons
 * depend only on the layout and the bar uses brandPrimary.
 */
@Preview
@Composable
fun CastMiniControlsMobilePreview() {
    ItvTheme() {
        CastMiniControls(
            state = CastScreenState(
                programmeName = "Programme Title",
                contentMeta = "S1 E1",
                receiverName = "Living Room TV",
                imageUrl = "",
                isLoading = false,
                isPlaying = true,
                isSimulcast = false,
                streamPosition = 600_000L,
                streamDuration = 1_800_000L
            ),
            onPlayPauseClick = {},
            onClick = {}
        )
    }
}
/**
 * With isSimulcast true this shows the logo-sized image, no seek buttons and an accentTertiary
 * bar, and the empty contentMeta drops the separator.
 */
@Preview
@Composable
fun CastMiniControlsMobileSimulcastPreview() {
    ItvTheme() {
        CastMiniControls(
            state = CastScreenState(
                programmeName = "Programme Title",
                contentMeta = "",
                receiverName = "Living Room TV",
                imageUrl = "",
                isLoading = false,
                isPlaying = true,
                isSimulcast = true,
                streamPosition = 600_000L,
                streamDuration = 1_800_000L
            ),
            onPlayPauseClick = {},
            onClick = {}
        )
    }
}

/**
 * The dimension set comes from the window the preview renders in, not from the state, and this
 * state shows the paused button.
 */
@Preview
@Composable
fun CastMiniControlsTabletPreview() {
    ItvTheme() {
        CastMiniControls(
            state = CastScreenState(
                programmeName = "Programme Title",
                contentMeta = "S1 E1",
                receiverName = "Living Room TV",
                imageUrl = "",
                isLoading = false,
                isPlaying = false,
                isSimulcast = false,
                streamPosition = 600_000L,
                streamDuration = 1_800_000L
            ),
            onPlayPauseClick = {},
            onClick = {}
        )
    }
}
