/*
 * Builds the PreTx hero layout as a column of sections. A layout-specific strategy, derived from
 * the window's screen layout, supplies the paddings and alignments, while the passed-in
 * HeroStrategy is handed to the child components. The hero data first goes through the logo-URL
 * rewrite, and its fields decide which optional sections appear. Content sits in two merged
 * accessibility groups, followed by the CTA row and the actions. CTA and action events leave only
 * through onCtaClick and onActionClick.
 */
package com.valbelio.itvplayer.core.ui.hero.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.components.BrandTitle
import com.valbelio.itvplayer.core.ui.hero.components.CountdownTimer
import com.valbelio.itvplayer.core.ui.hero.components.HeroActions
import com.valbelio.itvplayer.core.ui.hero.components.HeroContentInfo
import com.valbelio.itvplayer.core.ui.hero.components.HeroCtaContainer
import com.valbelio.itvplayer.core.ui.hero.components.HeroTagsAndPartners
import com.valbelio.itvplayer.core.ui.hero.components.HeroTitle
import com.valbelio.itvplayer.core.ui.hero.components.LiveGenreMetaData
import com.valbelio.itvplayer.core.ui.hero.components.Strapline
import com.valbelio.itvplayer.core.ui.hero.components.Synopsis
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData

@Composable
fun PreTxHeroContent(
    data: HeroData,
    isEnabled: Boolean,
    windowInfo: WindowInfo,
    strategy: HeroStrategy,
    countdownData: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    onCtaClick: (CtaType) -> Unit,
    onActionClick: () -> Unit,
) {
    // Keyed on screenLayout, so the strategy is looked up again only when the layout changes, not
    // on every recomposition.
    val preTxStrategy =
        remember(windowInfo.screenLayout) {
            getPreTxHeroStrategy(windowInfo.screenLayout)
        }

    // Reads the input before the rewrite, but the rewrite only changes the logo URL, so these null
    // checks give the same answer either way; any one of the three being present shows the row.
    val showTagsAndPartners =
        data.partnership != null || data.contentOwner != null || data.tags != null

    Column(
        modifier = modifier.padding(bottom = preTxStrategy.contentBottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = preTxStrategy.contentHorizontalAlignment,
    ) {
        // run makes the rewritten copy the receiver, so bare names such as isLive, genre,
        // titleText and ctaList below read from it rather than from data.
        overrideDisneyPlusToATasteOfDisney(data).run {
            val tagAndPartnerLogoBottomPadding = preTxStrategy.tagAndPartnerLogoBottomPadding

            // Merging descendants lets accessibility services treat the tags, title, info and
            // brand title as one node with this description.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = "ContentArea"
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = preTxStrategy.contentHorizontalAlignment,
            ) {
                if (showTagsAndPartners) {
                    // The pre-TX strategy gives the tags and partner logos their bottom padding.
                    HeroTagsAndPartners(
                        data = this@run,
                        heroStrategy = strategy,
                        screenLayout = windowInfo.screenLayout,
                        modifier =
                        Modifier.padding(
                            bottom =
                            tagAndPartnerLogoBottomPadding,
                        ),
                    )
                }

                // The genre line needs both a live item and a non-null genre; a genre on a
                // non-live item is not shown.
                if (isLive && genre != null) {
                    LiveGenreMetaData(
                        modifier =
                        Modifier.padding(
                            bottom =
                            preTxStrategy.liveGenreMetadataBottomPadding,
                        ),
                        text = genre,
                        info = windowInfo,
                        itvxLogoHeight = preTxStrategy.liveGenreLogoHeight,
                    )
                }
                // The title is always drawn, with start alignment switched off.
                HeroTitle(
                    title = titleText,
                    subtitle = titleImage,
                    isStartAligned = false,
                    info = windowInfo,
                    strategy = strategy,
                    modifier =
                    Modifier.padding(
                        bottom =
                        preTxStrategy.titleBottomPadding,
                    ),
                )
                // Skipped when contentInfo is null; its align overrides the column's horizontal
                // alignment for this child only, using the HeroStrategy rather than the PreTx one.
                contentInfo?.let {
                    HeroContentInfo(
                        list = it,
                        strategy = strategy,
                        modifier =
                        Modifier
                            .padding(
                                bottom =
                                preTxStrategy.contentInfoBottomPadding,
                            )
                            .align(strategy.contentsAlignment),
                    )
                }
                // Hidden for non-live items and for null, empty or whitespace-only brand titles.
                if (isLive && !brandTitle.isNullOrBlank()) {
                    BrandTitle(
                        text = brandTitle,
                        modifier =
                        Modifier.padding(
                            bottom =
                            preTxStrategy.brandTitleBottomPadding,
                        ),
                    )
                }
            }

            // Groups the strapline, countdown and synopsis into one accessibility node
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = preTxStrategy.contentHorizontalAlignment,
            ) {
                // isLive doubles as the new-episode flag, so a live item's strapline is marked as
                // a new episode.
                strapline?.let { strapline ->
                    Strapline(title = strapline, isNewEpisode = isLive)
                }
                // An empty countdown list removes the timer together with its top and bottom
                // padding.
                if (countdownData.isNotEmpty()) {
                    CountdownTimer(
                        countdown = countdownData,
                        windowInfo = windowInfo,
                        modifier =
                        Modifier.padding(
                            top = preTxStrategy.countdownTopPadding,
                            bottom = preTxStrategy.countdownBottomPadding,
                        ),
                    )
                }
                // Always drawn; the line limit comes from the HeroStrategy and the text alignment
                // from the PreTx strategy.
                Synopsis(
                    text = synopsis,
                    maxLines = strategy.synopsisMaxLines,
                    modifier =
                    Modifier.padding(
                        top = preTxStrategy.synopsesTopPadding,
                        bottom = preTxStrategy.synopsisBottomPadding,
                    ),
                    alignment = preTxStrategy.synopsisTextAlignment,
                )
            }
            // Loading is the inverse of enabled, so while isEnabled is false the CTAs show as
            // loading and disabled; onCtaClick is wired to the focus callback and no tooltip
            // handler is given.
            HeroCtaContainer(
                isLoading = !isEnabled,
                isEnabled = isEnabled,
                ctaList = ctaList,
                strategy = strategy,
                info = windowInfo,
                onCtaFocus = onCtaClick,
                onTooltip = null,
            )
            // Gets the data parameter, not the rewritten receiver, so it sees the unchanged logo
            // URL; its catch-up click is forwarded to onActionClick.
            HeroActions(
                strategy = strategy,
                data = data,
                info = windowInfo,
                modifier =
                Modifier
                    .padding(
                        bottom =
                        preTxStrategy.actionBottomPadding,
                    ),
                onCatchUpClick = onActionClick,
            )
        }
    }
}
