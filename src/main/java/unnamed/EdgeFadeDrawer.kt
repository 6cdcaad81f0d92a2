package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary

/**
 * Draws the content, then horizontal fades over its leading and trailing edges.
 *
 * @param leadingFadeAlpha A state that defines the leading fade strength. If larger than 0, then
 *   a fade is added.
 * @param trailingFadeAlpha A state that defines the trailing fade strength. If larger than 0, then
 *   a fade is added.
 */
@Suppress("FunctionName")
internal class EdgeFadeDrawer(
    private val leadingFadeAlpha: State<Float>,
    private val trailingFadeAlpha: State<Float>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(receiver: ContentDrawScope) {
        // Content is drawn first so the fades paint over it.
        receiver.drawContent()
        val leadingFade = leadingFadeAlpha.value
        // An alpha of zero or below skips the rect entirely.
        if (leadingFade > 0f)
            // The gradient runs from x = 0 to 40dp. Past that point it clamps to transparent, so
            // the full-size rect only tints the edge.
            receiver.drawRect(
                brush =
                    Brush.horizontalGradient(
                        listOf(backgroundPrimary.copy(alpha = leadingFade), Color.Transparent),
                        endX = with(receiver) { Dp(40f).toPx() },
                    )
            )
        val trailingFade = trailingFadeAlpha.value
        if (trailingFade > 0f)
            // Mirrors the leading fade over the last 40dp, e.g. width 1000px at density 2 starts
            // at x = 920.
            receiver.drawRect(
                brush =
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, backgroundPrimary.copy(alpha = trailingFade)),
                        startX = receiver.size.width - with(receiver) { Dp(40f).toPx() },
                        endX = receiver.size.width,
                    )
            )
    }
}
