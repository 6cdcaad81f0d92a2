/*
 * Draws one episode row for the episode screen. The left side is a 16:9 thumbnail with optional
 * platform logos, at most one tag and an optional progress bar. The middle is a text column with
 * the title, broadcast date and duration. It ends in either an "About this show" toggle or an
 * inline synopsis with a progress bar. An optional download button sits on the right. Title is the
 * entry point and reads a TitleStyles bundle from getStylesForWindowSize; that bundle sets the
 * sizes, the padding and which synopsis branch is shown. Expansion state is held by the caller:
 * Title only reads isAboutThisShowExpanded and reports toggles through aboutThisShowCallback.
 */
package com.valbelio.itvplayer.feature.episode.title

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.logo.ITVXPlatformLogo
import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.Spacing_02
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.core.ui.theme.Spacing_06
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.tracking.ItemImpression
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.TitleType
import com.valbelio.itvplayer.feature.episode.UserUiState
import com.valbelio.itvplayer.feature.episode.download.DownloadButton
import com.valbelio.itvplayer.feature.episode.entity.DownloadState
import com.valbelio.itvplayer.feature.episode.entity.RowType
import com.valbelio.itvplayer.feature.episode.entity.TitleData
import com.valbelio.itvplayer.feature.episode.mapImageUrlToEpisodicOptions

/**
 * Fixed height for every platform logo drawn over the thumbnail, so logos in both top corners line
 * up whatever their artwork ratio.
 */
private val PlatformIconHeight = Spacing_05

/**
 * The date and duration lines share one look: secondary colour and body3, which is sized from the
 * screen width info, so they scale with the window.
 */
@Composable
fun FormattedBroadcastDate(formattedBroadcastDate: String, windowInfo: WindowInfo) {
    Text(
        text = formattedBroadcastDate,
        color = textSecondary,
        style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo)
    )
}

@Composable
fun FormattedDuration(formattedDuration: String, windowInfo: WindowInfo) {
    Text(
        text = formattedDuration,
        color = textSecondary,
        style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo)
    )
}

/**
 * The title size comes from the TitleStyles picked for the window, not from a fixed typography
 * entry, and is always bold.
 */
@Composable
fun FormattedTitle(formattedEpisodeTitle: String, titleStyles: TitleStyles) {
    Text(
        text = formattedEpisodeTitle,
        color = textPrimary,
        style = titleStyles.titleStyle.bold()
    )
}

/**
 * Declared on BoxScope so that align places the logo inside the thumbnail Box. The same alignment
 * is also passed to the logo itself so its artwork sits against the chosen corner.
 */
@Composable
private fun BoxScope.PlatformIcon(platform: Platform, alignment: Alignment, padding: Dp) {
    ITVXPlatformLogo(
        modifier = Modifier
            .align(alignment)
            .padding(padding)
            .height(PlatformIconHeight),
        platform = platform,
        alignment = alignment
    )
}

/**
 * Builds a full sample object graph (Channel, Programme, Production, DownloadState, TitleData) and
 * renders Title with the synopsis expanded. Channel and Programme take some arguments by position,
 * so their order must match those constructors.
 */
@Composable
fun Preview() {
    val channel = Channel(
        name = "name",
        id = Channel.ChannelId.CITV,
        strapline = "strapline",
        registrationRequired = false,
        playlistUrl = "playlistUrl",
        accessibilityName = "accessibilityName",
        primaryLogoUrl = "primaryLogoUrl",
        whiteLogoUrl = "logoUrl",
        identLogoUrl = "identLogoUrl",
        backgroundImageUrl = "backgroundImageUrl",
        programmesUrl = "programmesUrl",
        0,
        0,
        requiredBroadcaster = null,
        canContentBeRated = true,
        isAdvertisingAllowed = true,
        headerVersion = Channel.HeaderVersion.V1,
        type = PlayableItem.Type.VOD
    )
    val programme = Programme(
        programmeId = "programmeId",
        productionsUrl = "productionsUrl",
        title = "title",
        synopsesShort = "synopsesShort",
        null,
        0,
        null,
        Tier.Free,
        null,
        null,
        null,
        listOf()
    )
    val legacyProduction = Production(
        productionId = "productionId",
        nextProductionId = "nextProductionId",
        episodeId = "episodeId",
        episodeTitle = "episodeTitle",
        episode = 0,
        series = 0,
        playlistUrl = "playlistUrl",
        imageUrl = "imageUrl",
        channel = channel,
        synopsesShort = "synopsesShort",
        synopsesLong = "synopsisLong",
        guidance = "guidance",
        lastBroadcastDate = 0L,
        duration = 0L,
        variants = listOf(),
        programme = programme,
        categories = listOf(),
        isBritBox = false,
        tags = listOf(),
        tier = Tier.Free,
        titleType = TitleType.Episode
    )
    val downloadState = DownloadState(
        downloadState = null,
        downloadProgress = 0.0f,
        canDownload = false,
        legacyProduction = legacyProduction,
        legacyOfflineProductionItem = null
    )
    val titleData = TitleData(
        seriesNumber = 1,
        episodeNumber = 1,
        formattedEpisodeTitle = "Formatted episode title",
        legacyProduction = legacyProduction,
        percentageWatched = 0.5f,
        downloadState = downloadState,
        isNowWatching = true,
        tier = Tier.Paid,
        synopses = "Synopses goes here",
        imageUrl = "",
        formattedDuration = "60m",
        formattedBroadcastDate = "Formatted broadcast date",
        platformLogoTopLeft = null,
        platformLogoTopRight = null,
        broadcastDateLong = null
    )
    Title(
        rowType = RowType.Title(titleData),
        userUiState = UserUiState(),
        onTitleClicked = { _, _, _ -> },
        windowInfo = rememberWindowInfo(),
        onDownloadButtonClicked = {},
        isAboutThisShowExpanded = true,
        aboutThisShowCallback = {},
        itemVisibility = ItemVisibility.EMPTY_ITEM_VISIBILITY
    )
}

