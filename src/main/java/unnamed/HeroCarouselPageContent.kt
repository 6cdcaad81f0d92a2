/*
 * Draws one page of a looping hero carousel. The page number wraps onto the item list, and the
 * pager's scroll offset sets how visible this page and its neighbours are. Click, accessibility
 * text, graphics layer and impression tracking all go on one modifier passed to Hero.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.herocarousel.Hero
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarouselDimensions
import com.valbelio.itvplayer.core.ui.tracking.impression
import kotlin.math.abs

@Composable
fun PagerScope.HeroCarouselPageContent(
    page: Int,
    items: List<HeroCarouselItem>,
    pagerState: PagerState,
    windowInfo: WindowInfo,
    onClick: (Int, HeroCarouselItem) -> Unit,
    dimensions: HeroCarouselDimensions,
    onImpression: (Int, HeroCarouselItem) -> Unit,
    isPadding: Boolean,
) {
    // Wraps pages onto items, e.g. page 7 with 3 items gives index 1; items must not be empty, as
    // mod by zero throws ArithmeticException.
    val index = page.mod(items.size)

    val itemDisplayed = items[index]

    val featuredItemTalkback = stringResource(
        R.string.hero_carousel_featured_item_talkback,
        index + 1, // 1-based position for accessibility
        items.size,
    )
    val currentItemInDisplay = pagerState.currentPage.mod(items.size)
    val isCurrentItem = currentItemInDisplay == index

    // Only the distance from the settled page counts, not the scroll direction.
    val pageOffset = abs(pagerState.currentPageOffsetFraction)

    // Offsets under 0.2 keep full alpha; past that it falls linearly, e.g. 0.5 gives 1 - 0.3 / 0.6
    // = 0.5.
    val alphaWithPadding = if (pageOffset < 0.2f) {
        1f
    } else {
        1f - (pageOffset - 0.2f) / 0.6f
    }

    // The current item fades as neighbours appear: at offset 0.3 the current gets about 0.83 and
    // the others about 0.17.
    val alphaForNextItem = if (isCurrentItem) alphaWithPadding else 1f - alphaWithPadding
    // Remembered so the same source survives recomposition; with indication null, taps show no
    // visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the feed result so impressions are tracked per item.
    val componentKey = "${itemDisplayed.feedResult.key}_home_hero_key"

    val heroImageModifier = Modifier
        .clickable(interactionSource = interactionSource, indication = null) {
            onClick(index, itemDisplayed)
        }
        .semantics(mergeDescendants = true) {
            this.contentDescription = featuredItemTalkback
        }
        .graphicsLayer(
            block = heroGraphicsLayer(
                isCurrentItem = isCurrentItem,
                alpha = pageOffset,
                dimensions = dimensions,
            ),
        )
        .impression(
            key = componentKey,
        ) {
            onImpression(index, itemDisplayed)
        }

    Hero(
        item = itemDisplayed,
        alpha = alphaForNextItem,
        windowInfo = windowInfo,
        modifier = heroImageModifier,
        isPadding = isPadding,
    )
}
