/*
 * Renders a programme's episode list for one series at a time, with a series dropdown when several
 * series exist and a row per episode laid out for phone or tablet. EpisodesTab holds the chosen
 * series in saveable state and looks up that series' episodes in the SeriesEpisodesData map. It
 * then draws a header and a LazyColumn of PhoneEpisode or TabletEpisode rows. Both row layouts
 * share EpisodeImageBox, Title, Duration, Description and EpisodeDownloadButton, and differ mainly
 * in where the synopsis sits. Sizes come from EpisodeTabDimensions built from the window's screen
 * layout. One impression state is shared by every row in the list.
 */
package com.valbelio.itvplayer.feature.programme.ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.download.DownloadButton
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.dropdown.ITVXExposedDropdown
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.core.ui.tracking.rememberDefaultImpressionState
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData
import com.valbelio.itvplayer.feature.programme.entity.SeriesEpisodesData
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.EpisodeTabDimensions
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.createEpisodeTabDimensions

/** How far each tab's content is drawn up under the tab row's bottom padding. */
internal val TAB_VERTICAL_OFFSET = 8.dp

/**
 * Picks the header from the series map. More than one series key gives the dropdown plus count. A
 * single key whose list is non-empty gives only the count. No episodes in the selected series
 * gives neither header nor list. For example, keys "Series 1" and "Series 2" show the dropdown,
 * while one key with 6 episodes shows just "6 episodes"-style text.
 */
