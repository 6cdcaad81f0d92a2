package com.valbelio.itvplayer.core.ui.hero.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.components.Guidance
import com.valbelio.itvplayer.core.ui.hero.components.HeroActions
import com.valbelio.itvplayer.core.ui.hero.components.HeroCtaContainer
import com.valbelio.itvplayer.core.ui.hero.components.HeroMetaData
import com.valbelio.itvplayer.core.ui.hero.components.HeroTagsAndPartners
import com.valbelio.itvplayer.core.ui.hero.components.HeroTitle
import com.valbelio.itvplayer.core.ui.hero.components.SeriesMetaData
import com.valbelio.itvplayer.core.ui.hero.components.Synopsis
import com.valbelio.itvplayer.core.ui.hero.components.WatchProgress
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import com.valbelio.itvplayer.core.ui.theme.spacing_05

/**
 * The Hero section for programme content consists of:
 * title, partner logo, tag, meta data, synopsis, guidance data, action buttons and watch progress.
 * This section is rendered sequentially one after the other except for partner logo and tag which
 * are rendered above the title.
 *
 * @param data [HeroData] data for the content of the Hero section.
 * @param expanded whether the download action is offered (downloads enabled).
 * @param info WindowInfo
 * @param strategy [HeroStrategy] data to customise the layout and sizing of the components in the
 * hero section.
 * @param onMyListClick callback to action add to or delete from my list.
 * @param onPlayClick callback to trigger playback.
 * @param onShareClick callback to trigger sharing the programme with friends.
 * @param onDownloadClick callback to trigger download actions.
 * @param onCtaClick callback to handle cta button clicks.
 */
@Composable
internal fun ProgrammeHeroContent(
    data: HeroData,
    expanded: Boolean,
    info: WindowInfo,
    strategy: HeroStrategy,
    onPlayClick: () -> Unit,
    onMyListClick: (MyListData) -> Unit,
    onShareClick: () -> Unit,
    @Suppress("DEPRECATION") onDownloadClick: (downloadState: DownloadState) -> Unit,
    onCtaClick: (CtaType) -> Unit,
    onTooltipClick: (TooltipType) -> Unit,
) {
    // Tablets left-align and other layouts centre. Both columns share this value so the merged
    // block lines up with the content below it.
    val heroAlignment = if (info.isTablet) Alignment.Start else Alignment.CenterHorizontally
    val showTagsAndPartnerLogos = with(data) {
        // The tags row is hidden only when partnership, content owner and tags are all null. Any
        // single non-null value shows it.
        !(partnership == null && contentOwner == null && tags == null)
    }
    val showSeriesMetaData = data.seriesMetaData?.isNotEmpty() == true
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = heroAlignment,
    ) {
        // Tags, title and metadata sit in their own column with merged semantics so accessibility
        // services read them as one node. The CTAs, synopsis and actions stay outside it, so each
        // remains separately focusable.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = heroAlignment,
        ) {
            if (showTagsAndPartnerLogos) {
                // The tags row receives the result of overrideDisneyPlusToATasteOfDisney rather
                // than data itself. Every other component here uses data unchanged.
                HeroTagsAndPartners(
                    modifier = Modifier.padding(bottom = spacing_05),
                    data = overrideDisneyPlusToATasteOfDisney(data),
                    heroStrategy = strategy,
                    screenLayout = info.screenLayout,
                )
            }
            // Programme heroes try the title logo first.
            HeroTitle(
                title = data.titleText,
                subtitle = data.titleImage,
                isStartAligned = false,
                info = info,
                strategy = strategy,
                modifier = Modifier.padding(bottom = strategy.titleBottomPadding),
            )
            data.heroMetaData?.let {
                HeroMetaData(
                    heroStrategy = strategy,
                    heroMetaData = it,
                    forceAccessibilityMetadata = data.isBSL,
                    modifier = Modifier.padding(bottom = strategy.contentCommonPadding2),
                )
            }
        }
        // Programme CTAs never show a loading state.
        HeroCtaContainer(
            isLoading = false,
            ctaList = data.ctaList,
            strategy = strategy,
            info = info,
            onCtaFocus = onCtaClick,
            onTooltip = onTooltipClick,
        )
        data.seriesMetaData?.let {
            // The null check alone would still render an empty series list, so this also requires
            // the list to be non-empty.
            if (showSeriesMetaData) {
                SeriesMetaData(
                    modifier = Modifier.padding(top = strategy.contentCommonPadding1),
                    title = it,
                )
            }
        }
        // Watch progress appears only when data supplies it. The padding is added inside the
        // branch, so no gap is left when it is absent.
        data.watchProgress?.let {
            WatchProgress(
                modifier = Modifier.padding(top = strategy.contentCommonPadding2),
                progress = it,
                strategy = strategy,
            )
        }
        // Synopsis is always rendered, limited to the strategy's maximum line count.
        Synopsis(
            modifier = Modifier.padding(top = strategy.contentCommonPadding2),
            text = data.synopsis,
            maxLines = strategy.synopsisMaxLines,
        )
        Guidance(
            modifier = Modifier.padding(top = strategy.contentCommonPadding1),
            data = data,
            windowInfo = info,
        )
        HeroActions(
            modifier = Modifier.padding(vertical = strategy.actionVerticalPadding),
            strategy = strategy,
            isDownloadEnabled = expanded,
            data = data,
            isRestricted = data.isChildProfile,
            info = info,
            onRestart = onPlayClick,
            onMyListClick = onMyListClick,
            onShare = onShareClick,
            onDownloadClick = onDownloadClick,
        )
    }
}
