/*
 * Renders one continue-watching row: a 16:9 thumbnail with an optional premium tag, a title,
 * metadata, a synopsis area, a progress bar and a download button. ContinueWatchingItem picks a
 * style set from the window width and orientation. It then places the pieces in a ConstraintLayout
 * that two vertical guidelines split into thumbnail, text and download columns. The style decides
 * whether the synopsis is shown inline or behind a tappable "about this episode" toggle. The
 * toggle's open/closed flag is held in saveable state and read both by the toggle's arrow and by
 * SynopsesExpandable, which sits below the layout. Thumbnail URLs are built through mapImageUrl,
 * with an image class chosen from the profile and the content type.
 */
package com.valbelio.itvplayer.feature.myitvx.continuewatching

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
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.extensions.getNonScaledSp
import com.valbelio.itvplayer.core.ui.extensions.getTileImageTreatment
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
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
import com.valbelio.itvplayer.feature.myitvx.download.DownloadButton

/**
 * Tapping the row or the thumbnail calls onItemClick with the productionId. Tapping the download
 * button calls onVisible. The impression modifier reports this item through onTrackingEvent.
 */
@Composable
fun ContinueWatchingItem(
    item: ContinueWatchingItemEntity,
    uiState: MyItvxUiState.LoggedIn,
    onItemClick: (programmeId: String) -> Unit,
    onRemoveClick: (programmeId: String?) -> Unit,
    onDetailsClick: (ContinueWatchingItemEntity) -> Unit,
    windowInfo: WindowInfo,
    impressionState: ImpressionState,
    onVisible: () -> Unit,
    onTrackingEvent: (ContinueWatchingItemEntity) -> Unit
) {
    // Styles
    val styles = when (windowInfo.screenWidthInfo) {
        is WindowSize.Compact -> Styles.mobilePortraitStyles
        else -> {
            // Any non-compact width is treated as a tablet, and orientation then chooses between
            // landscape and portrait styles. A compact width always gets the mobile portrait
            // styles, whatever the orientation.
            when {
                windowInfo.isLandscape() -> Styles.tabletLandscapeStyles
                else -> Styles.tabletPortraitStyles
            }
        }
    }

    // UI entities
    val isPaidAvod =
        item.continueWatchingItem.tier == Tier.Paid && uiState.isAVODUser
    // rememberSaveable keeps the open/closed state across configuration changes such as rotation,
    // so an open synopsis stays open.
    val isExpanded = rememberSaveable { mutableStateOf(false) }

    // Modifiers
    val modifier = Modifier
        .background(backgroundTertiary)
        .fillMaxWidth()
        .padding(styles.padding)
        .clickable { onItemClick(item.continueWatchingItem.productionId) }
    // The key is built from productionId alone, so two entries for the same production share one
    // impression key.
    val impressionKey = item.continueWatchingItem.productionId + "_continue_watching_key"
    // The impression modifier is chained after background, padding and clickable, so the whole
    // padded row is the tracked area.
    val impressionModifier = modifier.impression(impressionKey, impressionState) {
        onTrackingEvent(item)
    }
    // Layout
    Column(
        modifier = impressionModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Three columns: the thumbnail runs from the parent start to tileStartGuideline, the text
        // from there to the 0.9 guideline, and the download button from there to the parent end.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // All refs are created even when some composables are skipped; the progressBar ref is
            // used by both progress bar placements below.
            val (
                thumbnail,
                title,
                metaData,
                expandable,
                description,
                progressBar,
                download,
            ) = createRefs()

            // Create guidelines
            val tileStartGuideline = createGuidelineFromStart(styles.guidelineStartFraction)
            // The text column ends at 90% of the width, which leaves the last 10% for the download
            // button.
            val mainContentEndGuideline = createGuidelineFromStart(0.9f)

            // Thumbnail
            Box(modifier = Modifier
                .constrainAs(thumbnail) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(tileStartGuideline)
                    // fillToConstraints makes the thumbnail exactly as wide as the span up to the
                    // guideline. For example, a fraction of 0.4 on a 300dp layout gives a
                    // 120dp-wide image, which is 67.5dp tall at 16:9.
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = styles.contentPaddingBottom)
            ) {
                // Image is a BoxScope extension so that the premium tag can align to the
                // thumbnail's bottom-start corner.
                Image(
                    item,
                    uiState,
                    onItemClick,
                    isPaidAvod
                )
            }

            // ProgressBar below thumbnail
            if (styles.isProgressBarBelowThumbnailVisible) {
                WatchingProgressBar(
                    percentageWatched = item.continueWatchingItem.percentageWatched,
                    modifier = Modifier.constrainAs(progressBar) {
                        // Linking the start and end to the thumbnail's edges makes the bar exactly
                        // as wide as the image, directly under it.
                        top.linkTo(thumbnail.bottom)
                        start.linkTo(thumbnail.start)
                        end.linkTo(thumbnail.end)
                        width = Dimension.fillToConstraints
                    },
                )
            }

            // Title
            FormattedTitle(
                programme = item.continueWatchingItem.programmeTitle,
                styles = styles,
                modifier = Modifier.constrainAs(title) {
                    // The title's top lines up with the thumbnail's top, not with the parent's.
                    top.linkTo(thumbnail.top)
                    start.linkTo(tileStartGuideline)
                    end.linkTo(mainContentEndGuideline)
                    width = Dimension.fillToConstraints
                }
            )

            // Metadata
            FormattedMetaData(
                metaDataText = item.metaDataText,
                styles = styles,
                modifier = Modifier.constrainAs(metaData) {
                    top.linkTo(title.bottom)
                    start.linkTo(tileStartGuideline)
                    end.linkTo(mainContentEndGuideline)
                    width = Dimension.fillToConstraints
                }
            )

            // Expandable
            if (styles.isSynopsesExpandableVisible) {
                // The toggle has no end constraint, so it is only as wide as its text, and only
                // the label and arrow are clickable.
                AboutThisEpisode(
                    isExpanded = isExpanded.value,
                    styles = styles,
                    modifier = Modifier
                        .clickable {
                            // The state flips before onDetailsClick runs, and onDetailsClick fires
                            // on both opening and closing.
                            isExpanded.value = !isExpanded.value
                            onDetailsClick(item)
                        }
                        .constrainAs(expandable) {
                            top.linkTo(metaData.bottom)
                            start.linkTo(title.start)
                        }
                )
            } else {
                // description
                DescriptionText(
                    description = item.continueWatchingItem.synopsis,
                    styles = styles,
                    modifier = Modifier
                        .constrainAs(description) {
                            top.linkTo(metaData.bottom)
                            start.linkTo(tileStartGuideline)
                            end.linkTo(mainContentEndGuideline)
                            width = Dimension.fillToConstraints
                        }
                )

                // ProgressBar below description
                WatchingProgressBar(
                    percentageWatched = item.continueWatchingItem.percentageWatched,
                    modifier = Modifier.constrainAs(progressBar) {
                        // In this layout the progress bar sits in the text column, under the
                        // synopsis, rather than under the thumbnail.
                        top.linkTo(description.bottom)
                        start.linkTo(tileStartGuideline)
                        end.linkTo(mainContentEndGuideline)
                        width = Dimension.fillToConstraints
                    },
                )
            }

            // Kid profiles and disabled downloads hide the button, which leaves the last 10%
            // column empty.
            if (!uiState.isKidProfile && !uiState.isDownloadDisabled) {
                DownloadButton(
                    modifier = Modifier
                        .constrainAs(download) {
                            // Linking to the title's top and the metadata's bottom centres the
                            // button vertically across those two lines.
                            top.linkTo(title.top)
                            bottom.linkTo(metaData.bottom)
                            start.linkTo(mainContentEndGuideline)
                            end.linkTo(parent.end)
                        }
                        .clickable { onVisible() },
                    downloadState = item.downloadState,
                    shouldDeleteLegacyDownload = false
                )
            }
        }

        // This sits in the Column after the ConstraintLayout, so the synopsis opens below the
        // whole row at full width rather than inside the text column.
        if (styles.isSynopsesExpandableVisible) {
            SynopsesExpandable(
                item.continueWatchingItem.synopsis,
                isExpanded.value,
                styles
            )
        }
    }
}

