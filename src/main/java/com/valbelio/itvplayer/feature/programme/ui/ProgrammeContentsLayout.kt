/*
 * Lays out the programme page inside a BoxWithConstraints and uses its width and height to place
 * the hero text and size the tabs. The hero strategy is chosen from the screen layout. It drives
 * the hero image, the side padding and the top offset. upsellUiState.downloadsEnabled sets both
 * the hero's expanded flag and the tabs' download buttons. Every user action is passed upward
 * through the callbacks, some of them to a differently named parameter.
 */
package com.valbelio.itvplayer.feature.programme.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.hero.HeroImage
import com.valbelio.itvplayer.core.ui.hero.content.ProgrammeHeroContent
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import com.valbelio.itvplayer.core.ui.hero.getHeroStrategy
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTabs
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

/**
 * The programme page: the hero (image, then title, CTAs and actions over it), the BSL banner when
 * the page is signed, then the tabs with a pager one screen high, all in one vertical scroll.
 * The restart action is [onCloseDialog] and the share action [onBackPressed], as the screen hands
 * them; [sendExposureEvent] is not called by this layout.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BoxWithConstraintsScope.ProgrammeContentsLayout(
    windowInfo: WindowInfo,
    programmeDetails: ProgrammeScreenData,
    upsellUiState: UpsellState,
    onBackPressed: () -> Unit,
    onEpisodeVisible: (Production, index: Int, customTabs: CustomTabDetails<ProgrammeTab>) -> Unit,
    onPlayButtonClick: (Production, Boolean, Float?, Int?) -> Unit,
    onDownloadButtonClick: (DownloadState) -> Unit,
    onMyListButtonClick: (MyListData) -> Unit,
    onCloseDialog: () -> Unit,
    onDisableBSLClicked: () -> Unit,
    onTabSelect: (CustomTabDetails<ProgrammeTab>) -> Unit,
    onTabClick: (Production, selectedSeries: String, episodeSize: Int, tabName: String) -> Unit,
    onTooltipClick: (TileEvent) -> Unit,
    sendExposureEvent: (ExperimentFlags) -> Unit,
    onUpsellButtonClick: (Production) -> Unit,
    onTooltipClose: (TooltipType) -> Unit,
) {
    // Worked out again only when the screen layout changes, not on every recomposition.
    val strategy = remember(windowInfo.screenLayout) { getHeroStrategy(windowInfo.screenLayout) }
    val heroData = programmeDetails.heroData
    // Read before the Column so that the hero offset and the tab height use the full page
    // constraints.
    val pageWidth = maxWidth
    val pageHeight = maxHeight
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The hero text box is stacked over the image.
        Box {
            HeroImage(imageUrl = heroData.heroImage, strategy = strategy)
            // The top padding scales with the page width; for example, a width of 400dp with a
            // topPaddingPercentage of 0.5 puts the text 200dp down.
            Box(
                modifier = Modifier.padding(
                    start = strategy.horizontalPadding,
                    top = pageWidth * strategy.topPaddingPercentage,
                    end = strategy.horizontalPadding,
                ),
            ) {
                // expanded follows downloadsEnabled, the same flag that shows the download buttons
                // in the tabs.
                ProgrammeHeroContent(
                    data = heroData,
                    expanded = upsellUiState.downloadsEnabled,
                    info = windowInfo,
                    strategy = strategy,
                    onPlayClick = onCloseDialog,
                    onMyListClick = onMyListButtonClick,
                    onShareClick = onBackPressed,
                    onDownloadClick = onDownloadButtonClick,
                    onCtaClick = { cta ->
                        // Play resumes the hero's production from its watch progress; upsell opens
                        // the subscription; the other CTAs are not offered on this page.
                        heroData.legacyProduction?.let { production ->
                            when (cta) {
                                // With no legacyProduction, neither CTA does anything. Play passes
                                // false, the watched percentage (null when there is no progress)
                                // and no index, while an episode long click in ProgrammeTabs
                                // passes an index and no percentage.
                                CtaType.PLAY -> onPlayButtonClick(
                                    production, false, heroData.watchProgress?.percentage, null,
                                )
                                CtaType.UPSELL -> onUpsellButtonClick(production)
                                else -> Unit
                            }
                        }
                    },
                    onTooltipClick = onTooltipClose,
                )
            }
        }
        // The banner sits between the hero and the tabs only while isBSL is true.
        if (programmeDetails.isBSL) {
            BSLDisableBanner(info = windowInfo, onClick = onDisableBSLClicked)
        }
        // Gets the same play and download callbacks as the hero, so both routes reach the screen
        // through the same handlers.
        ProgrammeTabs(
            windowInfo = windowInfo,
            programmeDetails = programmeDetails,
            showDownloadButton = upsellUiState.downloadsEnabled,
            onEpisodeVisible = onEpisodeVisible,
            onPlayButtonClick = onPlayButtonClick,
            onDownloadButtonClick = onDownloadButtonClick,
            onTabSelect = onTabSelect,
            onTabClick = onTabClick,
            onTooltipClick = onTooltipClick,
            // One screen high, so the tabs' own lazy lists get a bounded height inside the scroll.
            modifier = Modifier.height(pageHeight),
        )
    }
}
