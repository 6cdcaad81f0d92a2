/*
 * Draws a horizontally scrolling row of tabs bound to a PagerState, with an underline under the
 * selected tab and fades at either edge when tabs are scrolled out of view. GradientTabRow lays
 * the tabs out in a LazyRow and, each time the pager's current page changes, scrolls the row so
 * the matching tab sits in the middle. Each tab reports its own size and position through
 * onGloballyPositioned, and CreateTab turns those into the underline's offset and width. A tab
 * click calls onTabClick and then animates the pager to that index, which drives both selection
 * and the recentring scroll.
 */
package com.valbelio.itvplayer.core.ui.tabRow

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.theme.neutral300

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
fun <T> GradientTabRow(
    tabs: List<CustomTabDetails<T>>,
    pagerState: PagerState,
    scope: CoroutineScope,
    tabPadding: Dp,
    scrollable: Boolean = true,
    onTabClick: (CustomTabDetails<T>) -> Unit = {},
) {
    // The Box stacks the gradient overlay over the LazyRow. A tab's list index must match its
    // pager page, because selection compares pagerState.currentPage with that index.
    Box {
        val listState = rememberLazyListState()

        LazyRow(
            state = listState,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
            contentPadding =
                PaddingValues(
                    horizontal = spacing_00,
                    vertical = 0.dp,
                ),
        ) {
            itemsIndexed(tabs) { index, tab ->
                CreateTab(
                    index = index,
                    pagerState = pagerState,
                    onTabClick = onTabClick,
                    details = tab,
                    scope = scope,
                    tabPadding = tabPadding,
                )
            }
        }

        if (scrollable) {
            // matchParentSize gives the overlay the LazyRow's bounds without changing the Box's
            // measured size. The row still scrolls when scrollable is false; only the fades are
            // left out.
            CreateGradient(Modifier.matchParentSize(), listState, tabs)
        }

        // Keyed on currentPage, so the effect restarts and cancels any running scroll on every
        // page change, including the first composition.
        LaunchedEffect(pagerState.currentPage) {
            listState.animateScrollToItemCentered(pagerState.currentPage)
        }
    }
}

@Composable
fun <T> CreateGradient(
    modifier: Modifier,
    listState: LazyListState,
    tabs: List<CustomTabDetails<T>>,
) {
    // derivedStateOf recomposes only when the flag flips, not on every scroll frame. A partly
    // scrolled first tab still counts as visible, so the start fade appears only once index 0 has
    // left the viewport.
    val isFirstTabHidden by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val lastIndex = tabs.lastIndex
    // Rebuilt when the tab count changes. With an empty list, lastIndex is -1 and lastOrNull() is
    // null, so the end still counts as hidden.
    val isLastTabHidden by remember(lastIndex) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index != lastIndex }
    }
    // Each flag is animated between 0 and 1 over 300 ms and used as the edge colour's alpha, so
    // the fades ease in and out instead of popping.
    val progress: Float by animateFloatAsState(
        targetValue = if (isFirstTabHidden) 1.0f else 0.0f,
        animationSpec = tween(300),
    )
    val progressEnd: Float by animateFloatAsState(
        targetValue = if (isLastTabHidden) 1.0f else 0.0f,
        animationSpec = tween(300),
    )

    Box(
        modifier
            .drawWithContent {
                // The start fade runs from backgroundPrimary at the progress alpha at the left
                // edge to transparent at 10% of the width. On a 400px row it covers the first
                // 40px.
                drawContent()
                // Fade out the edges where tabs are scrolled out of view
                drawRect(
                    brush =
                        Brush.horizontalGradient(
                            0f to backgroundPrimary.copy(alpha = progress),
                            0.1f to Color.Transparent,
                        ),
                )
                // This mirrors the start fade: it stays transparent up to 90% of the width and
                // reaches the progressEnd alpha at the right edge.
                drawRect(
                    brush =
                        Brush.horizontalGradient(
                            0.9f to Color.Transparent,
                            1f to backgroundPrimary.copy(alpha = progressEnd),
                        ),
                )
            },
    )
}