@Composable
private fun AboutThisEpisode(
    isExpanded: Boolean,
    styles: ContinueWatchingItemStyles,
    modifier: Modifier,
) {
    val aboutThisEpisodeTxt = buildAnnotatedString {
        // The two non-breaking spaces give a fixed gap before the arrow. The "imageId" key must
        // match the key in inlineContent below, or no arrow is drawn.
        append(stringResource(id = R.string.about_this_episode) + "\u00a0\u00a0")
        appendInlineContent("imageId")
    }

    // The 12 by 12 placeholder reserves room in the text line, and the Icon is drawn into it,
    // centred on the text.
    val inlineContent = mapOf(
        Pair(
            "imageId",
            InlineTextContent(
                Placeholder(
                    width = 12.sp.getNonScaledSp(),
                    height = 12.sp.getNonScaledSp(),
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) {
                // Arrow that reflects whether the synopsis is shown
                Icon(
                    imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = brandPrimary
                )
            }
        )
    )

    Text(
        text = aboutThisEpisodeTxt,
        color = brandPrimary,
        style = styles.aboutThisEpisodeStyle,
        inlineContent = inlineContent,
        modifier = modifier
    )
}

@Composable
private fun DescriptionText(
    description: String,
    styles: ContinueWatchingItemStyles,
    modifier: Modifier
) {
    Text(
        text = description,
        color = textPrimary,
        style = styles.descriptionStyle,
        modifier = modifier,
    )
}

@Composable
private fun FormattedMetaData(
    metaDataText: String,
    styles: ContinueWatchingItemStyles,
    modifier: Modifier,
) {
    // No maxLines is set here, so the ellipsis only applies when the text's height is constrained.
    Text(
        text = metaDataText,
        color = textSecondary,
        overflow = TextOverflow.Ellipsis,
        style = styles.metaDataStyle,
        modifier = modifier
    )
}

@Composable
private fun FormattedTitle(
    programme: String,
    styles: ContinueWatchingItemStyles,
    modifier: Modifier,
) {
    // The title wraps to at most five lines, and anything beyond that is clipped by the default
    // overflow.
    Text(
        text = programme,
        color = textPrimary,
        maxLines = 5,
        style = styles.titleStyle,
        modifier = modifier
    )
}

@Composable
private fun BoxScope.Image(
    item: ContinueWatchingItemEntity,
    uiState: MyItvxUiState.LoggedIn,
    onItemClick: (programmeId: String) -> Unit,
    isPaidAvod: Boolean
) {
    // Kid profiles show programme-level artwork; all other profiles show the item's own image.
    val imageUrl =
        if (uiState.isKidProfile) item.continueWatchingItem.programmeImageUrl else item.continueWatchingItem.imageUrl
    // When getTileImageTreatment returns null, kid profiles fall back to the Title treatment and
    // others to None.
    val imageTreatment =
        getTileImageTreatment(
            imageUrl,
            item.continueWatchingItem.partnership,
            item.continueWatchingItem.contentOwner
        )
            ?: if (uiState.isKidProfile) ImageTreatment.Title else ImageTreatment.None
    // The thumbnail has its own click handler, which calls the same onItemClick with the
    // productionId as the row does.
    ThumbnailImage(
        imageUrl = imageUrl,
        imageTreatment,
        contentType = item.continueWatchingItem.contentType,
        isKidProfile = uiState.isKidProfile,
        onClick = {
            onItemClick(item.continueWatchingItem.productionId)
        }
    )
    // The premium tag appears only for a paid-tier item shown to an AVOD user, inset by spacing_02
    // at the bottom-start corner.
    if (isPaidAvod) {
        ITVXTag(
            type = TagType.Premium,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(spacing_02),
        )
    }
}

@Composable
fun SynopsesExpandable(
    description: String?,
    isExpanded: Boolean,
    styles: ContinueWatchingItemStyles,
) {
    // When closed, the text is removed entirely. expandVertically and shrinkVertically animate the
    // height, so the content below slides rather than jumps.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Text(
            text = description ?: "",
            color = textPrimary,
            style = styles.descriptionStyle
        )
    }
}

