/*
 * Renders one row of the user's saved list as a Compose card: a thumbnail on the left, then the
 * title, channel and synopsis, and a delete icon in the last tenth of the row. MyListItem chooses
 * a style set from the window size and orientation, and that set decides how the synopsis is
 * shown. It is either plain text under the channel, or an "about this show/film" toggle whose
 * saveable expanded flag also drives an animated synopsis below the layout. Taps on the row, the
 * toggle and the delete icon, plus impression tracking, are all reported through the callbacks
 * passed in, and the row holds no other state.
 */
package com.valbelio.itvplayer.feature.myitvx.mylist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.extensions.getNonScaledSp
import com.valbelio.itvplayer.core.ui.extensions.getTileImageTreatment
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import com.valbelio.itvplayer.feature.myitvx.R
import com.valbelio.itvplayer.feature.myitvx.continuewatching.mapImageUrl

@Composable
internal fun MyListItem(
    item: MyListItem,
    loggedIn: MyItvxUiState.LoggedIn,
    onProgrammeId: (String) -> Unit,
    onItemClick: (MyListItem) -> Unit,
    windowInfo: WindowInfo,
    impressionState: ImpressionState,
    onRemove: (MyListItem) -> Unit,
    onImpression: (MyListItem) -> Unit
) {
    // The first matching branch wins, so a Compact width always gets the mobile portrait styles,
    // even in landscape; only wider windows look at orientation.
    val styles = when {
        windowInfo.screenWidthInfo is WindowSize.Compact -> Styles.mobilePortraitStyles
        windowInfo.isLandscape -> Styles.tabletLandscapeStyles
        else -> Styles.tabletPortraitStyles
    }

    // The Premium tag needs both conditions: a Paid item shown to a non-AVOD user gets no tag.
    val isPaidContent = item.tier == Tier.Paid && loggedIn.isAVODUser
    // This one flag is shared by the arrow rotation in AboutThisShow and by SynopsesExpandable, so
    // the two stay in step. rememberSaveable keeps it across configuration changes.
    var expandedState by rememberSaveable { mutableStateOf(false) }

    // The padding comes before clickable, so taps in the padding band do not reach onProgrammeId
    // while the background still fills it. The impression key is built from the programme id, for
    // example "abc" becomes "abc_mylist_key".
    Column(
        modifier = Modifier
            .background(backgroundTertiary)
            .fillMaxWidth()
            .padding(styles.padding)
            .clickable { onProgrammeId(item.programmeId) }
            .impression(
                key = "${item.programmeId}_mylist_key",
                state = impressionState,
                action = { onImpression(item) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only one of aboutThisShow and description is constrained, depending on the branch
            // below.
            val (thumbnail, title, channel, aboutThisShow, description, delete) = createRefs()

            // The title, channel and synopsis sit between these two guidelines; the delete icon
            // gets the space from 90% of the width to the end.
            val startBody = createGuidelineFromStart(styles.guidelineStartFraction)
            val endBody = createGuidelineFromStart(0.9f)

            Box(
                modifier = Modifier
                    .constrainAs(thumbnail) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // The thumbnail width fills up to the start guideline less the padding.
                        // With a hypothetical 400dp row, a 0.4 fraction and 16dp padding, that is
                        // 160 - 16 = 144dp.
                        end.linkTo(startBody, margin = styles.padding)
                        width = Dimension.fillToConstraints
                    }
                    .padding(bottom = styles.contentPaddingBottom),
                contentAlignment = Alignment.TopStart
            ) {
                Image(item = item, isPaidContent = isPaidContent)
            }

            FormattedTitle(
                text = item.programmeTitle,
                styles = styles,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(thumbnail.top)
                        start.linkTo(startBody)
                        // The title keeps a padding gap before the delete column, while the
                        // channel line below runs right up to the guideline.
                        end.linkTo(endBody, margin = styles.padding)
                        width = Dimension.fillToConstraints
                    }
            )

            FormattedMetaData(
                text = item.channel,
                styles = styles,
                modifier = Modifier
                    .constrainAs(channel) {
                        top.linkTo(title.bottom)
                        start.linkTo(startBody)
                        end.linkTo(endBody)
                        width = Dimension.fillToConstraints
                    }
            )

            // With expandable styles the synopsis moves below the layout and only the toggle link
            // sits under the channel; otherwise the full synopsis is shown inline here.
            if (styles.isSynopsesExpandableVisible) {
                AboutThisShow(
                    contentType = item.contentType,
                    styles = styles,
                    isExpanded = expandedState,
                    modifier = Modifier
                        .constrainAs(aboutThisShow) {
                            top.linkTo(channel.bottom)
                            start.linkTo(title.start)
                        }
                        .clickable {
                            // Toggles the synopsis below the layout and reports the click
                            expandedState = !expandedState
                            // onItemClick fires on every toggle, both when expanding and when
                            // collapsing.
                            onItemClick(item)
                        }
                )
            } else {
                DescriptionText(
                    text = item.synopsis,
                    styles = styles,
                    modifier = Modifier
                        .constrainAs(description) {
                            top.linkTo(channel.bottom)
                            start.linkTo(title.start)
                            end.linkTo(endBody)
                            width = Dimension.fillToConstraints
                        }
                )
            }

            Icon(
                painter = painterResource(R.drawable.ic_icons_delete),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(delete) {
                        start.linkTo(endBody)
                        end.linkTo(parent.end)
                        top.linkTo(title.top)
                        // In landscape, linking both top and bottom centres the icon across the
                        // title and channel lines; otherwise it stays level with the title top.
                        if (windowInfo.isLandscape) {
                            bottom.linkTo(channel.bottom)
                        }
                    }
                    .clickable { onRemove(item) }
                    .semantics { role = Role.Button }
            )
        }

        // Placing this outside the ConstraintLayout lets the synopsis span the full column width
        // under the thumbnail instead of the narrow text column.
        if (styles.isSynopsesExpandableVisible) {
            SynopsesExpandable(
                text = item.synopsis,
                isExpanded = expandedState,
                styles = styles
            )
        }
    }
}