/**
 * The call inside passes type and progress, which this private overload does not accept. It
 * therefore resolves to the imported core ProgressBar and does not recurse. Every bar in this file
 * uses the Default type.
 */
@Composable
private fun ProgressBar(
    percentageWatched: Float,
    modifier: Modifier = Modifier
) {
    ProgressBar(
        modifier = modifier,
        type = ProgressBarType.Default,
        progress = percentageWatched
    )
}

/**
 * Slides the synopsis open and shut vertically. Visibility depends only on the flag passed in, so
 * the parent decides when it shows.
 */
@Composable
private fun SynopsesExpandable(
    synopses: String,
    isAboutThisShowExpanded: Boolean
) {
    AnimatedVisibility(
        visible = isAboutThisShowExpanded,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Text(
            text = synopses,
            modifier = Modifier.padding(
                start = Spacing_05,
                end = Spacing_05, bottom = Spacing_05, top = 0.dp
            ),
            color = textSecondary,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * The raw URL is first mapped to episodic image options. Only the width is fixed; the height
 * follows from the 16:9 ratio, so a width of 160dp gives a height of 90dp.
 */
@Composable
fun ThumbnailImage(imageUrl: String, titleStyles: TitleStyles) {
    val episodicOptions =
        mapImageUrlToEpisodicOptions(
            imageUrl = imageUrl
        )
    ItvxImage(
        url = episodicOptions,
        modifier = Modifier
            .width(titleStyles.thumbnailWidth)
            .aspectRatio(1.77778f) // 16/9 == 1.77778
            .clip(MaterialTheme.shapes.medium)
    )
}

/**
 * Entry point for a RowType.Title row. It logs an impression, picks styles for the window and lays
 * out thumbnail, text and download columns in a Row. The expandable synopsis goes underneath.
 * Clicking anywhere on the row reports the production with the row id and impression params.
 */
@Composable
fun Title(
    rowType: RowType.Title,
    userUiState: UserUiState,
    onTitleClicked: (Production, String, Map<String, String>) -> Unit,
    windowInfo: WindowInfo,
    onDownloadButtonClicked: (DownloadState) -> Unit,
    isAboutThisShowExpanded: Boolean = false,
    aboutThisShowCallback: (Boolean) -> Unit,
    itemVisibility: ItemVisibility
) {
    val airingNow = rowType.data
    // Impression tracking is keyed by the row id, and its params are the same map later sent with
    // a click, so views and clicks can be matched.
    ItemImpression(
        key = rowType.id,
        itemVisibility = itemVisibility,
        impressionDataParams = airingNow.impressionDataParams
    )
    val styles = getStylesForWindowSize(info = windowInfo)
    // True only when the episode tier is Paid and the user is an AVOD user. This decides whether
    // the Premium tag is drawn.
    val isPremiumWithContent = airingNow.tier == Tier.Paid && userUiState.isAVODUser

    // Padding comes before background, so the horizontal inset lies outside the tinted area.
    // Clickable comes after fillMaxWidth, so the whole width of the row responds to taps.
    Column(
        modifier = Modifier
            .padding(horizontal = styles.paddingHorizontal, vertical = 0.dp)
            .background(color = backgroundTertiary)
            .fillMaxWidth()
            .clickable {
                onTitleClicked.invoke(
                    airingNow.legacyProduction,
                    rowType.id,
                    airingNow.impressionDataParams
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier.padding(
                    start = styles.thumbnailPaddingStart,
                    end = Spacing_04,
                    top = styles.thumbnailPaddingVertical,
                    bottom = styles.thumbnailPaddingVertical
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Children stack in call order, so the logos and the tag are drawn over the image.
                Box(contentAlignment = Alignment.TopStart) {
                    ThumbnailImage(airingNow.imageUrl, styles)
                    airingNow.platformLogoTopLeft?.let {
                        PlatformIcon(
                            platform = it,
                            alignment = Alignment.TopStart,
                            padding = Spacing_02
                        )
                    }
                    airingNow.platformLogoTopRight?.let {
                        PlatformIcon(
                            platform = it,
                            alignment = Alignment.TopEnd,
                            padding = Spacing_02
                        )
                    }
                    when {
                        // Both tags use the same bottom-start spot, so the first matching branch
                        // wins. A Paid episode for an AVOD user that is also being watched shows
                        // only Premium.
                        isPremiumWithContent -> {
                            ITVXTag(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(Spacing_02),
                                type = TagType.Premium
                            )
                        }
                        airingNow.isNowWatching -> {
                            ITVXTag(
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(Spacing_02),
                                type = TagType.NowWatching
                            )
                        }
                        else -> {}
                    }
                }
                // Some layouts place the progress bar under the thumbnail. When percentageWatched
                // is null, no bar is drawn.
                if (styles.isProgressBarBelowThumbnailVisible) {
                    airingNow.percentageWatched?.let { ProgressBar(percentageWatched = it) }
                }
            }
            // weight(1f) gives this column whatever width is left after the thumbnail column and
            // the optional download column.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 0.dp,
                        end = 0.dp,
                        bottom = Spacing_05,
                        top = Spacing_05
                    ),
                verticalArrangement = Arrangement.spacedBy(Spacing_02),
                horizontalAlignment = Alignment.Start
            ) {
                FormattedTitle(airingNow.formattedEpisodeTitle, styles)
                // The broadcast date line is left out entirely when it is null, and the spacedBy
                // gap closes up with it.
                airingNow.formattedBroadcastDate?.let { FormattedBroadcastDate(it, windowInfo) }
                FormattedDuration(airingNow.formattedDuration, windowInfo)

                // The style flag chooses between a toggle that opens the full-width synopsis below
                // the Row and an inline synopsis with its own progress bar.
                if (styles.isSynopsesExpandableVisible) {
                    Row(
                        modifier = Modifier.clickable {
                            // This only asks the caller to flip the state. The arrow and synopsis
                            // change only once the caller passes the new value back in.
                            aboutThisShowCallback(!isAboutThisShowExpanded)
                        },
                        horizontalArrangement = Arrangement.spacedBy(Spacing_03),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "About this show",
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = brandPrimary,
                            style = MaterialTheme.typography.body2
                        )
                        // The down arrow is turned 180 degrees while the synopsis is open, so it
                        // points up.
                        Icon(
                            painter = painterResource(R.drawable.ic_itvx_down_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .rotate(if (isAboutThisShowExpanded) 180f else 0f),
                            tint = brandPrimary
                        )
                    }
                } else {
                    Text(
                        text = airingNow.synopses,
                        color = textSecondary,
                        style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo)
                    )
                    // The inline bar has a fixed 240dp width rather than the thumbnail width, and
                    // is skipped when no watch percentage is present.
                    airingNow.percentageWatched?.let { percentageWatched ->
                        ProgressBar(
                            percentageWatched = percentageWatched,
                            modifier = Modifier.width(240.dp)
                        )
                    }
                }
            }
            // The download column is never shown on kid profiles, whatever the visibility flag
            // says.
            if (!userUiState.isKidProfile && userUiState.isDownloadButtonVisible) {
                Column(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = Spacing_05,
                        end = styles.downloadButtonPaddingEnd,
                        bottom = 0.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DownloadButton(
                        modifier = Modifier.size(Spacing_06),
                        downloadState = airingNow.downloadState,
                        windowInfo = windowInfo,
                        onDownloadButtonClicked = onDownloadButtonClicked
                    )
                }
            }
        }
        // Placed after the Row, so when open it spans the full row width beneath both columns. It
        // is called in every layout, and only isAboutThisShowExpanded controls whether it shows.
        SynopsesExpandable(
            synopses = airingNow.synopses,
            isAboutThisShowExpanded = isAboutThisShowExpanded
        )
    }
}

/**
 * The branch order matters. A Compact width always gets the mobile styles, even in landscape. Only
 * wider windows are then split by orientation: landscape gets the tablet landscape styles and
 * everything else gets tablet portrait.
 */
@Composable
private fun getStylesForWindowSize(
    info: WindowInfo
): TitleStyles {
    return when {
        info.screenWidthInfo is WindowSize.Compact -> Styles.mobilePortraitStyles
        info.isLandscape -> Styles.tabletLandscapeStyles
        else -> Styles.tabletPortraitStyles
    }
}
