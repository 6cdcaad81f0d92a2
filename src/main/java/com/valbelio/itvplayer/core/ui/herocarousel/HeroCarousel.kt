package com.valbelio.itvplayer.core.ui.herocarousel

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.tracking.impression
import kotlin.math.abs
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.neutral200
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HeroCarousel(
    items: List<HeroCarouselItem>,
    windowInfo: WindowInfo,
    onItemClick: (Int, HeroCarouselItem) -> Unit,
    onItemFocused: (Int, HeroCarouselItem) -> Unit,
    modifier: Modifier = Modifier,
    useContentDescription: Boolean = true,
) {
    // A large page count lets the pager appear to scroll infinitely when there is more than one item.
    val infinityMultiplier = if (items.size == 1) 1 else 200
    // Items must not be empty, because the start page takes a remainder by items.size. With 5
    // items this gives 1000 pages and a start page of 500. 500 is item 0, so the carousel opens on
    // the first item with 500 pages available in each direction. With one item there is a single
    // page, so no wrap-around is possible.
    val maxItems = infinityMultiplier * items.size

    // Start the pager in an index that is a multiple of the list size, and that will display in the middle
    val startPage = maxItems / 2 - ((maxItems / 2) % items.size)

    // initialPage is only used when the state is first created. Later changes to items do not move
    // the pager back to the middle.
    val pagerState = rememberPagerState(
        initialPage = startPage,
        pageCount = { maxItems },
    )

    val selectedIndex = remember(items) { derivedStateOf { pagerState.pageIndex(items) } }

    // Keyed on screenLayout so the dimensions are rebuilt when the layout class changes, but not
    // on every recomposition.
    val carouselDimensions = remember(windowInfo.screenLayout) {
        createCarouselDimensions(windowInfo.screenLayout)
    }

    // Tracks the lifecycle state so the auto advance effect restarts on pause and resume.
    val isResumed = remember { mutableStateOf(false) }

    // isResumed is one of the effect's keys, so a pause or resume cancels the pending advance and
    // restarts the 8 second wait.
    OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) { isResumed.value = false }
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { isResumed.value = true }

    val context = LocalContext.current
    val accessibilityManager =
        remember(context) { mutableStateOf(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager) }
    var accessibilityManagerListenerAdded by remember { mutableStateOf(false) }
    // This holds the state at first composition only. The listener registered below keeps it
    // current afterwards.
    val isAccessibilityEnabled = remember { mutableStateOf(accessibilityManager.value?.isEnabled ?: false) }

    // The flag survives recomposition, so the listener is added once for as long as this carousel
    // stays in composition.
    // Remembered so the same listener instance is kept across recompositions
    val accessibilityStateListener = remember { AccessibilityStateListener(isAccessibilityEnabled) }
    if (!accessibilityManagerListenerAdded) {
        accessibilityManagerListenerAdded = true
        accessibilityManager.value?.addAccessibilityStateChangeListener(
            accessibilityStateListener,
        )
    }
    DisposableEffect(Unit) {
        onDispose { accessibilityManager.value?.removeAccessibilityStateChangeListener(accessibilityStateListener) }
    }

    // Restarts when the settled page, the accessibility state or the lifecycle state changes
    LaunchedEffect(pagerState.settledPage, isAccessibilityEnabled.value, isResumed.value) {
        launch {
            // A swipe by the user changes settledPage, which cancels this wait. The timer always
            // counts from the last settle.
            delay(8_000)
            // Auto advance only while accessibility is off and the screen is resumed
            if (!isAccessibilityEnabled.value && isResumed.value) {
                // Wrap back to the first page after the last one
                val nextPageIndex =
                    if (pagerState.currentPage < maxItems - 1) {
                        pagerState.currentPage + 1
                    } else {
                        // With a single item, maxItems is 1, so page 0 is already the last page
                        // and the carousel scrolls to where it is.
                        0
                    }
                pagerState.animateScrollToPage(
                    page = nextPageIndex,
                    animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                )
            }
        }
    }

    // aspectRatio fixes the outer size first. The vertical padding then insets the pages within
    // that size rather than adding to it.
    val pagerModifier = modifier
        .fillMaxWidth()
        .aspectRatio(ratio = carouselDimensions.aspectRatio)
        .padding(vertical = carouselDimensions.verticalPadding)
        .semantics(
            mergeDescendants = false,
            properties = remember(items) { { collectionInfo = CollectionInfo(rowCount = 1, columnCount = items.size) } },
        )
    val contentPadding = PaddingValues(horizontal = carouselDimensions.contentPadding)
    val pageSpacing = carouselDimensions.pageSpacing
    HorizontalPager(
        state = pagerState,
        modifier = pagerModifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
    ) { pageIndex ->
        HeroCarouselPageContent(
            pageIndex = pageIndex,
            items = items,
            pagerState = pagerState,
            windowInfo = windowInfo,
            onItemClick = onItemClick,
            carouselDimensions = carouselDimensions,
            onItemFocused = onItemFocused,
            useContentDescription = useContentDescription,
        )
    }

    if (items.size > 1) {
        // Don't add dots if there's only one show in the carousel
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = -carouselDimensions.verticalPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Box is pulled up by the pager's vertical padding so the dots are laid out over
            // that padding.
            DotsIndicator(
                carouselDimensions,
                items.size,
                selectedIndex.value,
                Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = carouselDimensions.contentPadding,
                        end = carouselDimensions.contentPadding,
                        top = carouselDimensions.dotsIndicatorPaddingTop,
                        bottom = carouselDimensions.dotsIndicatorPaddingBottom,
                    ),
            )
        }
    }
}