@Composable
fun EpisodesTab(
    info: WindowInfo,
    data: SeriesEpisodesData,
    isOffline: Boolean,
    showDownloadButton: Boolean,
    modifier: Modifier = Modifier,
    onEpisodeClick: (Production, Int) -> Unit,
    onEpisodeLongClick: (Production, Int) -> Unit,
    onDownloadClick: (DownloadState) -> Unit,
    onLoadMore: (Production, String, Int) -> Unit,
) {
    // Rebuilt from info.screenLayout on every recomposition, so a layout change brings new sizes
    // without extra state.
    val dimensions = createEpisodeTabDimensions(info.screenLayout)
    val seriesWithEpisodes = data.seriesWithEpisodes
    val seriesTitles = seriesWithEpisodes.keys.toList()
    // rememberSaveable keeps the user's pick across recreation, so data.selectedSeries only seeds
    // the first value and later changes to it do not replace a stored choice.
    var selectedSeries by rememberSaveable { mutableStateOf(data.selectedSeries) }
    // Created once here and handed to every row, so all rows report impressions through the same
    // state.
    val impressionState = rememberDefaultImpressionState()

    // Null when the selected series is not a key of the map, for example after a restored choice
    // no longer exists. The header count then reads 0 and no list is drawn.
    val episodes = seriesWithEpisodes[selectedSeries]
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensions.horizontalPadding,
                top = spacing_05_5 - TAB_VERTICAL_OFFSET,
                end = dimensions.horizontalPadding,
            ),
    ) {
        // A missing series counts as zero episodes.
        val episodeCount = episodes?.size ?: 0
        if (seriesTitles.size > 1) {
            SeriesAndEpisodeCount(
                info = info,
                seriesTitles = seriesTitles,
                selectedSeries = selectedSeries,
                dimensions = dimensions,
                onDropDownSelected = { series ->
                    selectedSeries = series
                    episodes?.firstOrNull()?.let {
                        // Reports the newly chosen series name and that series' current episode
                        // count, or 0 when it has no entry. The production passed is the first
                        // episode of the list shown before the switch, so nothing is reported when
                        // that list is empty.
                        onLoadMore(it.production, series, seriesWithEpisodes[series]?.size ?: 0)
                    }
                },
                episodeCount = episodeCount,
            )
        } else if (episodeCount > 0) {
            EpisodeCount(episodeCount)
        }

        // Covers both a missing series and an empty list.
        if (!episodes.isNullOrEmpty()) {
            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = dimensions.bottomPadding),
                verticalArrangement = Arrangement.spacedBy(dimensions.itemPadding),
            ) {
                // index is the episode's position inside the selected series and is passed back
                // alongside the production to the callbacks.
                itemsIndexed(episodes) { index, episode ->
                    if (info.isTablet) {
                        // TabletEpisode keeps the synopsis beside the image in one row.
                        // PhoneEpisode places it full width under the image row.
                        TabletEpisode(
                            data = episode,
                            isOffline = isOffline,
                            showDownloadButton = showDownloadButton,
                            dimensions = dimensions,
                            info = info,
                            impressionState = impressionState,
                            onImpression = { onEpisodeClick(it, index) },
                            onEpisodeClick = { onEpisodeLongClick(it, index) },
                            onDownloadClick = onDownloadClick,
                        )
                    } else {
                        PhoneEpisode(
                            data = episode,
                            isOffline = isOffline,
                            showDownloadButton = showDownloadButton,
                            dimensions = dimensions,
                            info = info,
                            impressionState = impressionState,
                            onImpression = { onEpisodeClick(it, index) },
                            onEpisodeClick = { onEpisodeLongClick(it, index) },
                            onDownloadClick = onDownloadClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Cuts the synopsis to maxLines lines and ends it with an ellipsis when it overflows.
 */
@Composable
private fun Description(
    text: String,
    maxLines: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.onPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * The talkback string replaces the visible text for accessibility services, and the text style
 * scales with the window width size.
 */
@Composable
fun Duration(text: String, talkback: String, size: WindowSize, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.semantics { contentDescription = talkback },
        color = neutral300,
        style = MaterialTheme.typography.body3(size),
    )
}

/**
 * The 40dp minimum height and bottom padding match SeriesAndEpisodeCount, so the list starts at
 * the same offset whether or not the dropdown is shown.
 */
@Composable
fun EpisodeCount(count: Int) {
    Row(
        modifier = Modifier
            .padding(bottom = spacing_05_5)
            .heightIn(min = 40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Episodes(count)
    }
}

/**
 * Stacks the download button over an optional size caption. The column is at least minWidth wide
 * and can grow if the caption is wider.
 */
@Composable
internal fun EpisodeDownloadButton(
    state: DownloadState,
    minWidth: Dp,
    info: WindowInfo,
    onDownloadClick: (DownloadState) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = spacing_04)
            .defaultMinSize(minWidth = minWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacing_02),
    ) {
        DownloadButton(
            Modifier.size(spacing_06),
            state,
            true,
            info,
            false,
            onDownloadClick,
        )
        // A missing legacy offline item counts as size 0. Only a positive size shows a caption, so
        // 250 shows the download_size string filled with 250 and 0 shows nothing.
        val downloadSize = state.legacyOfflineProductionItem?.downloadSizeInMb ?: 0L
        if (downloadSize > 0) {
            Text(
                text = stringResource(id = R.string.download_size, downloadSize),
                color = neutral300,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * The whole box, holding the thumbnail, play icon and progress bar, is one click target announced
 * with the play talkback. Bottom-start alignment puts the icon and bar at the image's lower-left
 * corner.
 */
@Composable
internal fun EpisodeImageBox(
    data: ProgrammeTileData,
    dimensions: EpisodeTabDimensions,
    onEpisodeClick: (Production) -> Unit,
) {
    val playTalkback = stringResource(R.string.talkback_play, data.title)
    Box(
        modifier = Modifier
            .semantics { contentDescription = playTalkback }
            .clickable(onClick = { onEpisodeClick(data.production) }),
        contentAlignment = Alignment.BottomStart,
    ) {
        ThumbnailImage(
            url = data.thumbnailUrl,
            treatment = data.imageTreatment,
            widthPercentage = dimensions.imageWidthPercentage,
            aspectRatio = dimensions.imageAspectRatio,
        )
        // Drawn after the thumbnail, so it sits on top of the image.
        PlayIcon(dimensions = dimensions)
        // The bar appears only when a watched percentage exists. It uses the same width fraction
        // as the thumbnail so it spans the image's width.
        val progress = data.percentageWatched
        if (progress != null) {
            ProgressBar(
                progress,
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(dimensions.imageWidthPercentage),
            )
        }
    }
}

/**
 * count is passed both as the plural quantity and as the format argument. 1 selects the singular
 * form, while 8 selects the plural form and inserts 8.
 */
@Composable
private fun Episodes(count: Int, modifier: Modifier = Modifier) {
    Text(
        text = pluralStringResource(id = R.plurals.tab_episode_size, count = count, count),
        modifier = modifier,
        style = MaterialTheme.typography.body1,
    )
}

/**
 * Lays out a top row of image, title/duration column and optional download button, then the
 * synopsis underneath at full width.
 */
@Composable
internal fun PhoneEpisode(
    data: ProgrammeTileData,
    isOffline: Boolean,
    showDownloadButton: Boolean,
    dimensions: EpisodeTabDimensions,
    info: WindowInfo,
    modifier: Modifier = Modifier,
    impressionState: ImpressionState,
    onImpression: (Production) -> Unit,
    onEpisodeClick: (Production) -> Unit,
    onDownloadClick: (DownloadState) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The impression is keyed by productionId in the shared state, and its callback receives
        // this row's production.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .impression(
                    data.production.productionId,
                    impressionState,
                ) {
                    onImpression(data.production)
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(spacing_04),
        ) {
            EpisodeImageBox(data, dimensions, onEpisodeClick)
            // weight(1f) gives the text column whatever width the image and download column leave.
            // mergeDescendants makes title and duration read as one accessibility node.
            Column(
                modifier = Modifier
                    .padding(top = spacing_04)
                    .weight(1f)
                    .semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.spacedBy(spacing_02),
                horizontalAlignment = Alignment.Start,
            ) {
                Title(
                    text = data.title,
                    maxLines = dimensions.maxTitleTextLines,
                    isTablet = info.isTablet,
                )
                // Duration is shown only when durationText is non-null.
                data.durationText?.let {
                    Duration(
                        text = it,
                        talkback = data.durationTalkback,
                        size = info.screenWidthInfo,
                    )
                }
            }
            // The button needs a download state, the device to be online, and showDownloadButton
            // to be true. If any one is missing, no download column is drawn and the text column
            // takes the space.
            data.downloadState?.let {
                if (!isOffline && showDownloadButton) {
                    EpisodeDownloadButton(
                        state = it,
                        minWidth = dimensions.downloadColumnMinWidth,
                        info = info,
                        onDownloadClick = onDownloadClick,
                    )
                }
            }
        }
        // Placed outside the Row, so the synopsis spans the full width under the image rather than
        // only the text column's width.
        Description(
            modifier = Modifier.padding(top = spacing_03),
            text = data.synopses,
            maxLines = dimensions.maxDescriptionTextLines,
        )
    }
}

/**
 * Draws a white circle of playIconSize with a black-tinted icon. The outer padding offsets the
 * circle from the image corner, and the inner padding shrinks the drawable inside the circle.
 * ContentScale.Inside only scales the drawable down, never up.
 */
@Composable
private fun PlayIcon(dimensions: EpisodeTabDimensions) {
    Image(
        painter = painterResource(id = R.drawable.ic_itvx_play),
        contentDescription = "",
        modifier = Modifier
            .padding(
                start = spacing_03,
                bottom = spacing_03,
            )
            .size(dimensions.playIconSize)
            .background(color = Color.White, shape = CircleShape)
            .padding(
                // Extra start padding shifts the icon slightly to the right
                start = 2.dp + dimensions.playIconInsidePadding,
                top = dimensions.playIconInsidePadding,
                end = dimensions.playIconInsidePadding,
                bottom = dimensions.playIconInsidePadding,
            ),
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(Color.Black),
    )
}

/**
 * The inner call passes a Modifier first, which does not match this overload's Float parameter. It
 * therefore resolves to the imported core ProgressBar, using the Default type.
 */
@Composable
private fun ProgressBar(progress: Float, modifier: Modifier = Modifier) {
    ProgressBar(
        modifier,
        ProgressBarType.Default,
        progress,
    )
}

/**
 * Series dropdown whose open/closed state lives here. The chosen title is passed straight to
 * onSelected, and the label shows the currently selected series.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Series(
    info: WindowInfo,
    titles: List<String>,
    modifier: Modifier,
    selectedSeries: String,
    onSelected: (String) -> Unit,
) {
    // Widest series title decides the minimum width of the dropdown
    var size = 0.dp
    // Keeps the largest measured width, so an empty list leaves it at 0dp.
    titles.forEach {
        val textWidth = measureTextWidth(it, MaterialTheme.typography.subtitle1)
        if (textWidth > size) size = textWidth
    }

    // A fixed 34dp is added to the widest title. A 120dp title gives a minimum width of 154dp.
    val minSize = 10.dp + 24.dp
    val newSize = size + minSize

    // Plain remember rather than rememberSaveable, so the menu comes back closed after recreation.
    var expanded by remember { mutableStateOf(false) }
    // Includes the selected series name. It is set as the content description and replaces what
    // would otherwise be read for the dropdown.
    val talkback = stringResource(R.string.talkback_series_drop_down, selectedSeries)

    // Typed input is ignored by the empty onInputChange. Only item selection reaches the caller,
    // which updates selectedSeries and triggers onLoadMore.
    ITVXExposedDropdown(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.secondary,
                shape = MaterialTheme.shapes.medium,
            )
            .widthIn(min = newSize)
            .semantics { contentDescription = talkback },
        size = info.screenWidthInfo,
        items = titles.toTypedArray(),
        expanded = expanded,
        onExpandedChange = { expanded = it },
        label = selectedSeries,
        style = MaterialTheme.typography.body2,
        state = InputFieldState.Custom(
            labelColor = neutral400,
            borderColor = Color.Transparent,
            inputTextColor = neutral300,
            helperTextColor = Color.Transparent,
            icon = R.drawable.ic_itvx_chevron_down_shallow,
            iconTintColor = neutral100,
        ),
        onItemSelected = onSelected,
        onInputChange = {},
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SeriesAndEpisodeCount(
    info: WindowInfo,
    seriesTitles: List<String>,
    selectedSeries: String,
    episodeCount: Int,
    dimensions: EpisodeTabDimensions,
    onDropDownSelected: (String) -> Unit,
) {
    // Shares the 40dp minimum height and bottom padding with EpisodeCount, so the list's top edge
    // does not shift between the two headers.
    FlowRow(
        modifier = Modifier
            .padding(bottom = spacing_05_5)
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Series(
            info = info,
            titles = seriesTitles,
            selectedSeries = selectedSeries,
            modifier = Modifier,
            onSelected = onDropDownSelected,
        )
        Episodes(count = episodeCount)
    }
}

/**
 * Single-row tablet layout: the synopsis sits in the weighted text column beside the image, under
 * the title and duration, instead of below the row.
 */
@Composable
internal fun TabletEpisode(
    data: ProgrammeTileData,
    isOffline: Boolean,
    showDownloadButton: Boolean,
    dimensions: EpisodeTabDimensions,
    info: WindowInfo,
    modifier: Modifier = Modifier,
    impressionState: ImpressionState,
    onImpression: (Production) -> Unit,
    onEpisodeClick: (Production) -> Unit,
    onDownloadClick: (DownloadState) -> Unit,
) {
    // Same impression keying as PhoneEpisode: by productionId in the shared state, reporting this
    // row's production.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .impression(
                data.production.productionId,
                impressionState,
            ) {
                onImpression(data.production)
            },
        horizontalArrangement = Arrangement.spacedBy(spacing_05_5),
        verticalAlignment = Alignment.Top,
    ) {
        EpisodeImageBox(data, dimensions, onEpisodeClick)
        // Vertical padding and weight(1f) let the text column fill the width between image and
        // download column. Merged semantics read title, duration and synopsis as one node.
        Column(
            modifier = Modifier
                .padding(vertical = spacing_04)
                .weight(1f)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(spacing_02),
            horizontalAlignment = Alignment.Start,
        ) {
            Title(text = data.title, maxLines = dimensions.maxTitleTextLines, isTablet = info.isTablet)
            // Positional call taking text, talkback and window width size, shown only when
            // durationText is non-null.
            data.durationText?.let { Duration(it, data.durationTalkback, info.screenWidthInfo) }
            Description(
                text = data.synopses,
                maxLines = dimensions.maxDescriptionTextLines,
            )
        }
        // Same rule as the phone row: a download state, online, and showDownloadButton are all
        // required.
        data.downloadState?.let {
            if (!isOffline && showDownloadButton) {
                EpisodeDownloadButton(
                    state = it,
                    minWidth = dimensions.downloadColumnMinWidth,
                    info = info,
                    onDownloadClick = onDownloadClick,
                )
            }
        }
    }
}

/**
 * The width fraction together with the aspect ratio fixes the image height. The image is clipped
 * to the theme's medium shape.
 */
@Composable
private fun ThumbnailImage(
    url: String,
    treatment: ImageTreatment?,
    widthPercentage: Float,
    aspectRatio: Float,
) {
    // Requests a medium landscape episodic image. A null treatment falls back to
    // ImageTreatment.None.
    ItvxImageWithOptions(
        modifier = Modifier
            .fillMaxWidth(fraction = widthPercentage)
            .aspectRatio(aspectRatio)
            .clip(MaterialTheme.shapes.medium),
        imageId = url,
        size = ImageSize.Medium,
        ic = ImageClass.Episodic,
        ratio = AspectRatio.Landscape,
        treatment = treatment ?: ImageTreatment.None,
    )
}

/**
 * Uses bold body1 when isTablet is true and bold body2 otherwise, cutting off with an ellipsis
 * after maxLines.
 */
@Composable
private fun Title(text: String, maxLines: Int, isTablet: Boolean) {
    Text(
        modifier = Modifier,
        text = text,
        color = MaterialTheme.colors.onPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = if (isTablet) MaterialTheme.typography.body1.bold() else MaterialTheme.typography.body2.bold(),
    )
}