@Composable
private fun ThumbnailImage(
    imageUrl: String,
    imageTreatment: ImageTreatment,
    contentType: ContentType,
    isKidProfile: Boolean,
    onClick: (() -> Unit)
) {
    // Kid profiles always use RailTileTabletLandscape. Otherwise, episodes use Episodic and every
    // other content type uses RailPromoLandscape.
    val finalImageClass = when {
        !isKidProfile -> when (contentType) {
            ContentType.EPISODE -> ImageClass.Episodic
            else -> ImageClass.RailPromoLandscape
        }
        else -> ImageClass.RailTileTabletLandscape
    }

    ItvxImage(
        url = mapImageUrl(imageUrl, finalImageClass, imageTreatment),
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.77778f)
            .clip(shape = MaterialTheme.shapes.medium)
            .clickable { onClick() },
        scale = ContentScale.Inside,
    )
}

@Composable
private fun WatchingProgressBar(
    percentageWatched: Float,
    modifier: Modifier,
) {
    // percentageWatched is passed through unchanged as the bar's progress.
    ProgressBar(
        type = ProgressBarType.Brand,
        progress = percentageWatched,
        modifier = modifier
    )
}

fun mapImageUrl(imageUrl: String, imageClass: ImageClass, imageTreatment: ImageTreatment): String {
    // The aspect ratio is always Landscape, whatever the image class, and only the class and
    // treatment vary between calls.
    return ItvxImageBuilder.addParameters(
        imageUrl,
        imageClass,
        AspectRatio.Landscape,
        imageTreatment
    )
}