@Composable
fun DotsIndicator(
    carouselDimensions: HeroCarouselDimensions,
    numberOfDots: Int,
    selectedIndex: Int,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(carouselDimensions.dotHorizontalSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (index in 0 until numberOfDots) {
            val dotColor: Color
            val dotWidth: Dp
            // If selectedIndex is outside 0 until numberOfDots, every dot is drawn unselected.
            if (selectedIndex == index) {
                // The selected dot is wider than the others
                dotColor = neutral100
                dotWidth = carouselDimensions.selectedDotWidth
            } else {
                // Unselected dots are drawn at 50% alpha
                dotColor = neutral200.copy(alpha = 0.5f)
                dotWidth = carouselDimensions.dotSize
            }
            // The height is always dotSize and the shape is clipped to a circle. Unselected dots
            // are round, and the wider selected dot becomes a pill.
            Box(
                modifier = Modifier
                    .height(carouselDimensions.dotSize)
                    .width(dotWidth)
                    .clip(CircleShape)
                    .background(dotColor),
            )
        }
    }
}

/** Keeps [enabled] in step with the system's accessibility state. */
private class AccessibilityStateListener(
    private val enabled: androidx.compose.runtime.MutableState<Boolean>,
) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(isEnabled: Boolean) {
        enabled.value = isEnabled
    }
}

/** The item the pager's current page shows. */
private fun PagerState.pageIndex(items: List<HeroCarouselItem>): Int = currentPage.mod(items.size)

/**
 * One page of the carousel (the decompiled `unnamed/HeroCarouselPageContent`): the item it shows,
 * faded and shrunk while it is not the current one, clickable, announced with its position when
 * [useContentDescription], and reported once it is seen.
 */
@Composable
private fun HeroCarouselPageContent(
    pageIndex: Int,
    items: List<HeroCarouselItem>,
    pagerState: PagerState,
    windowInfo: WindowInfo,
    onItemClick: (Int, HeroCarouselItem) -> Unit,
    carouselDimensions: HeroCarouselDimensions,
    onItemFocused: (Int, HeroCarouselItem) -> Unit,
    useContentDescription: Boolean,
) {
    val index = pageIndex.mod(items.size)
    val item = items[index]
    val talkback = stringResource(R.string.hero_carousel_featured_item_talkback, index + 1, items.size)
    val isCurrentItem = pagerState.currentPage.mod(items.size) == index
    val pageOffset = abs(pagerState.currentPageOffsetFraction)
    // Fully shown while the current page is less than a fifth away, fading over the next 60%.
    val shown = if (pageOffset < 0.2f) 1f else 1f - (pageOffset - 0.2f) / 0.6f
    val zoom = if (isCurrentItem) shown else 1f - shown
    val interactionSource = remember { MutableInteractionSource() }
    Hero(
        heroItem = item,
        zoom = zoom,
        windowInfo = windowInfo,
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null) { onItemClick(index, item) }
            .semantics(mergeDescendants = true) { if (useContentDescription) contentDescription = talkback }
            .graphicsLayer {
                val scale = 1f - carouselDimensions.inactiveHeroScaleDifference * (1f - zoom)
                scaleX = scale
                scaleY = scale
            }
            .impression(key = "${item.feedResult.key}_home_hero_key") { onItemFocused(index, item) },
    )
}
