package com.valbelio.itv.core.player.onwardjourney.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo

/**
 * Sealed class that defines dimensions for the onward journey (the next episode card and the
 * "you might like" rail) on different device types.
 *
 * @property thumbnailDimensions the next episode thumbnail and its timer play button
 * @property textContainerDimensions the text beside the thumbnail
 * @property overlayDimensions the paddings of the overlay
 * @property youMightLikeDimensions the "you might like" rail
 */
sealed class OnwardJourneyDimensions(
    val thumbnailDimensions: OnwardJourneyThumbnailDimensions,
    val textContainerDimensions: OnwardJourneyTextContainerDimensions,
    val overlayDimensions: OnwardJourneyOverlayDimensions,
    val youMightLikeDimensions: OnwardJourneyYouMightLikeRailDimensions,
) {
    object MobileOnwardJourneyDimensions : OnwardJourneyDimensions(
        thumbnailDimensions = OnwardJourneyThumbnailDimensions(
            thumbnailWidth = 160.dp,
            thumbnailHeight = 90.dp,
            playButtonDimensions = TimerPlayButtonDimensions.MobileButtonDimensions,
        ),
        textContainerDimensions = OnwardJourneyTextContainerDimensions(maxWidth = 200.dp),
        overlayDimensions = OnwardJourneyOverlayDimensions.MobileOverlayDimensions,
        youMightLikeDimensions = OnwardJourneyYouMightLikeRailDimensions(tileWidth = 160.dp),
    )

    object TabletOnwardJourneyDimensions : OnwardJourneyDimensions(
        thumbnailDimensions = OnwardJourneyThumbnailDimensions(
            thumbnailWidth = 240.dp,
            thumbnailHeight = 135.dp,
            playButtonDimensions = TimerPlayButtonDimensions.TabletButtonDimensions,
        ),
        textContainerDimensions = OnwardJourneyTextContainerDimensions(maxWidth = 300.dp),
        overlayDimensions = OnwardJourneyOverlayDimensions.TabletOverlayDimensions,
        youMightLikeDimensions = OnwardJourneyYouMightLikeRailDimensions(tileWidth = 240.dp),
    )
}

/** The next episode's thumbnail and the timer play button over it. */
data class OnwardJourneyThumbnailDimensions(
    val thumbnailWidth: Dp,
    val thumbnailHeight: Dp,
    val playButtonDimensions: TimerPlayButtonDimensions,
)

/** The column of countdown, title and content info beside the thumbnail. */
data class OnwardJourneyTextContainerDimensions(
    val maxWidth: Dp,
)

/** The tiles of the "you might like" rail. */
data class OnwardJourneyYouMightLikeRailDimensions(
    val tileWidth: Dp,
)

@Composable
fun selectOnwardJourneyDimensions(): OnwardJourneyDimensions =
    if (rememberWindowInfo().isTablet) {
        OnwardJourneyDimensions.TabletOnwardJourneyDimensions
    } else {
        OnwardJourneyDimensions.MobileOnwardJourneyDimensions
    }
