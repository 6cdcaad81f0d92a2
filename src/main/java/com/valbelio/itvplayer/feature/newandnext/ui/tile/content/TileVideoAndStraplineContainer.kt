/*
 * Builds a media tile that stacks a still image, a video player and a text strapline inside one
 * Box. The caller's playing and muted flags and its five callbacks go straight to VideoContainer
 * under that composable's own parameter names, so the tile keeps no state of its own. Box draws
 * its children in the order they are written, so the image sits at the bottom and the strapline is
 * drawn last, on top.
 */
package com.valbelio.itvplayer.feature.newandnext.ui.tile.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.functionalSuccess
import com.valbelio.itvplayer.core.ui.theme.radius_03
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions

@Composable
fun TileVideoAndStraplineContainer(
    modifier: Modifier,
    item: PreTxItem,
    dimensions: NewAndNextDimensions,
    isPlaying: Boolean,
    isMuted: Boolean,
    onEnter: (String) -> Unit,
    onVolumeToggle: (Boolean) -> Unit,
    onPlayButtonStateChanged: (PlayButtonStateForTracking) -> Unit,
    onPlayClick: () -> Unit,
    onPauseClick: () -> Unit
) {
    // The caller's modifier sets the tile's size and placement, and each child is laid out within
    // that area.
    Box(
        modifier = modifier
    ) {
        // Drawn first so that it lies underneath the video and shows wherever the video layer
        // draws nothing.
        showImageBeforeLoadingVideo(item)
        // matchParentSize makes the video layer take the Box's size without changing how large the
        // Box is.
        VideoContainer(
            item = item,
            dimensions = dimensions,
            isPlaying = isPlaying,
            isMuted = isMuted,
            modifier = Modifier.matchParentSize(),
            onPlayTrailer = onEnter,
            onToggleMute = onVolumeToggle,
            trackPlayerButtonClicked = onPlayButtonStateChanged,
            showSystemVideoControls = onPlayClick,
            playerStopped = onPauseClick,
        )
        // The alignment is built in this Box's scope and is what pins the strapline to the
        // bottom-left corner.
        strapline(dimensions, Modifier.align(Alignment.BottomStart), item)
    }
}

@Composable
fun showImageBeforeLoadingVideo(item: PreTxItem) {
    // Fills the whole tile in landscape ratio, and passes ImageFallback.None for when the image
    // cannot be shown.
    ItvxImageWithOptions(
        imageId = item.imageUrl,
        size = ImageSize.Big,
        modifier = Modifier.fillMaxSize(),
        ic = ImageClass.RailTileTabletLandscape,
        ratio = AspectRatio.Landscape,
        treatment = ImageTreatment.Title,
        fallback = ImageFallback.None,
        placeholderLandscape = true
    )
}

@Composable
fun strapline(
    dimensions: NewAndNextDimensions,
    modifier: Modifier,
    item: PreTxItem
) {
    // Offset.Infinite as the end point runs the gradient diagonally from the top-left corner to
    // the bottom-right, with both colours at 80% opacity.
    val gradient = Brush.linearGradient(
        colors = listOf(backgroundTertiary.copy(alpha = 0.8f), backgroundSecondary.copy(alpha = 0.8f)),
        start = Offset.Zero,
        end = Offset.Infinite
    )

    // Only the top-end corner is rounded, and the other three corners stay square.
    Box(
        modifier = modifier
            .background(
                brush = gradient,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = radius_03,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )

    ) {
        // A null shortStrapline becomes an empty string. Live events use functionalSuccess for the
        // text colour, and all other items use brandPrimary.
        Text(
            modifier = modifier.padding(
                horizontal = dimensions.releaseDateTextHorizontalPadding,
                vertical = dimensions.releaseDateTextVerticalPadding
            ),
            text = item.shortStrapline ?: "",
            color = if (item.isLiveEvent) functionalSuccess else brandPrimary,
            style = MaterialTheme.typography.body2.bold()
        )
    }
}
