/*
 * Renders the hero call-to-action inside a BoxWithConstraints. It records the button's global
 * position into buttonSize and tooltipOffset and can enforce a minimum width drawn from the box's
 * max width. For a set reminder it hides child semantics behind contentDescription, then draws the
 * adaptive button. For an upsell with its tooltip enabled, it places a tooltip using the stored
 * size and offset. Lambdas handed to children are kept in the composer's remembered slots and are
 * rebuilt only when their inputs change.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.button.ITVXButtonTextAdaptive
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltip
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent

class HeroCtaContent(val ctaData: CtaData, val modifier: Modifier, val constrainWidth: Boolean, val heroStrategy: HeroStrategy, val contentDescription: String?, val buttonType: ITVXButtonType, val textStyle: TextStyle, val onTextLayout: (TextLayoutResult) -> Unit, val interactionSource: MutableInteractionSource, val onClick: () -> Unit, val spacing: Dp, val tooltipVisible: State<Boolean>, val onTooltipDismiss: (Any?) -> Unit, val buttonSize: MutableState<IntSize>, val tooltipOffset: MutableState<IntOffset>) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When neither scope bit is set, the caller gave no change information, so the composer is
        // asked. 0x4 means scope changed, and 0x2 means it is the same as last time.
        if ((dirty and 0x6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        // The body is skipped only when the masked bits read exactly 0x12 (0x2 and 0x10 set, 0x1
        // clear) and the composer also allows skipping. skipToGroupEnd then leaves the previous
        // output in place.
        if ((dirty and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is recording. The end call below is
            // guarded the same way, so each start is paired with an end.
            if (isTraceInProgress()) {
                traceEventStart(1605124887, dirty, -1,
                    "com.valbelio.itvplayer.core.ui.hero.components.HeroCta.<anonymous> (HeroCTA.kt:57)")
            }
            val ctaLabel = ctaData.ctaLabel
            val ctaIcon = ctaData.ctaIcon
            // The position callback is created on first composition and then reused with no key.
            // It writes into the same buttonSize and tooltipOffset states it captured.
            var positionedCallback = composer.rememberedValue()
            if (positionedCallback === Composer.Empty) {
                positionedCallback = PositionUpdateLambda(1, buttonSize, tooltipOffset)
                composer.updateRememberedValue(positionedCallback)
            }
            val positionedModifier = modifier.onGloballyPositioned(positionedCallback as (LayoutCoordinates) -> Unit)
            val maxWidth = scope.maxWidth
            // The minimum width is a fraction of the box's max width. With maxWidth 400.dp and a
            // compactWidthPercentage of 0.5, the button must be at least 200.dp wide. This
            // modifier is passed to thenIf together with constrainWidth.
            val compactWidthModifier = Modifier.requiredWidthIn(min = maxWidth * heroStrategy.compactWidthPercentage)
            val widthModifier = positionedModifier.thenIf(constrainWidth, compactWidthModifier)
            val isReminderSet = ctaData.type == CtaType.REMINDER_SET
            val descriptionChanged = composer.changed(contentDescription)
            // The semantics lambda is rebuilt whenever contentDescription changes, so it always
            // carries the current description instead of the first one.
            var semantics = composer.rememberedValue()
            if (descriptionChanged || semantics === Composer.Empty) {
                semantics = DescriptionSemanticsLambda(contentDescription, 0)
                composer.updateRememberedValue(semantics)
            }
            // For a reminder that is already set, clearAndSetSemantics replaces the semantics of
            // the button and its children with the description lambda.
            val buttonModifier = widthModifier.thenIf(isReminderSet,
                Modifier.clearAndSetSemantics(semantics as SemanticsPropertyReceiver.() -> Unit))
            val useIconTint = ctaData.useIconTint
            val clickChanged = composer.changed(onClick)
            // The click wrapper is recreated only when onClick changes, so recompositions with the
            // same handler pass the same InvokeLambda instance to the button.
            var clickHandler = composer.rememberedValue()
            if (clickChanged || clickHandler === Composer.Empty) {
                clickHandler = InvokeLambda(1, onClick)
                composer.updateRememberedValue(clickHandler)
            }
            ITVXButtonTextAdaptive(ctaLabel, buttonModifier, ctaIcon, false, buttonType, 0, 0, textStyle, onTextLayout,
                interactionSource, clickHandler as () -> Unit, spacing, useIconTint, composer, 0, 0, 104)
            // The tooltip is composed only for an upsell CTA whose data asks for it while
            // tooltipVisible is false. Any other case opens an empty group under a different key.
            if (ctaData.type == CtaType.UPSELL && ctaData.showTooltip && !tooltipVisible.value) {
                composer.startReplaceGroup(-1889096804)
                val content: TooltipContent = TooltipContent.UPSELL
                val buttonSize2: IntSize = buttonSize.value
                val alignment: TooltipAlignment = TooltipAlignment.CENTER_CONTENT
                val direction: TooltipArrowDirection = TooltipArrowDirection.UP
                val offset: IntOffset = tooltipOffset.value
                val offset2: IntOffset = tooltipOffset.value
                val contentHolidayType: TooltipType = TooltipType.UPSELL
                val dismissChanged = composer.changed(onTooltipDismiss)
                var dismissHandler = composer.rememberedValue()
                // The dismiss wrapper follows the same rule and is rebuilt only when
                // onTooltipDismiss changes.
                if (dismissChanged || dismissHandler === Composer.Empty) {
                    dismissHandler = DismissLambda(onTooltipDismiss, 1)
                    composer.updateRememberedValue(dismissHandler)
                }
                ITVXTooltip(content, buttonSize2, offset2, offset, dismissHandler as (Any?) -> Unit, alignment, direction,
                    null, contentHolidayType, 0L, 500L, true, true, composer, 102432774, 438, 640)
            } else {
                composer.startReplaceGroup(-1892976981)
            }
            // Both branches open a replace group with their own key, and this single call closes
            // whichever one was opened. This keeps the slot table consistent when the tooltip
            // appears or disappears.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