@Composable
private fun AboutThisShow(
    contentType: ContentType,
    styles: MyListItemStyles,
    isExpanded: Boolean,
    modifier: Modifier
) {
    val annotatedString = buildAnnotatedString {
        // The two non-breaking spaces separate the label from the arrow and stop a line break
        // between them, so the arrow never wraps alone. FILM selects the film wording; every other
        // content type gets the show wording.
        append(stringResource(id = if (contentType == ContentType.FILM) R.string.about_this_film else R.string.about_this_show) + "\u00A0\u00A0")
        appendInlineContent(IMAGE_ID_TAG)
    }

    Text(
        text = annotatedString,
        style = styles.aboutThisShowStyle,
        modifier = modifier,
        color = brandPrimary,
        inlineContent = mapOf(
            Pair(
                IMAGE_ID_TAG,
                InlineTextContent(
                    placeholder = Placeholder(
                        width = getNonScaledSp(12.sp),
                        height = getNonScaledSp(12.sp),
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // The icon fills the 12sp square placeholder reserved under IMAGE_ID_TAG and
                    // is centred on the text line.
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(if (isExpanded) 180f else 0f)
                    )
                }
            )
        )
    )
}

@Composable
private fun DescriptionText(text: String, styles: MyListItemStyles, modifier: Modifier) {
    // Used only when the styles do not make the synopsis expandable; the text is not clamped here,
    // so long synopses grow the row.
    Text(
        text = text,
        style = styles.descriptionStyle,
        modifier = modifier,
        color = textPrimary,
    )
}

@Composable
private fun FormattedMetaData(text: String, styles: MyListItemStyles, modifier: Modifier) {
    Text(
        text = text,
        style = styles.metaDataStyle,
        modifier = modifier,
        color = textSecondary
    )
}

/**
 * Long titles are cut after five lines with an ellipsis, so they cannot push the channel line
 * arbitrarily far down.
 */
@Composable
private fun FormattedTitle(
    text: String,
    styles: MyListItemStyles,
    modifier: Modifier
): Unit = Text(
    text = text,
    style = styles.titleStyle,
    modifier = modifier,
    color = textPrimary,
    overflow = TextOverflow.Ellipsis,
    maxLines = 5
)

@Composable
private fun BoxScope.Image(item: MyListItem, isPaidContent: Boolean) {
    // The treatment may be null, and ThumbnailImage then falls back to ImageTreatment.Title.
    val imageTreatment =
        getTileImageTreatment(item.imageLink, item.partnership, item.contentOwner)
    ThumbnailImage(imageLink = item.imageLink, treatment = imageTreatment)
    // The Box stacks its children, so the tag is drawn over the thumbnail's bottom-start corner,
    // inset by spacing_02.
    if (isPaidContent) {
        ITVXTag(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(spacing_02),
            type = TagType.Premium
        )
    }
}

@Composable
private fun ThumbnailImage(imageLink: String, treatment: ImageTreatment?) {
    ItvxImage(
        url = mapImageUrl(
            imageUrl = imageLink,
            imageClass = ImageClass.RailTileTabletLandscape,
            imageTreatment = treatment ?: ImageTreatment.Title
        ),
        modifier = Modifier
            .aspectRatio(1.77778f)
            .clip(MaterialTheme.shapes.medium),
        scale = ContentScale.Inside
    )
}

@Composable
private fun SynopsesExpandable(text: String, isExpanded: Boolean, styles: MyListItemStyles) {
    // Expanding and shrinking vertically pushes the rows below down or pulls them up smoothly as
    // the flag toggles.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Text(
            text = text,
            style = styles.descriptionStyle,
            color = textPrimary
        )
    }
}

/**
 * This id must match between appendInlineContent and the inlineContent map key, or the arrow
 * placeholder has no content to draw.
 */
private const val IMAGE_ID_TAG = "imageId"
