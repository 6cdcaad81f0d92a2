/*
 * Shows a full-width row of tabs above a horizontal pager, and both are driven by one PagerState.
 * ITVXFullWidthTabComponent creates that state from the tab count and passes it to
 * ITVXFullWidthTab. The highlighted tab then follows the current page, and tapping a tab animates
 * the pager to that page. Padding for the tab row comes from createITVXFullWidthTabDimensions,
 * which chooses phone or tablet values from the window info. Titles and page contents share the
 * same index.
 */
package com.valbelio.itvplayer.core.ui.tabRow.fullwidth

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.core.ui.common.rememberAccessibilityState
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import kotlinx.coroutines.launch

/**
 * Row of tabs that always takes the full width.
 * It works in synchronization with a Horizontal Pager.
 */
@Suppress("ComposableNaming")
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun ITVXFullWidthTab(
    pagerState: PagerState,
    tabs: List<String>,
    onTabSelected: (String) -> Unit,
    backgroundColor: Color = MaterialTheme.colors.primary,
    lineColor: Color = backgroundTertiary,
) {
    val screenConfiguration = rememberWindowInfo()
    // Runs on each recomposition, but it returns the same lazily built instance for the device
    // class. For example, a phone gets 16.dp side padding and a tablet gets 0.dp.
    val dimensions = createITVXFullWidthTabDimensions(screenConfiguration)
    // onClick is not a suspend function, so the animated scroll is launched in this
    // composition-bound scope. The scope is cancelled when the tab row leaves the composition.
    val scope = rememberCoroutineScope()
    Box(
        modifier =
            Modifier.background(backgroundColor)
                .fillMaxWidth()
                // Line along the bottom edge, as high as the bottom padding
                .drawBehind {
                    // drawBehind comes before the padding modifier, so size covers the whole
                    // padded box. The rectangle fills the bottom padding band: with height 48px
                    // and lineHeight 3px, it spans y 45 to 48.
                    val lineHeight = dimensions.bottomPadding.toPx()
                    drawRect(
                        color = lineColor,
                        topLeft = Offset(0f, size.height - lineHeight),
                        size = Size(size.width, lineHeight),
                    )
                }
                .padding(
                    start = dimensions.horizontalPadding,
                    top = dimensions.topPadding,
                    end = dimensions.horizontalPadding,
                    bottom = dimensions.bottomPadding
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both the selected index and the indicator read currentPage. That index stays within
        // tabPositions because pageCount equals tabs.size.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // divider is empty, so this indicator is the only line the TabRow draws under
                    // the selected tab.
                    Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                }
            },
            contentColor = brandPrimary,
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            onTabSelected(title)
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                        text = { Text(text = title) },
                    )
                }
            }
        )
    }
}

@Suppress("ComposableNaming")
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun ITVXFullWidthTabComponent(
    tabs: List<String>,
    tabContents: List<@Composable (Int) -> Unit>,
    onTabSelected: (String) -> Unit,
    initialPage: Int = 0,
) {
    // The pageCount lambda is remembered per tabs list, so the count follows tabs.size.
    // initialPage should lie in 0 until tabs.size.
    val pagerState =
        rememberPagerState(initialPage = initialPage, pageCount = remember(tabs) { { tabs.size } })

    // While accessibility is on, swiping is disabled, so pages change only through tab clicks.
    val isAccessibilityEnabled by rememberAccessibilityState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the default background and line colors.
        ITVXFullWidthTab(pagerState, tabs, onTabSelected)

        // The page index selects the entry in tabContents and is also passed to it, so tabContents
        // needs at least tabs.size entries.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = !isAccessibilityEnabled,
        ) { page ->
            tabContents[page](page)
        }
    }
}
