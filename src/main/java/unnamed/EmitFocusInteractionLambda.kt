package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

// Emits [interaction] to [source]; the throwable passed in is ignored.
class EmitFocusInteractionLambda(
    val source: MutableInteractionSource,
    val interaction: FocusInteraction
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        // tryEmit never suspends, so this can run from a completion callback; its result is
        // ignored.
        source.tryEmit(interaction)
    }
}
