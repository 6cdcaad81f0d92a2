/*
 * Drives the tab row and the pager from one PagerState sized to programmeDetails.tabs. Tapping a
 * tab in GradientTabRow and swiping the pager both move that same state. A snapshotFlow of the
 * current page feeds onTabSelect. Each page picks its content from the tab's ProgrammeTab value,
 * using seriesEpisodesData, moreLikeThisData or aboutThisData. When that data is missing, the page
 * stays blank.
 */
package com.valbelio.itvplayer.feature.programme.ui.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.tabRow.GradientTabRow
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.createProgrammeTabsDimensions
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

/**
 * The page's tab row over a pager with one page per tab. The page shown is reported as the
 * selected tab (also the first one, on first composition); an episode's series pick and its
 * tracking carry the name of its tab.
 */
@Composable
fun ProgrammeTabs(
    windowInfo: WindowInfo,
    programmeDetails: ProgrammeScreenData,
    showDownloadButton: Boolean,
    onEpisodeVisible: (Production, index: Int, customTabs: CustomTabDetails<ProgrammeTab>) -> Unit,
    onPlayButtonClick: (Production, Boolean, Float?, Int?) -> Unit,
    onDownloadButtonClick: (DownloadState) -> Unit,
    onTabSelect: (CustomTabDetails<ProgrammeTab>) -> Unit,
    onTabClick: (Production, selectedSeries: String, episodeSize: Int, tabName: String) -> Unit,
    onTooltipClick: (TileEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each entry is a CustomTabDetails; its tab field picks the page content and its name goes to
    // onTabClick.
    val tabs = programmeDetails.tabs
    // The pager starts on page 0.
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    // The padding dimensions are only worked out again when the screen layout changes.
    val dimensions = remember(windowInfo.screenLayout) {
        createProgrammeTabsDimensions(windowInfo.screenLayout)
    }
    // Restarts when the tab list changes. snapshotFlow emits the current page at once, which is
    // how the first tab is reported on first composition.
    LaunchedEffect(pagerState, tabs) {
        // getOrNull skips a page index that a shorter tab list no longer has.
        snapshotFlow { pagerState.currentPage }.collect { page -> tabs.getOrNull(page)?.let(onTabSelect) }
    }
    Column(modifier = modifier) {
        // The row gets the scope so that a tap can animate the pager to its page.
        GradientTabRow(
            tabs = tabs,
            pagerState = pagerState,
            scope = scope,
            tabPadding = dimensions.horizontalPadding,
        )
        // weight(1f) lets the pager fill the bounded height the caller gives, minus what the tab
        // row takes.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
        ) { page ->
            val tab = tabs[page]
            // An empty list when there are no rails, so both rail tabs can index it without null
            // checks.
            val moreLikeThis = programmeDetails.moreLikeThisData.orEmpty()
            when (tab.tab) {
                // With no episode data the page is empty. An episode click is reported through
                // onEpisodeVisible with its tab. A long click plays it with its index. Load more
                // sends the tab's name.
                ProgrammeTab.Episodes -> programmeDetails.seriesEpisodesData?.let { episodes ->
                    EpisodesTab(
                        info = windowInfo,
                        data = episodes,
                        isOffline = false,
                        showDownloadButton = showDownloadButton,
                        onEpisodeClick = { production, index -> onEpisodeVisible(production, index, tab) },
                        onEpisodeLongClick = { production, index ->
                            onPlayButtonClick(production, false, null, index)
                        },
                        onDownloadClick = onDownloadButtonClick,
                        onLoadMore = { production, series, size -> onTabClick(production, series, size, tab.name) },
                    )
                }
                // This is the first rail; when there is only one rail, only this tab shows
                // anything.
                ProgrammeTab.MoreLikeThis -> moreLikeThis.firstOrNull()?.let {
                    MoreLikeThisTab(it.tileData, windowInfo, onTooltipClick)
                }
                // The sponsored rail is the last one, when there are two.
                ProgrammeTab.SecondaryMoreLikeThis -> if (moreLikeThis.size > 1) {
                    // With two rails this shows index 1. With one rail the size is 1 and the page
                    // stays blank, so the same rail is not shown twice.
                    MoreLikeThisTab(moreLikeThis.last().tileData, windowInfo, onTooltipClick)
                }
                // The About tab always draws, whatever aboutThisData holds.
                ProgrammeTab.AboutThis -> AboutThisTab(programmeDetails.aboutThisData, windowInfo)
            }
        }
    }
}
