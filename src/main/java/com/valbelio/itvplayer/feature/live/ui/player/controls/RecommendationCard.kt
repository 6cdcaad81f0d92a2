/*
 * Renders one recommendation tile for the live player: a fixed-size rounded card with a dark fill
 * and a gradient scrim, a portrait image on the left, and a text column with the title, optional
 * metadata, optional description and a My List toggle. RecommendationCard picks every size and
 * text style from isTablet, and tracks impressions only when recommendations are enabled. The
 * toggle is drawn by RecommendationMyListButton, which the card disables while a My List update is
 * in flight; in that state the button also swaps its icon for a spinner. Taps on the card and on
 * the button both go through clickableWithoutIndication, each with its own callback.
 */
package com.valbelio.itvplayer.feature.live.ui.player.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.theme.backgroundDark
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.body3Smartphone
import com.valbelio.itvplayer.core.ui.theme.body3Tablet
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.LivePlayerState

private val cardShape = RoundedCornerShape(spacing_03)
private val cardImageShape = RoundedCornerShape(spacing_03)

/**
 * With no start or end given, the gradient runs from the top-left corner to the bottom-right one.
 * It stays transparent for the first 62% and then fades to backgroundTertiary at 20% alpha, so
 * only the bottom-right area is tinted.
 */
private val cardScrimBrush: Brush =
    Brush.linearGradient(
        0.00f to Color.Transparent,
        0.62f to Color.Transparent,
        1.00f to backgroundTertiary.copy(alpha = 0.20f),
    )

@Composable
internal fun RecommendationCard(
    state: LivePlayerState.RecommendationTileState,
    isTablet: Boolean,
    isRecommendationsEnabled: Boolean,
    recommendationImpressionId: String,
    cardWidth: Dp,
    onImpression: () -> Unit,
    onClick: () -> Unit,
    onToggleMyList: () -> Unit,
) {
    // The height comes from the shared helper while the caller supplies the width, so the caller
    // controls how tiles fit side by side.
    val cardHeight = recommendationCardHeight(isTablet)
    // The image width is fixed; the text column takes whatever width is left through weight(1f).
    val imageWidth = if (isTablet) 142.dp else 104.dp
    val contentSpacing = if (isTablet) spacing_05 else spacing_03
    val textVerticalPadding = if (isTablet) spacing_03 else spacing_02
    val titleStyle =
        if (isTablet) {
            MaterialTheme.typography.subtitle1.bold()
        } else {
            MaterialTheme.typography.body2.bold()
        }
    val metadataStyle =
        if (isTablet) {
            MaterialTheme.typography.overline.copy(letterSpacing = 0.02.em)
        } else {
            MaterialTheme.typography.caption.copy(letterSpacing = 0.02.em)
        }
    val descriptionStyle =
        if (isTablet) MaterialTheme.typography.body3Tablet() else MaterialTheme.typography.body3Smartphone()
    // Keyed on the raw title, so recommendationTitleText runs again only when the title changes.
    // The same string serves as both the visible title and the image's content description.
    val title =
        remember(state.title) {
            recommendationTitleText(state.title)
        }
    val recommendationCardModifier =
        Modifier
            .width(cardWidth)
            .height(cardHeight)
            .clip(cardShape)
            .then(
                if (isRecommendationsEnabled) {
                    // When recommendations are disabled, no impression is reported at all. The
                    // empty Modifier leaves the chain unchanged, and the card still receives
                    // clicks.
                    Modifier.impression(recommendationImpressionId) { onImpression() }
                } else {
                    Modifier
                },
            ).clickableWithoutIndication(onClick = onClick)

    // Children draw in declaration order: the dark fill, then the scrim, then the content. Putting
    // the fills after the Row would cover the image and text.
    Box(modifier = recommendationCardModifier, contentAlignment = Alignment.TopStart) {
        Box(modifier = Modifier.fillMaxSize().background(color = backgroundDark, shape = cardShape))
        Box(modifier = Modifier.fillMaxSize().background(brush = cardScrimBrush, shape = cardShape))
        Row(
            modifier = Modifier.fillMaxSize().padding(spacing_02),
            horizontalArrangement = Arrangement.spacedBy(contentSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Crop with TopCenter alignment keeps the top of the image and trims the bottom or the
            // sides to fill the fixed width and full height.
            ItvxImage(
                url = state.imageUrl,
                modifier = Modifier.width(imageWidth).fillMaxHeight().clip(cardImageShape),
                scale = ContentScale.Crop,
                landscape = false,
                contentDescription = title,
                alignment = Alignment.TopCenter,
            )
            // On a tablet, the column width is cardWidth − 2×spacing_02 (Row padding) − 142dp
            // (image) − spacing_05 (gap).
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = textVerticalPadding),
                verticalArrangement = Arrangement.spacedBy(spacing_03),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = titleStyle,
                )
                // When metadata is null the Text is skipped, and so is the spacedBy gap that would
                // come after it.
                state.metadata?.let { metadata ->
                    Text(
                        text = metadata,
                        color = textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = metadataStyle,
                    )
                }
                // The weighted Box takes up the leftover height and pushes the My List button to
                // the bottom. It stays in place even when the description is null, so the button
                // keeps the same position.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    state.description?.let { description ->
                        Text(
                            text = description,
                            color = textSecondary,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis,
                            style = descriptionStyle,
                        )
                    }
                }
                // The button is disabled during an update so a second tap cannot start another
                // toggle. It is also disabled when recommendations are off, even though the card
                // itself stays clickable.
                RecommendationMyListButton(
                    modifier = Modifier,
                    isAdded = state.isAddedToMyList,
                    isUpdating = state.isUpdatingMyList,
                    isTablet = isTablet,
                    enabled = isRecommendationsEnabled && !state.isUpdatingMyList,
                    onClick = onToggleMyList,
                )
            }
        }
    }
}

