/*
 * Draws a guidance banner as AnimatedVisibility content. It is a full-width box with a minimum
 * height from dimensions and a neutral background, holding a row with the guidance tag and the
 * styled text. The text is the guidance string, followed by the parental-controls prompt in brand
 * colour when bannerState asks for it. Tapping anywhere on the box passes bannerState to onClick,
 * shows no ripple because indication is null, and is reported to accessibility as a button. invoke
 * casts the stored composable lambda to its runtime shape and forwards scope, composer and change
 * flags to it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerDimensions
import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral500
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * The constructor values are fixed for this object's life, so each recomposition draws from the
 * same text, state and callback.
 */
class GuidanceBannerContent(
    val text: String,
    val dimensions: GuidanceBannerDimensions,
    val bannerState: GuidanceBannerState,
    val onClick: (GuidanceBannerState) -> Unit,
    val contentDescription: String,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * The string and its alignment are rebuilt on every composition, while the interaction source
     * is kept across recompositions by remember.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val parentalControlsText = " Turn on parental controls"
        // Long guidance text reads better left-aligned.
        val textAlign = if (text.length > 160) TextAlign.Start else TextAlign.Center
        val annotatedText =
            AnnotatedString.Builder().apply {
                // The banner shows text, which also sets alignment. A 161-character text aligns
                // to the start, while one of 160 stays centred.
                withStyle(SpanStyle(color = textPrimary, fontWeight = FontWeight.Normal)) {
                    // Alignment is judged by text alone, so a 150-character text plus the
                    // 26-character prompt, 176 in all, still stays centred.
                    append(text)
                }
                // The prompt is added only when bannerState asks for it. Its leading space keeps
                // it from running into the guidance text.
                if (bannerState.shouldShowParentalControlsPrompt) {
                    // Both spans use normal weight, so the prompt differs from the guidance text
                    // only by its colour.
                    withStyle(SpanStyle(color = brandPrimary, fontWeight = FontWeight.Normal)) {
                        append(parentalControlsText)
                    }
                }
            }.toAnnotatedString()
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = dimensions.minBannerHeight)
                    .background(neutral500)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = null,
                        onClick = { onClick.invoke(bannerState) },
                    ).semantics { role = Role.Button },
            contentAlignment = Alignment.Center,
        ) {
            // The box's contentAlignment centres this row; padding and spacedBy both use
            // spacing_03, so the gap between tag and text equals the gap from the edges.
            Row(
                modifier = Modifier.padding(spacing_03),
                horizontalArrangement = Arrangement.spacedBy(spacing_03),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Placed first, the tag appears before the text and is read before it.
                GuidanceTag()
                // The style comes from body3 sized by dimensions.screenWidthInfo, so the text
                // scale follows the screen width.
                Text(
                    annotatedText,
                    textAlign = textAlign,
                    style = MaterialTheme.typography.body3(dimensions.screenWidthInfo),
                )
            }
        }
    }

    // A composable lambda is a (scope, Composer, Int) function at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        (content as (AnimatedVisibilityScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
