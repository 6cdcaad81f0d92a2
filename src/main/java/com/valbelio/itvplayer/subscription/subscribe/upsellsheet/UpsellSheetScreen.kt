/*
 * Renders a subscription upsell sheet. While screenState is LOADING it shows a loading view;
 * otherwise it shows a padded, scrollable column with a title, a benefits list, legal copy, a
 * two-option plan picker and a call-to-action button. A spacing strategy built from the window
 * info is remembered once per WindowInfo and passed down to size most of the gaps. The chosen plan
 * lives as local state in UpsellSheetContent: option cards only update that state, and only the
 * button sends the choice out through onPlanSelected as a PlanSelection. Selected cards animate
 * their border and fill, and they get a glow that GlowingRoundedRect draws behind them.
 */
package com.valbelio.itvplayer.subscription.subscribe.upsellsheet

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.model.subscription.plans.asPlanSelection
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.withDisplaySans
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.neutral500
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.subscription.ScreenState
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel.SubscriptionUiState
import java.util.Locale

@Composable
fun UpsellSheetScreen(
    state: SubscriptionUiState,
    screenState: ScreenState,
    windowInfo: WindowInfo,
    onPlanSelected: (PlanSelection) -> Unit
) {
    // Keyed on windowInfo, so a new strategy is built only when the window info changes, and other
    // recompositions reuse the existing one.
    val spacingStrategy = remember(windowInfo) {
        createUpsellSheetSpacingStrategy(windowInfo)
    }
    if (screenState == ScreenState.LOADING) {
        // Filling 60% of the available height keeps the sheet at a visible size while the plans
        // are still loading.
        LoadingView(
            modifier = Modifier.fillMaxHeight(0.6f),
        )
    } else {
        val scrollState = rememberScrollState()
        // Padding is applied before verticalScroll, so it stays outside the scrolled region and
        // the content scrolls inside the fixed insets.
        val modifier = Modifier
            .padding(
                start = spacingStrategy.contentPaddingStart,
                top = spacingStrategy.contentPaddingTop,
                end = spacingStrategy.contentPaddingEnd,
                bottom = spacingStrategy.contentPaddingBottom
            )
            .verticalScroll(scrollState)
        UpsellSheetContent(
            modifier = modifier,
            state = state,
            windowInfo = windowInfo,
            spacingStrategy = spacingStrategy,
            onPlanSelected = onPlanSelected
        )
    }
}

@Composable
fun UpsellSheetContent(
    modifier: Modifier,
    state: SubscriptionUiState,
    windowInfo: WindowInfo,
    spacingStrategy: UpsellSheetSpacingStrategy,
    onPlanSelected: (PlanSelection) -> Unit
) {
    // The caller's modifier already carries the padding and scrolling; only fillMaxWidth is added
    // here.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UpsellTitle(state.upsellTitle)
        Spacer(Modifier.height(spacingStrategy.headerSubscriptionBenefitsSpacing))
        SubscriptionBenefits(spacingStrategy)
        Spacer(Modifier.height(spacingStrategy.subscriptionBenefitsLegalCopySpacing))
        // Legal copy takes body3 for the current screen width, then overrides the font family and
        // size with the strategy's legalCopyFontSize.
        Text(
            text = stringResource(R.string.upsell_sheet_legal_copy),
            style = MaterialTheme.typography
                .body3(windowInfo.screenWidthInfo)
                .withDisplaySans(fontSize = spacingStrategy.legalCopyFontSize)
        )
        Spacer(Modifier.height(spacingStrategy.legalCopySubscriptionSelectorSpacing))
        val monthlySubscription = state.monthlySubscription
        val annualSubscription = state.annualSubscription
        // The picker and button appear only when both plans are non-null. If either is missing,
        // the sheet ends after the legal copy and offers no way to choose.
        if (monthlySubscription != null && annualSubscription != null) {
            // This remember has no key, so the selection starts on the monthly plan and keeps its
            // current value across recompositions instead of being read again from state.
            var selectedPlan by remember {
                mutableStateOf(monthlySubscription)
            }

            // The plan's planType.name is put into the string resource and the whole text is
            // upper-cased with Locale.ROOT, so the casing does not follow device-locale rules;
            // selecting the annual plan puts its name, upper-cased, into the label.
            val choosePlanCTA = stringResource(
                R.string.upsell_sheet_choose_plan,
                selectedPlan.planType.name
            )
                .uppercase(Locale.ROOT)
            SubscriptionSelector(
                spacingStrategy = spacingStrategy,
                plans = listOf(monthlySubscription, annualSubscription),
                selectedPlan = selectedPlan,
                onPlanSelected = { selectedPlan = it }
            )
            Spacer(Modifier.height(spacingStrategy.subscriptionSelectorSubscribeButtonSpacing))
            ITVXButton(
                modifier = Modifier
                    .padding(bottom = spacingStrategy.subscribeButtonBottomPadding)
                    .fillMaxWidth(),
                text = choosePlanCTA,
                textAlign = TextAlign.Center,
                onClick = { onPlanSelected(selectedPlan.asPlanSelection()) }
            )
        }
    }
}