@Composable
fun RecommendationMyListButton(
    modifier: Modifier = Modifier,
    isAdded: Boolean,
    isUpdating: Boolean,
    isTablet: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The circle is 44dp on a tablet and 32dp on a phone; the icon inside is spacing_05 or 20dp.
    val itemSize = if (isTablet) 44.dp else 32.dp
    val iconSize = if (isTablet) spacing_05 else 20.dp
    val label =
        stringResource(
            id =
                if (isAdded) {
                    R.string.live_player_recommendations_added_to_my_list
                } else {
                    R.string.live_player_recommendations_add_to_my_list
                },
        )
    // The spoken label uses a different resource from the visible label only when the item is
    // added. When it is not added, both labels use the same add string.
    val myListLabel =
        stringResource(
            id =
                if (isAdded) {
                    R.string.live_player_recommendations_remove_from_my_list_talkback
                } else {
                    R.string.live_player_recommendations_add_to_my_list
                },
        )
    val iconPainter =
        painterResource(
            id =
                if (isAdded) {
                    com.valbelio.itvplayer.core.ui.R.drawable.ic_itvx_tick
                } else {
                    com.valbelio.itvplayer.core.ui.R.drawable.ic_itvx_navigation_plus
                },
        )
    // sizeIn keeps the touch area at least 48×48dp even on a phone, where the circle is only 32dp.
    // Merging descendants makes the Row a single accessibility node announced with myListLabel.
    Row(
        modifier =
            modifier
                .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                .wrapContentWidth()
                .semantics(mergeDescendants = true) { contentDescription = myListLabel }
                .clickableWithoutIndication(enabled = enabled, onClickLabel = myListLabel, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(spacing_03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .size(itemSize)
                    .clip(CircleShape)
                    .background(color = Color.White.copy(alpha = 0.10f)),
            contentAlignment = Alignment.Center,
        ) {
            // The spinner takes the icon's place inside the same circle, so the button does not
            // change size while updating.
            if (isUpdating) {
                CircularProgressIndicator(
                    modifier = Modifier.size(spacing_05),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                Image(
                    painter = iconPainter,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    colorFilter = if (isAdded) ColorFilter.tint(Color.White) else null,
                )
            }
        }
        Text(
            text = label,
            color = textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body3Tablet().bold(),
        )
    }
}
