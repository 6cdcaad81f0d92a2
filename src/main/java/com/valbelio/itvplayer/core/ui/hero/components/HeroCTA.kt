/*
 * Renders a hero call-to-action button and, when an upsell CTA asks for it, a tooltip anchored to
 * that button. HeroCta holds remembered size and position states and opens a BoxWithConstraints so
 * the content can read the available maxWidth. HeroCtaContent writes the button's measured size
 * and root position into those states after layout, and the tooltip reads them back to place
 * itself beneath the button.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.round
import com.valbelio.itvplayer.core.ui.button.ITVXButtonTextAdaptive
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltip
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.rememberAccessibilityState
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData

/**
 * Callers supply the callbacks: onTooltipClick receives TooltipType.UPSELL when the upsell tooltip
 * is dismissed, and onTextSizeChange is handed to the adaptive button as its text-size callback.
 */
@Suppress("UnusedPrivateMember", "ModifierMissing")
@Composable
fun HeroCta(
    data: CtaData,
    strategy: HeroStrategy,
    isReminderSet: Boolean,
    type: ITVXButtonType,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.button,
    source: MutableInteractionSource? = null,
    onClick: () -> Unit,
    onTextSizeChange: (TextUnit) -> Unit,
    iconSpacing: Dp = 20.dp,
    onTooltipClick: (TooltipType) -> Unit,
) {

    // Both states start at zero and are remembered across recompositions, so the tooltip anchor
    // keeps the last measured layout instead of resetting on each recomposition.
    val size = remember { mutableStateOf(IntSize.Zero) }
    // Position in root coordinates, rounded to whole pixels.
    val offset = remember { mutableStateOf(IntOffset.Zero) }
    // Read through State inside the tooltip condition, so a change to its value recomposes the
    // content that reads it.
    val isAccessibilityEnabled = rememberAccessibilityState()
    // Resolved here in composable scope because the semantics lambda that uses it is not a
    // composable context.
    val unsetReminderText = stringResource(id = R.string.talkback_pretx_action_unset_reminder)

    // Supplies maxWidth, the incoming maximum width constraint, which HeroCtaContent scales to get
    // the reminder's minimum width.
    BoxWithConstraints {
        HeroCtaContent(
            data,
            modifier,
            isReminderSet,
            strategy,
            unsetReminderText,
            type,
            style,
            onTextSizeChange,
            source,
            onClick,
            iconSpacing,
            isAccessibilityEnabled,
            onTooltipClick,
            size,
            offset,
        )
    }
}

/**
 * The CTA button, its size and position kept for the tooltip. A set reminder is at least the
 * strategy's compact width and reads only the unset-reminder text. An upsell CTA that asks for it
 * shows the upsell tooltip under the button, unless accessibility services are on.
 */
@Composable
private fun BoxWithConstraintsScope.HeroCtaContent(
    data: CtaData,
    modifier: Modifier,
    isReminderSet: Boolean,
    strategy: HeroStrategy,
    unsetReminderText: String,
    type: ITVXButtonType,
    style: TextStyle,
    onTextSizeChange: (TextUnit) -> Unit,
    source: MutableInteractionSource?,
    onClick: () -> Unit,
    iconSpacing: Dp,
    isAccessibilityEnabled: State<Boolean>,
    onTooltipClick: (TooltipType) -> Unit,
    size: MutableState<IntSize>,
    offset: MutableState<IntOffset>,
) {
    // With a reminder set, the minimum width is maxWidth times the strategy's
    // compactWidthPercentage; for example, a 360.dp constraint and a value of 0.5 give at least
    // 180.dp.
    val buttonModifier = modifier
        .onGloballyPositioned {
            // Runs after layout, and writing these states recomposes the readers below. On the
            // first frame the tooltip still sees zero size and position, and it gets the real
            // values only after the button has been placed.
            size.value = it.size
            offset.value = it.positionInRoot().round()
        }
        .thenIf(isReminderSet, Modifier.requiredWidthIn(min = maxWidth * strategy.compactWidthPercentage))
        .thenIf(isReminderSet, Modifier.clearAndSetSemantics { contentDescription = unsetReminderText })
    ITVXButtonTextAdaptive(
        text = data.ctaLabel,
        modifier = buttonModifier,
        iconSize = data.ctaIcon,
        type = type,
        style = style,
        onTextSizeChanged = onTextSizeChange,
        source = source,
        onClick = onClick,
        spacing = iconSpacing,
    )
    // All three conditions must hold, so turning accessibility services on removes the tooltip on
    // the next recomposition.
    if (data.type == CtaType.UPSELL && data.showTooltip && !isAccessibilityEnabled.value) {
        // Anchor and highlight both use the button's top-left root position, and dismissing the
        // tooltip reports TooltipType.UPSELL to the caller.
        ITVXTooltip(
            content = TooltipContent.UPSELL,
            anchorSize = size.value,
            anchorPosition = offset.value,
            highlightPosition = offset.value,
            onDismiss = { onTooltipClick(TooltipType.UPSELL) },
            alignment = TooltipAlignment.CENTER_CONTENT,
            arrowDirection = TooltipArrowDirection.UP,
            type = TooltipType.UPSELL,
            showDelay = 500L,
            fitContent = true,
            enabled = true,
        )
    }
}