@Composable
fun UpsellTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.h2.bold()
    )
}

@Composable
fun SubscriptionBenefits(spacingStrategy: UpsellSheetSpacingStrategy) {
    // These elements go straight into the caller's Column, so the heading and its spacer follow
    // that column's arrangement.
    Text(
        text = stringResource(R.string.upsell_sheet_benefits_title),
        style = MaterialTheme.typography.h5.bold()
    )
    Spacer(Modifier.height(spacingStrategy.benefitsHeaderBenefitsListSpacing))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(space = spacingStrategy.benefitsListSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // One row per string in the array resource, each with a tick image. A null
        // contentDescription leaves the image out of accessibility, so only the benefit text is
        // announced.
        stringArrayResource(id = R.array.upsell_sheet_benefits)
            .forEach { benefit ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(spacing_05)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_itvx_tick),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    Text(
                        text = benefit,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
    }
}

@Composable
private fun SubscriptionSelector(
    spacingStrategy: UpsellSheetSpacingStrategy,
    plans: List<SubscriptionPlan>,
    selectedPlan: SubscriptionPlan,
    onPlanSelected: (SubscriptionPlan) -> Unit
) {
    // selectableGroup marks the row as one group of choices for accessibility services, and each
    // option inside it is selectable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(spacingStrategy.subscriptionOptionsSpacing),
        verticalAlignment = Alignment.Top
    ) {
        plans.forEach { plan ->
            SubscriptionOption(
                plan = plan,
                selected = selectedPlan == plan,
                isAnnual = plan.planType == PlanType.Annual,
                onSelect = { onPlanSelected(plan) }
            )
        }
    }
}

@Composable
private fun RowScope.SubscriptionOption(
    plan: SubscriptionPlan,
    selected: Boolean,
    isAnnual: Boolean,
    onSelect: (SubscriptionPlan) -> Unit
) {
    // Border, fill and glow radius each animate toward their target whenever selected flips,
    // instead of jumping.
    val borderColor by animateColorAsState(
        if (selected) Color.White else neutral500.copy(alpha = 0.5f)
    )
    val backgroundColor by animateColorAsState(
        if (selected) neutral500 else Color.Transparent
    )
    // The glow radius goes from radius_02 down to 0 dp when a card is deselected, and a zero
    // radius leaves no glow behind that card.
    val dpAsState by animateDpAsState(targetValue = if (selected) radius_02 else 0.dp)
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.padding(top = spacing_05),
            contentAlignment = Alignment.TopStart
        ) {
            GlowingRoundedRect(
                cornerRadius = radius_02,
                borderColor = Color.White.copy(alpha = 0.4f),
                glowRadius = dpAsState
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(radius_02))
                        .background(backgroundColor)
                        .border(1.dp, borderColor, RoundedCornerShape(radius_02))
                        .selectable(selected = selected, onClick = { onSelect(plan) })
                        .padding(spacing_05)
                ) {
                    Text(
                        text = plan.planType.name,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
        }
        // Only the annual option gets the tag. It is drawn after the card inside the outer Box, so
        // it sits on top, centred horizontally.
        if (isAnnual) {
            Box(
                modifier = Modifier
                    .padding(top = spacing_02)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.TopStart
            ) {
                ITVXTag(
                    modifier = Modifier.padding(horizontal = spacing_02, vertical = spacing_01),
                    type = TagType.BestValue
                )
            }
        }
    }
}

@Composable
fun GlowingRoundedRect(
    cornerRadius: Dp = radius_02,
    backgroundColor: Color = backgroundPrimary,
    borderColor: Color = Color.White,
    glowRadius: Dp = radius_02,
    glowSpread: Dp = 0.dp,
    glowAlpha: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) {
    // Because this uses drawBehind, the rounded rectangle and its shadow are painted first and the
    // content is drawn over them.
    Box(
        modifier = Modifier.drawBehind {
            // Rounded background with a shadow layer acting as the glow
            drawIntoCanvas { canvas ->
                val paint = Paint()
                // The framework paint is used because the shadow layer is set on the Android Paint
                // that sits under the Compose Paint.
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.color = backgroundColor.toArgb()
                // Arguments map to the shadow's blur radius, x offset, y offset and colour:
                // glowSpread becomes the x offset and glowAlpha the y offset, both converted to
                // pixels. A blur radius of 0 removes the shadow layer, which is how deselected
                // cards lose their glow.
                frameworkPaint.setShadowLayer(
                    glowRadius.toPx(),
                    glowSpread.toPx(),
                    glowAlpha.toPx(),
                    borderColor.toArgb()
                )
                // The rectangle spans the Box's full measured size, and that size comes from the
                // content, so the glow follows the card's bounds with the same corner radius as
                // the card's clip.
                canvas.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint
                )
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
