/*
 * Turns a click callback into a clickable modifier. Both the interaction source and the click
 * wrapper are remembered across recompositions, and the work sits inside its own replace group.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(
    val onClick: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changedFlags: Int,
    ): Modifier {
        composer.startReplaceGroup(-2020802635)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -2020802635,
                changedFlags,
                -1,
                "com.valbelio.itvplayer.core.ui.utils.noRippleClickable.<anonymous> (NoRippleClickable.kt:10)",
            )
        }
        // The interaction source is created once and kept for the life of this call site, so
        // pressed and focus state are not lost on recomposition.
        var rememberedValue = composer.rememberedValue()
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = MutableInteractionSource()
            composer.updateRememberedValue(rememberedValue)
        }
        val mutableInteractionSource = rememberedValue as MutableInteractionSource
        val changed = composer.changed(this.onClick)
        // This reads the next remembered slot. The two remember steps must stay in this order, or
        // each would read the other's value.
        var rememberedValue2 = composer.rememberedValue()
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            // The wrapper is rebuilt only when onClick changes, so an unchanged callback keeps the
            // same click action.
            rememberedValue2 = IndexedAction(1, onClick)
            composer.updateRememberedValue(rememberedValue2)
        }
        val clickableModifier = ClickableKt.`clickable_O2vRcR0$default`(
            modifier,
            mutableInteractionSource,
            null,
            false,
            null,
            null,
            rememberedValue2 as Function0<*>,
            28,
            null,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickableModifier
    }
}
