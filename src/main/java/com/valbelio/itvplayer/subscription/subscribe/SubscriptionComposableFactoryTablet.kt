/*
 * Lays out the tablet version of the subscription upsell screen in Jetpack Compose: a header with
 * a premium tag, title and optional subtitle over an image, then side-by-side monthly and annual
 * price boxes. The header and price-box functions override hooks of SubscriptionComposableFactory,
 * and each price box is built by SubscriptionPriceBoxContainer. Both boxes share one remembered
 * minimum height that grows as each box is measured, so the row settles at the taller box's
 * height. Picking a plan sends its PlanSelection and the current Position back through the
 * caller's onSelect callback.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.core.model.subscription.plans.asPlanSelection
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.subscription.component.SubscriptionBoxBackground

/**
 * Tablet implementation of the factory; each override only changes layout and spacing and hands
 * all data and callbacks through from the caller.
 */
class SubscriptionComposableFactoryTablet : SubscriptionComposableFactory() {
    @Composable
    override fun GeneralSubscriptionBenefits(modifier: Modifier, items: List<String>) {
        // Delegates straight to TabletSubscriptionBenefits with the caller's list and modifier; no
        // filtering or reordering happens here.
        TabletSubscriptionBenefits(
            list = items,
            modifier = modifier
        )
    }

    @Composable
    override fun SubscriptionHeader(
        modifier: Modifier,
        windowInfo: WindowInfo,
        onClickFreeTrialHint: () -> Unit,
        subscriptionUi: StyledSubscriptionUi,
        isInPipMode: Boolean,
        isSubtitleTextVisible: Boolean,
        content: @Composable () -> Unit
    ) = Column {
        val subtitle = subscriptionUi.subtitle
        // The image and the text column are stacked in one Box, so they overlap; the image is
        // pinned to the top-right while the text sits vertically centred on the left.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painterResource(subscriptionUi.imageId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd)
            )
            // Limiting the text column to 61.5% of the box width keeps long titles clear of the
            // right-hand side where the image is anchored.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.615f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // scale changes only how the tag is drawn, not the space it takes, so the title
                // below keeps its normal position; the doubled spacing_06 start padding sets its
                // left offset.
                ITVXTag(
                    type = TagType.Premium,
                    modifier = modifier
                        .scale(1.8f)
                        .align(Alignment.Start)
                        .padding(start = spacing_06 + spacing_06)
                )

                // The title is capped at three lines and ellipsised beyond that; TalkBack reads
                // titleTalkback instead of the styled title text.
                Text(
                    text = subscriptionUi.title,
                    modifier = modifier
                        .padding(start = spacing_07, top = spacing_05, end = spacing_03)
                        .semantics(mergeDescendants = false) {
                            contentDescription = subscriptionUi.titleTalkback
                        },
                    style = MaterialTheme.typography.h1,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    lineHeight = 56.sp,
                    textAlign = TextAlign.Start
                )

