/*
 * Function object whose behaviour is picked by a fixed index, so one class serves as several
 * unrelated callbacks. Indices 0 and 1 only cast the receiver and return Unit. Indices 2 to 4
 * build a transition, a grid span or a navigation option, and any other index delegates to the
 * communication bridge.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.PopUpToBuilder
import co.evrato.sdk.launcherkit.comm.CommunicationBridgeDelegate
import co.evrato.sdk.launcherkit.comm.SdkCommunicationBridge

class ComposeCallbackDispatcher2(val index: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (index) {
            0 -> {
                (receiver as Interaction)
                return Unit
            }
            1 -> {
                (receiver as SemanticsPropertyReceiver)
                return Unit
            }
            2 -> {
                (receiver as AnimatedContentTransitionScope<*>?)
                // Only this cast is nullable, so a null receiver passes here; the fade lasts 700
                // ms.
                return fadeIn(animationSpec = tween(700))
            }
            3 -> {
                val scope = (receiver as LazyGridItemSpanScope)
                // Spanning maxLineSpan makes the item fill its whole grid line.
                return GridItemSpan(scope.maxLineSpan)
            }
            4 -> {
                (receiver as PopUpToBuilder).inclusive = true
                return Unit
            }
            else -> {
                return SdkCommunicationBridge.c(receiver as CommunicationBridgeDelegate)
            }
        }
    }
}
