/*
 * Builds the player's next-episode card: a fixed-size thumbnail with a timer play button, next to
 * a column of countdown text, programme title and meta text. NextEpisodeCard splits the chosen
 * dimensions and the NextEpisodeState between the thumbnail composable and the text-container
 * composable. Each click and the impression goes out through the single onAction callback as a
 * PlayerControlsAction. The card keeps no countdown state of its own: countdownSeconds and
 * progress arrive from the caller on every recomposition, and the card only renders them.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex

import com.valbelio.itv.core.player.controls.ui.PlayerMetaText
import com.valbelio.itv.core.player.controls.ui.PlayerProgrammeTitle
import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyDimensions
import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyTextContainerDimensions
import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyThumbnailDimensions
import com.valbelio.itv.core.player.onwardjourney.dimensions.selectOnwardJourneyDimensions
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.tracking.impression

/**
 * Composable card for displaying next episode.
 * This card consists of the following elements:
 * - episode thumbnail with a timer play button
 * - countdown or "next episode" text
 * - programme title
 * - content info
 */
@Composable
internal fun NextEpisodeCard(
    dimensions: OnwardJourneyDimensions = selectOnwardJourneyDimensions(),
    onAction: (PlayerControlsAction) -> Unit,
    state: NextEpisodeState,
    countdownSeconds: Int,
    progress: Float,
) {
    // Merging descendants makes accessibility services read the thumbnail and texts as one node.
    // Its impression (key "nextEpisodeCard") is reported through onAction as NextEpisodeCardImpression.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {}.impression("nextEpisodeCard") { onAction(PlayerControlsAction.NextEpisodeCardImpression) },
    ) {
        // The Box wraps the thumbnail so the overlay below can use matchParentSize and take
        // exactly the thumbnail's measured size.
        Box {
            OnwardJourneyNextEpisodeThumbnail(
                dimensions = dimensions.thumbnailDimensions,
                onAction = onAction,
                imageUrl = state.nextEpisodeImageUrl,
                progress = progress,
            )
            // Clickable overlay on top of the thumbnail
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .zIndex(1f)
                    .clickable {
                        // The overlay is drawn above the thumbnail at the same size, so a tap on
                        // the thumbnail area reaches this handler first and is reported as
                        // NextEpisodeThumbnailClicked.
                        onAction(PlayerControlsAction.NextEpisodeThumbnailClicked)
                    },
            )
        }
        // modifier is passed as the bare Modifier, so any spacing comes only from the container's
        // own padding and width.
        OnwardJourneyNextEpisodeTextContainer(
            modifier = Modifier,
            dimensions = dimensions.textContainerDimensions,
            countdownSeconds = countdownSeconds,
            shouldShow = state.showNextEpisodeText,
            title = state.title,
            subtitle = state.contentInfo,
        )
    }
}

/**
 * This preview uses the default dimensions and a null contentInfo, so it shows the card with no
 * meta text under the title.
 */
@PlayerDevicePreviews
@Composable
internal fun NextEpisodePreviews() {
    ItvTheme {
        NextEpisodeCard(
            onAction = {},
            state = NextEpisodeState(
                title = "Title",
                contentInfo = null,
                showNextEpisodeText = true,
                nextEpisodeImageUrl = "url",
            ),
            countdownSeconds = 5,
            progress = 0.5f,
        )
    }
}

@Composable
internal fun OnwardJourneyNextEpisodeCountdownText(
    countdownSeconds: Int,
    shouldShow: Boolean,
) {
    // When shouldShow is true, the fixed next-episode label replaces the countdown, and
    // countdownSeconds is ignored.
    val text = if (shouldShow) {
        stringResource(id = R.string.onward_journey_next_episode)
    } else {
        // countdownSeconds is used twice, once to pick the plural form and once as the format
        // argument. For example, 5 selects the plural form for 5 and also fills in 5, while 1
        // selects the singular form.
        pluralStringResource(
            id = R.plurals.onward_journey_countdown_text,
            countdownSeconds,
            countdownSeconds,
        )
    }
    // The text is limited to one ellipsized line, so a long translation cannot push the title and
    // meta lines down.
    Text(
        text = text,
        style = MaterialTheme.typography.body2.copy(color = brandPrimary),
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
internal fun OnwardJourneyNextEpisodeTextContainer(
    modifier: Modifier,
    dimensions: OnwardJourneyTextContainerDimensions,
    countdownSeconds: Int,
    shouldShow: Boolean,
    title: String?,
    subtitle: String?,
) {
    // The start padding is applied before the width, so the column takes spacing_04 plus
    // dimensions.maxWidth in total. The text is confined to maxWidth whatever its length.
    Column(
        modifier = modifier
            .padding(start = spacing_04)
            .width(dimensions.maxWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OnwardJourneyNextEpisodeCountdownText(
            countdownSeconds = countdownSeconds,
            shouldShow = shouldShow,
        )
        // Fixed gaps of spacing_03 separate the countdown, title and meta lines. They remain in
        // place even when title or subtitle is null.
        Spacer(modifier = Modifier.height(spacing_03))
        PlayerProgrammeTitle(
            title = title,
            isCompact = false,
        )
        Spacer(modifier = Modifier.height(spacing_03))
        PlayerMetaText(meta = subtitle)
    }
}

@Composable
internal fun OnwardJourneyNextEpisodeThumbnail(
    modifier: Modifier = Modifier,
    dimensions: OnwardJourneyThumbnailDimensions,
    onAction: (PlayerControlsAction) -> Unit,
    imageUrl: String?,
    progress: Float,
) {
    // The interaction source is remembered so it survives recomposition. With indication set to
    // null, a click on the thumbnail shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // This click sends OnCancelOnwardJourney and then OnUserInteraction, in that order, through
    // the same onAction callback.
    Box(
        modifier = modifier
            .size(dimensions.thumbnailWidth, dimensions.thumbnailHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onAction(PlayerControlsAction.OnCancelOnwardJourney())
                    onAction(PlayerControlsAction.OnUserInteraction())
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // With a null imageUrl, the Box keeps its fixed thumbnail size but draws neither the image
        // nor the play button.
        if (imageUrl != null) {
            ItvxImage(
                url = imageUrl,
                modifier = Modifier.fillMaxSize(),
            )
            // The play button is declared after the image, so it is drawn on top of it, centred by
            // the Box's contentAlignment. The button's ring takes progress unchanged from the
            // caller.
            TimerPlayButton(
                dimensions = dimensions.playButtonDimensions,
                progress = progress,
            )
        }
    }
}