                // Ticks are hidden only in the one case of picture-in-picture with the subtitle
                // turned off: (pip=true, visible=false) hides, while (false, false), (true, true)
                // and (false, true) all show it.
                val hideTicks = isInPipMode && !isSubtitleTextVisible
                if (!hideTicks) {
                    // The subtitle is drawn only when both its text and its TalkBack description
                    // exist, so a subtitle with no accessible label is never shown.
                    if (subtitle != null && subscriptionUi.subtitleTalkback != null) {
                        Text(
                            text = subtitle,
                            style = MaterialTheme.typography.subtitle1,
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(
                                    start = spacing_07,
                                    top = spacing_05,
                                    end = spacing_07
                                )
                                .semantics(mergeDescendants = false) {
                                    contentDescription = subscriptionUi.subtitleTalkback
                                },
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
        // Caller-supplied content is placed below the Box, after the image and text, as the last
        // child of the outer Column.
        content()
    }

    /**
     * Design-time preview of the header with the TRIAL subscription type and sample strings; the
     * free-trial callback is a no-op.
     */
    @Preview
    @Composable
    fun SubscriptionHeaderWithFreeTrialPreview() {
        val windowInfo = rememberWindowInfo()
        val subscriptionUi = styleSubscriptionUi(
            windowInfo.isTablet,
            SubscriptionType.TRIAL,
            "WATCH AD-FREE ON ITVX",
            "5.99",
            "59.99"
        )
        ItvTheme {
            SubscriptionHeader(Modifier, windowInfo, {}, subscriptionUi, false, false) {}
        }
    }

    /**
     * Same preview as above but with NO_TRIAL, for comparing the two header styles.
     */
    @Preview
    @Composable
    fun SubscriptionHeaderWithoutFreeTrialPreview() {
        val windowInfo = rememberWindowInfo()
        val subscriptionUi = styleSubscriptionUi(
            windowInfo.isTablet,
            SubscriptionType.NO_TRIAL,
            "WATCH AD-FREE ON ITVX",
            "5.99",
            "59.99"
        )
        ItvTheme {
            SubscriptionHeader(Modifier, windowInfo, {}, subscriptionUi, false, false) {}
        }
    }

    @Composable
    override fun SubscriptionPriceBoxes(
        modifier: Modifier,
        monthlyPlan: SubscriptionPlan?,
        annualPlan: SubscriptionPlan?,
        displayMode: Position,
        onSelect: (PlanSelection, Position) -> Unit,
        subscriptionUi: StyledSubscriptionUi
    ) {
        // Density is read once per composition and used to turn measured pixel heights into dp,
        // e.g. 600 px at density 2.0 becomes 300.dp.
        val localDensity = LocalContext.current.resources.displayMetrics.density
        // Both boxes grow to the tallest measured height so they line up.
        var minHeight by remember { mutableStateOf(0.dp) }
        Row(
            modifier = modifier.padding(horizontal = spacing_07),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null monthly plan renders no box; with weight(1f), the annual box then takes all
            // the row width left after the spacer.
            monthlyPlan?.let {
                SubscriptionPriceBoxContainer(
                    modifier = modifier.weight(1f),
                    contentModifier = Modifier
                        .defaultMinSize(minHeight = minHeight)
                        .onGloballyPositioned { coordinates ->
                            val height = (coordinates.size.height / localDensity).dp
                            // minHeight only ever rises. When one box measures taller, the state
                            // change recomposes both boxes with the larger defaultMinSize, the
                            // shorter one stretches to match, and the later callbacks then report
                            // heights equal to minHeight, which stops the loop.
                            if (height > minHeight) {
                                minHeight = height
                            }
                        },
                    showBestValue = false,
                    planSelection = monthlyPlan.asPlanSelection(),
                    planTitle = subscriptionUi.monthlyBenefitsTitle,
                    benefits = monthlyPlan.benefits ?: emptyList(),
                    cta = stringResource(R.string.button_label_upsell_upgrade_monthly),
                    displayMode = displayMode,
                    onSelect = onSelect
                )
            }
            // The spacer is always laid out, even when one or both plans are null.
            Spacer(Modifier.width(spacing_04))
            // The annual box mirrors the monthly one, except that it can show the best-value
            // styling and uses the annual button label.
            annualPlan?.let {
                SubscriptionPriceBoxContainer(
                    modifier = modifier.weight(1f),
                    contentModifier = Modifier
                        .defaultMinSize(minHeight = minHeight)
                        .onGloballyPositioned { coordinates ->
                            val height = (coordinates.size.height / localDensity).dp
                            // Same grow-only height update as the monthly box; both boxes write to
                            // the one shared minHeight.
                            if (height > minHeight) {
                                minHeight = height
                            }
                        },
                    showBestValue = subscriptionUi.showBestValueBadge,
                    planSelection = annualPlan.asPlanSelection(),
                    planTitle = subscriptionUi.annualBenefitsTitle,
                    benefits = annualPlan.benefits ?: emptyList(),
                    cta = stringResource(R.string.button_label_upsell_upgrade_annual),
                    displayMode = displayMode,
                    onSelect = onSelect
                )
            }
        }
    }

    /**
     * Both plans are null here, so this preview shows only the padded row and the spacer; the
     * position is simply the first Position constant.
     */
    @Preview
    @Composable
    fun SubscriptionPriceBoxesPreview() {
        val windowInfo = rememberWindowInfo()
        val subscriptionUi = styleSubscriptionUi(
            windowInfo.isTablet,
            SubscriptionType.NO_TRIAL,
            "WATCH AD-FREE ON ITVX",
            "5.99",
            "59.99"
        )
        ItvTheme {
            SubscriptionPriceBoxes(
                Modifier,
                null,
                null,
                Position.values().first(),
                { _, _ -> },
                subscriptionUi
            )
        }
    }

    /**
     * Builds one plan card: the best-value flag decides the background's selected styling, and
     * contentModifier carries the shared minimum height and the measuring callback from
     * SubscriptionPriceBoxes.
     */
    @Composable
    fun SubscriptionPriceBoxContainer(
        modifier: Modifier,
        contentModifier: Modifier,
        showBestValue: Boolean,
        planSelection: PlanSelection,
        planTitle: AnnotatedString,
        benefits: List<String>,
        cta: String,
        displayMode: Position,
        onSelect: (PlanSelection, Position) -> Unit
    ) = SubscriptionBoxBackground(
        modifier = modifier,
        isSelected = showBestValue
    ) {
        // The plan's title, its benefits, and the button that buys it.
        Column(modifier = contentModifier.fillMaxWidth()) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(start = spacing_04, top = spacing_05, end = spacing_04),
                text = planTitle,
                textAlign = TextAlign.Center,
            )
            // The divider uses the same spacing_04 horizontal inset as the title, so the two line
            // up.
            SubscriptionBoxDivider(horizontalPadding = spacing_04)
            SubscriptionBoxBenefits(benefits)
            // The button does not pick its own plan; it passes back the planSelection and
            // displayMode that were given to this card, so onSelect learns both what was chosen
            // and from which layout position.
            SubscriptionBoxButton(text = cta, topInset = spacing_05, bottomInset = spacing_05) {
                onSelect(planSelection, displayMode)
            }
        }
    }

    /**
     * Previews the tablet benefits list with no items, showing how it looks when it is empty.
     */
    @Preview
    @Composable
    fun TabletSubscriptionBenefitsPreview() {
        ItvTheme {
            TabletSubscriptionBenefits(
                list = emptyList(),
                modifier = Modifier
            )
        }
    }
}
