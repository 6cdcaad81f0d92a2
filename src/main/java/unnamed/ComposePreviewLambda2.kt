/*
 * Serves as one function for three composable bodies chosen by kind: two previews that draw and
 * return Unit, and one that produces a text style. All three take the same Composer and
 * changed-flags arguments, cast up front, so every kind must be called from composition with those
 * two values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itv.core.player.advert.AdBreakLozenge
import com.valbelio.itv.core.player.advert.AdBreakLozengeState
import com.valbelio.itv.core.player.advert.AdBreakLozengeType
import com.valbelio.itv.core.player.controls.ui.selectPlayerControlsDimensions
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.feature.home.verification.VerificationPrompt

/** Merged composable lambdas; [kind] selects which one runs. */
class ComposePreviewLambda2(val kind: Int) : (Any?, Any?) -> Any? {

    // A composable lambda compiles to a (Composer, Int) function, which is how it is invoked here.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        // The changed flags are forwarded untouched to whichever composable body runs.
        val changed = second as Int
        when (kind) {
            0 -> {
                // Shows the lozenge for a 10000 ms sponsorship break on a black 360 by 200 dp box,
                // sized by the dimensions from selectPlayerControlsDimensions.
                val adBreakLozengePreview: @Composable () -> Unit = {
                    Box(Modifier.size(360.dp, 200.dp).background(Color.Black)) {
                        AdBreakLozenge(
                            AdBreakLozengeState(true, AdBreakLozengeType.SPONSORSHIP, durationMs = 10000L),
                            true,
                            true,
                            true,
                            selectPlayerControlsDimensions()
                        )
                    }
                }
                (adBreakLozengePreview as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
            1 -> {
                val verificationPromptPreview: @Composable () -> Unit = {
                    VerificationPrompt()
                }
                (verificationPromptPreview as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
            else -> {
                // Takes body2 from the current Material typography, recoloured with
                // textInteractive and centred; reading the theme is why this must run inside
                // composition.
                val linkTextStyle: @Composable () -> TextStyle = {
                    MaterialTheme.typography.body2.copy(color = textInteractive, textAlign = TextAlign.Center)
                }
                // Unlike the other kinds, this one hands its result, the style, back to the caller
                // instead of Unit.
                return (linkTextStyle as (Composer, Int) -> TextStyle)(composer, changed)
            }
        }
    }
}
