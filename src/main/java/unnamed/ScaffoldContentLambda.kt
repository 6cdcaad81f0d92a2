/*
 * Captures a modifier and five composable slots so they can be handed over later as a single
 * composable call to the host's ScaffoldContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScaffoldContentLambda(
    private val host: Dimens,
    private val modifier: Modifier,
    private val topSlot: @Composable () -> Unit,
    private val centerSlot: @Composable () -> Unit,
    private val bottomSlot: @Composable () -> Unit,
    private val leadingSlot: @Composable () -> Unit,
    private val trailingSlot: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed positionally in field order: top, center, bottom, leading,
        // trailing.
        host.ScaffoldContent(
            modifier,
            topSlot,
            centerSlot,
            bottomSlot,
            leadingSlot,
            trailingSlot
        )
    }
}
