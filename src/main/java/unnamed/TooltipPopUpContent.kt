/*
 * Emits the tooltip popup's body: one Box layout node whose modifier chain stacks a visibility
 * graphics layer gated by enabled through thenIf, a fitted or fixed width, an arrow drawn behind,
 * a position callback and merged semantics, with text-only or full tooltip content inside. Each
 * lambda object in the chain is kept through composer.rememberedValue and rebuilt only when its
 * keys change, so equal modifiers reach the node on recomposition. Those remembered slots are
 * positional, so the remember calls must run in the same order every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.tooltip.ui.TextTooltipContent
import com.valbelio.itvplayer.core.ui.tooltip.ui.TooltipContent
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent as TooltipContentModel

internal class TooltipPopUpContent(
    private val enabled: Boolean,
    private val visibilityState: State<Boolean>,
    private val fitContent: Boolean,
    private val width: Float,
    private val windowInfo: WindowInfo,
    private val density: Density,
    private val anchorSize: Long,
    private val arrowDirection: TooltipArrowDirection,
    private val alignment: TooltipAlignment,
    private val arrowOffset: Float,
    private val tooltipType: TooltipType,
    private val anchorPosition: MutableState<Rect?>,
    private val content: TooltipContentModel,
    private val onDismiss: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips the whole body, keeping the last composition's output, when the low two bits of
        // changed equal 2 and the composer allows skipping.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is recording; the traceEventEnd at the bottom closes
            // this section.
            if (isTraceInProgress()) {
                traceEventStart(
                    576527718,
                    changed,
                    -1,
                    "com.valbelio.itvplayer.core.ui.tooltip.PopUpComposable.<anonymous> (ITVXTooltip.kt:206)"
                )
            }
            val modifier: Modifier = Modifier
            val visibilityChanged: Boolean = composer.changed(visibilityState)
            var layerBlock: Any? = composer.rememberedValue()
            // The layer block is rebuilt only on first composition or when a different visibility
            // State is passed, so otherwise the layer modifier stays equal across recompositions.
            if (visibilityChanged || layerBlock === Composer.Empty) {
                layerBlock = TooltipGraphicsLayerBlock(visibilityState, 0)
                composer.updateRememberedValue(layerBlock)
            }
            val modifier1: Modifier = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
            // The layer modifier goes to thenIf with enabled as its condition; the width part
            // always follows it.
            val modifier2: Modifier = modifier.thenIf(
                enabled,
                modifier1
            ).then(
                if (fitContent) {
                    // With fitContent the width wraps the content; otherwise the float is read as
                    // dp, so 240f fixes the width at 240.dp.
                    modifier.wrapContentWidth()
                } else {
                    modifier.width(Dp(width))
                }
            )
            // Every changed() call must run, so the keys are combined without short-circuiting.
            var local: Boolean = composer.changed(windowInfo) or composer.changed(density)
            local = local or composer.changed(anchorSize)
            local = local or composer.changed(arrowDirection.ordinal)
            local = local or composer.changed(alignment.ordinal)
            local = local or composer.changed(arrowOffset)
            local = local or composer.changed(tooltipType.ordinal)
            // A change in any of the seven keys, or a first composition, rebuilds the arrow
            // drawer; otherwise the remembered drawer is reused for drawBehind.
            var rememberedValue: Any? = composer.rememberedValue()
            if (local || rememberedValue === Composer.Empty) {
                rememberedValue = TooltipArrowDrawer(
                    windowInfo,
                    density,
                    anchorSize,
                    arrowDirection,
                    alignment,
                    arrowOffset,
                    tooltipType
                )
                composer.updateRememberedValue(rememberedValue)
            }
            var modifier5: Modifier = modifier2.drawBehind(rememberedValue as DrawScope.() -> Unit)
            // The offset updater is rebuilt when arrow direction or anchor size changes; it is
            // built with the anchorPosition state holder.
            val positionChanged: Boolean =
                composer.changed(arrowDirection.ordinal) or composer.changed(anchorSize)
            var positionUpdater: Any? = composer.rememberedValue()
            if (positionChanged || positionUpdater === Composer.Empty) {
                positionUpdater = TooltipOffsetUpdater(
                    arrowDirection,
                    anchorSize,
                    anchorPosition
                )
                composer.updateRememberedValue(positionUpdater)
            }
            // onGloballyPositioned calls the updater with the box's coordinates once it is laid
            // out and whenever its global position may have changed.
            modifier5 = modifier5.onGloballyPositioned(positionUpdater as (LayoutCoordinates) -> Unit)
            var rememberedValue2: Any? = composer.rememberedValue()
            // With no keys, the semantics block is created once and then reused for the life of
            // this slot.
            if (rememberedValue2 === Composer.Empty) {
                rememberedValue2 = TooltipSemanticsBlock(0)
                composer.updateRememberedValue(rememberedValue2)
            }
            // Passing true merges the children's semantics into this node.
            modifier5 = modifier5.semantics(true, rememberedValue2 as SemanticsPropertyReceiver.() -> Unit)

            // Box layout node that hosts the tooltip content.
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val key: Int = composer.compoundKeyHash
            val local2: CompositionLocalMap = composer.currentCompositionLocalMap
            // materialize resolves composed modifiers in this composition before the chain is set
            // on the node.
            val modifier6: Modifier = composer.materialize(modifier5)
            val uiNode: ComposeUiNode.Companion = ComposeUiNode.Companion
            val constructor: () -> ComposeUiNode = uiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A first composition creates the node with the constructor; later ones reuse the node
            // already recorded.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            val composer2: Composer = updater.composer
            // Measure policy and composition locals are applied through ComposeNodeSetup, whose
            // result is handed to CompositeKeyHashUpdater below.
            val setCompositeKeyHash = ComposeNodeSetup.setMeasurePolicyAndLocals(
                uiNode,
                composer2,
                measurePolicy,
                composer2,
                local2
            )
            // The key hash is written on insert, or when the stored value differs from
            // compoundKeyHash.
            if (composer2.inserting || composer2.rememberedValue() != key) {
                CompositeKeyHashUpdater.update(key, composer2, key, setCompositeKeyHash)
            }
            updater.set(modifier6, uiNode.SetModifier)
            // Each branch has its own replace group key, so flipping textOnly replaces the child
            // subtree instead of matching slots across the two branches.
            if (content.textOnly) {
                composer.startReplaceGroup(-1966245510)
                // The dismiss wrapper is remembered per onDismiss value and rebuilt when a
                // different callback arrives.
                val dismissChanged: Boolean = composer.changed(onDismiss)
                var dismiss: Any? = composer.rememberedValue()
                if (dismissChanged || dismiss === Composer.Empty) {
                    dismiss = TextTooltipDismissCallback(1, onDismiss)
                    composer.updateRememberedValue(dismiss)
                }
                TextTooltipContent(
                    content,
                    dismiss as () -> Unit,
                    arrowDirection,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1965977794)
                // Same caching as the text branch, but with a TooltipDismissCallback wrapper.
                val dismissChanged: Boolean = composer.changed(onDismiss)
                var dismiss: Any? = composer.rememberedValue()
                if (dismissChanged || dismiss === Composer.Empty) {
                    dismiss = TooltipDismissCallback(onDismiss, 1)
                    composer.updateRememberedValue(dismiss)
                }
                TooltipContent(
                    content,
                    dismiss as () -> Unit,
                    arrowDirection,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
            // Closes the Box node opened by startReusableNode; every branch above must run between
            // the two.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
