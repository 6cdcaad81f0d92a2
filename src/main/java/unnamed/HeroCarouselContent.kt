/*
 * Draws one hero carousel page inside a BoxWithConstraints. It places the hero image at the top
 * end, then a gradient overlay sized to the image's measured width when the page is selected, then
 * the platform logo and the metadata block. The measured width lives in remembered int state, and
 * the image's positioning callback is built around that state. The overlay is drawn only once that
 * width is above zero. The remember calls run in a fixed order, and the composer relies on that
 * order to return the same slots on each recomposition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselImage
import com.valbelio.itvplayer.core.ui.herocarousel.HeroMetaData
import com.valbelio.itvplayer.core.ui.herocarousel.HeroPlatformLogo
import com.valbelio.itvplayer.core.ui.herocarousel.HeroStrategy

class HeroCarouselContent(
    @JvmField val item: HeroCarouselItem,
    @JvmField val selected: Boolean,
    @JvmField val strategy: HeroStrategy,
    @JvmField val alpha: Float,
    @JvmField val windowInfo: WindowInfo,
    @JvmField val expanded: Boolean,
    @JvmField val animated: Boolean,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller has not said whether scope changed, it is compared here: 4 marks it
        // changed and 2 marks it unchanged.
        if ((changed and 6) == 0) {
            changed = changed or
                    (composer.changed(scope)).let { if (it) 4 else 2 }
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        // For example, 18 matches, while 20 (scope changed, 4 plus 16) masks to 16 and runs the
        // body.
        if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -834208945,
                    changed,
                    -1,
                    "com.valbelio.itvplayer.core.ui.herocarousel.Hero.<anonymous>.<anonymous> (HeroCarouselComponent.kt:98)",
                )
            }
            val maxHeight = scope.maxHeight
            // First remember slot: the width starts at 0, so no overlay is drawn before the image
            // is positioned.
            var rememberedWidth = composer.rememberedValue()
            if (rememberedWidth == Composer.Empty) {
                rememberedWidth = mutableIntStateOf(0)
                composer.updateRememberedValue(rememberedWidth)
            }
            // Width in pixels of the positioned hero image
            val imageWidth = rememberedWidth as MutableIntState
            val heroImageUrl = item.heroImageUrl
            val maxWidth = scope.maxWidth
            val imageModifier = with(scope) {
                Modifier.height(maxHeight).align(Alignment.TopEnd)
            }
            var onPositioned = composer.rememberedValue()
            if (onPositioned == Composer.Empty) {
                // Second remember slot: the callback is built once around the same width state, so
                // every recomposition passes the same instance to the modifier.
                onPositioned = MultiActionFunction1(imageWidth, 1)
                composer.updateRememberedValue(onPositioned)
            }
            val positionedModifier = imageModifier.onGloballyPositioned(
                onPositioned as Function1<LayoutCoordinates, Unit>,
            )
            // The positioning modifier goes through thenIf with selected as the condition.
            HeroCarouselImage(heroImageUrl, maxWidth, selected, strategy,
                Modifier.thenIf(selected, positionedModifier),
                composer, 0)
            // Example: a 1080 px wide image at density 3 gives a 360 dp gradient box; a width of 0
            // skips the overlay.
            if (selected && imageWidth.intValue > 0) {
                composer.startReplaceGroup(-1237146492)
                val imageWidthDp = with(composer.consume(LocalDensity)) { imageWidth.intValue.toDp() }
                val gradientModifier = with(scope) {
                    Modifier.height(maxHeight).width(imageWidthDp).align(Alignment.TopEnd)
                }
                    .alpha(alpha)
                    .background(strategy.backgroundGradient)
                Box(gradientModifier, composer, 0)
            } else {
                composer.startReplaceGroup(-1242409517)
            }
            // Closes whichever replace group the branch above opened; each branch uses its own
            // key, so the composer can tell the two layouts apart.
            composer.endReplaceGroup()
            // The logo fades with the same alpha as the rest of the page.
            val logoModifier = with(scope) {
                Modifier.align(strategy.platformLogoAlignment)
            }
                .padding(strategy.platformLogoPadding)
                .alpha(alpha)
            HeroPlatformLogo(item.partnership, item.contentOwner, strategy, windowInfo.screenLayout,
                logoModifier, composer, 0,
            )
            // Unselected pages pass the full-width gradient background through thenIf instead of
            // drawing the image-sized overlay.
            val contentModifier = with(scope) {
                Modifier.thenIf(
                    !selected,
                    Modifier.alpha(alpha).background(strategy.backgroundGradient).fillMaxWidth(),
                ).align(strategy.contentsPosition)
            }
            val paddedContentModifier = contentModifier.padding(
                horizontal = strategy.contentHorizontalPadding,
                vertical = strategy.contentVerticalPadding,
            )
            HeroMetaData(item, alpha, strategy, expanded, selected, maxHeight, paddedContentModifier,
                animated, composer, 0)
            // Closes the trace section opened at the start, when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