@Composable
fun <T> CreateTab(
    index: Int,
    pagerState: PagerState,
    onTabClick: (CustomTabDetails<T>) -> Unit,
    details: CustomTabDetails<T>,
    scope: CoroutineScope,
    tabPadding: Dp,
) {
    // Selection follows the pager alone, so it moves as soon as currentPage changes, whether the
    // change comes from a swipe or a click.
    val selected = pagerState.currentPage == index

    // Both values start at zero and are filled in after the first layout by onPositioned. Until
    // that callback triggers a recomposition, the underline has zero width.
    var tabSize by remember { mutableStateOf(IntSize.Zero) }
    var tabOffsetStart by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current

    // Pixels are converted to Dp with the current density, because offset and width take Dp. At
    // density 2, a 200px tab gives 100dp.
    val tabOffsetFromStartDp = with(density) { tabOffsetStart.toDp() }
    val tabWidthDp = with(density) { tabSize.width.toDp() }

    Box(contentAlignment = Alignment.TopStart) {
        TabContent(
            details = details,
            selected = selected,
            tabPadding = tabPadding,
            pagerState = pagerState,
            index = index,
            scope = scope,
            onTabClick = onTabClick,
            onPositioned = { coordinates ->
                tabSize = coordinates.size
                tabOffsetStart = coordinates.positionInParent().x
            },
        )

        if (selected) {
            // The underline is pinned to the bottom-start of the Box, shifted by the tab's
            // recorded x position and given the tab's measured width.
            TabSelectedUnderline(offsetX = tabOffsetFromStartDp, width = tabWidthDp, Modifier.align(Alignment.BottomStart))
        }
    }
}

@Composable
fun <T> TabContent(
    details: CustomTabDetails<T>,
    selected: Boolean,
    tabPadding: Dp,
    pagerState: PagerState,
    index: Int,
    scope: CoroutineScope,
    onTabClick: (CustomTabDetails<T>) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
) {
    // wrapContentWidth lets each tab size itself to its text instead of stretching.
    val modifier =
        Modifier
            .wrapContentWidth()
            .onGloballyPositioned(onPositioned)

    // The click does not wait for the page animation. The pager scroll runs in the caller's scope,
    // and selection updates only through pagerState.
    Tab(
        selected = selected,
        onClick = {
            onTabClick(details)
            scope.launch { pagerState.animateScrollToPage(index) }
        },
        modifier = modifier,
        text = { TabText(details.name, tabPadding, selected) },
        selectedContentColor = MaterialTheme.colors.onPrimary,
        unselectedContentColor = textSecondary,
    )
}

@Composable
fun TabSelectedUnderline(
    offsetX: Dp,
    width: Dp,
    modifier: Modifier,
) {
    Box(
        modifier =
            modifier
                .offset(x = offsetX, y = 0.dp)
                .width(width)
                .height(1.dp)
                .background(brandPrimary),
    )
}

@Composable
fun TabText(
    label: String,
    tabPadding: Dp,
    selected: Boolean,
) {
    // Text is padded by tabPadding minus 16dp on every side; for example, a tabPadding of 24dp
    // leaves 8dp. Callers need a tabPadding of at least 16dp, because padding rejects negative
    // values. Labels are cut to their first 30 characters.
    val textPadding = 16.dp
    Text(
        text = label.take(30),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(all = (tabPadding - textPadding)),
        color = if (selected) textPrimary else neutral300,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * If the tab is visible, the row scrolls by its offset minus the centred position,
 * viewportEndOffset/2 - size/2. With a 1000px viewport and a 200px item, the centred position is
 * 400; an item at 700 scrolls by 300. If the tab is not visible, the row only scrolls it into
 * view, without centring.
 */
private suspend fun LazyListState.animateScrollToItemCentered(index: Int) {
    val currentItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (currentItem != null) {
        val center =
            layoutInfo.viewportEndOffset / 2 -
                (currentItem.size / 2)
        animateScrollBy((currentItem.offset - center).toFloat())
    } else {
        animateScrollToItem(index)
    }
}
