/*
 * Draws a scrolling strip of category tabs above the page of the selected category, and swaps
 * between loading, error and data views as TabsUiState and each category's CategoryUiState change.
 * ITVXTabRow works out the selected index from categoryId and passes it both to CategoryTabs for
 * the strip and to CategoryPageContent for the page. Tab clicks only go out through callbacks, so
 * the selection moves only when the caller sends back a new categoryId. The page reports each
 * newly shown index, finds that category's state in data.tabs and fades in through an Animatable
 * that it shares with StartAnimation.
 */
package com.valbelio.itvplayer.core.ui.tabRow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.tabRow.tab.TabComponent
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.textSecondary

/**
 * The callbacks are renamed on the way down: onCategorySelected becomes the page's onTabClick,
 * onTabClickCategory becomes its onCategorySelected, and onCategoryChanged becomes its onRetry.
 */
@Composable
fun ITVXTabRow(
    tabsUiState: TabsUiState,
    categoryId: CategoryId,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = backgroundPrimary,
    tabStyle: TabRowTabStyle = TabRowTabStyle.DEFAULT,
    onTabClick: (Int, CategoryDomainEntity) -> Unit,
    onCategorySelected: (Int, CategoryDomainEntity) -> Unit,
    pageContent: @Composable (CategoryDomainEntity, CategoryUiState.Data<*>, Int) -> Unit,
    onRetry: () -> Unit,
    onTabClickCategory: (CategoryDomainEntity) -> Unit,
    onCategoryChanged: (Boolean) -> Unit,
) {
    Surface(
        modifier = modifier,
        color = backgroundColor,
    ) {
        // Any TabsUiState other than Loading, Error or Data leaves the Surface empty.
        when (tabsUiState) {
            is TabsUiState.Loading -> {
                LoadingView()
            }

            is TabsUiState.Error -> {
                ErrorView(
                    info = rememberWindowInfo(),
                    onTryAgain = onRetry,
                )
            }

            is TabsUiState.Data -> {
                // The selected tab follows the requested category, falling back to the first one.
                val selectedIndex = tabsUiState.categoryTabs
                    .indexOfFirst { it.id == categoryId }
                    .coerceAtLeast(0)
                Column {
                    // The strip is drawn even when categoryTabs is empty, and then it is just an
                    // empty bar of tabHeight.
                    CategoryTabs(
                        index = selectedIndex,
                        tabs = tabsUiState.categoryTabs,
                        backgroundColor = contentColor,
                        tabStyle = tabStyle,
                        onTabClick = onTabClick,
                    )
                    // This guard is needed because CategoryPageContent indexes categoryTabs
                    // directly. With an empty list, indexOfFirst gives -1, which is coerced to 0
                    // and would be out of range.
                    if (tabsUiState.categoryTabs.isNotEmpty()) {
                        CategoryPageContent(
                            data = tabsUiState,
                            index = selectedIndex,
                            onTabClick = onCategorySelected,
                            pageContent = pageContent,
                            onCategorySelected = onTabClickCategory,
                            onRetry = onCategoryChanged,
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * The category name is put into the no_category_content_available resource with String.format, so
 * the resource's format specifiers decide where the name appears.
 */
@Composable
fun ShowNoContentAvailableMessage(message: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = spacing_08, end = spacing_08),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = String.format(stringResource(id = R.string.no_category_content_available), message),
            modifier = Modifier.wrapContentSize(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(color = textSecondary),
        )
    }
}

/**
 * index must be a valid position in data.categoryTabs. If data.tabs has no entry for the selected
 * category, tabState is null and nothing is drawn.
 */
@Composable
fun CategoryPageContent(
    data: TabsUiState.Data,
    index: Int,
    onTabClick: (Int, CategoryDomainEntity) -> Unit,
    pageContent: @Composable (CategoryDomainEntity, CategoryUiState.Data<*>, Int) -> Unit,
    onCategorySelected: (CategoryDomainEntity) -> Unit,
    onRetry: (Boolean) -> Unit,
) {
    val categoryDomainEntity = data.categoryTabs[index]
    val tabState = data.tabs.find { tab ->
        tab.categoryId == categoryDomainEntity.id
    }?.state
    // Both are remembered without keys, so they outlive index changes. selectedIndex lags behind
    // index until StartAnimation's effect runs. For example, when index goes from 0 to 2,
    // selectedIndex is still 0 on the first recomposition, so alpha is 0 until the effect sets it
    // to 2.
    val animatable = remember {
        Animatable(0f)
    }
    val selectedIndex = remember {
        mutableIntStateOf(index)
    }

    // Keep the page hidden until its fade-in animation has been started for this index.
    val alpha = if (index != selectedIndex.intValue) {
        0f
    } else {
        animatable.value
    }

    // This is keyed on index, so onTabClick fires once on first composition and once per index
    // change, not on every recomposition.
    LaunchedEffect(key1 = index) {
        onTabClick(index, categoryDomainEntity)
    }

    when (tabState) {
        is CategoryUiState.Loading -> {
            LoadingView()
        }

        is CategoryUiState.Error -> {
            ShowErrorView(
                data = data,
                error = tabState,
                onCategorySelected = onCategorySelected,
                onRetry = onRetry,
            )
        }
        // Empty is matched as a single object, not with is, so it carries no payload and shows the
        // category name in the message.
        CategoryUiState.Empty -> {
            ShowNoContentAvailableMessage(message = categoryDomainEntity.name)
        }
        is CategoryUiState.Data<*> -> {
            // StartAnimation is only composed in the Data branch. If the state goes to Loading and
            // back to Data, its effect enters composition again and the fade replays from 0.
            StartAnimation(
                index = index,
                animatable = animatable,
                selectedIndex = selectedIndex,
            )
            Column(
                modifier = Modifier
                    .alpha(alpha = alpha)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                pageContent(categoryDomainEntity, tabState, index)
            }
        }
        // A null state means no entry in data.tabs matches the selected category's id.
        null -> {}
    }
}

/**
 * Tablets get a taller strip and wider edge padding. STYLE1 forces spacing_03 between tabs on
 * every device.
 */
@Composable
private fun CategoryTabs(
    index: Int,
    tabs: List<CategoryDomainEntity>,
    backgroundColor: Color,
    tabStyle: TabRowTabStyle,
    onTabClick: (Int, CategoryDomainEntity) -> Unit,
) {
    val windowInfo = rememberWindowInfo()
    val isTablet = windowInfo.isTablet()
    val tabHeight = if (isTablet) 53.dp else 48.dp
    val paddingValues = if (isTablet) spacing_06 else spacing_04
    val scrollState = rememberLazyListState()
    var space = if (windowInfo.isTablet()) spacing_03 else spacing_02
    when (tabStyle) {
        TabRowTabStyle.STYLE1 -> space = spacing_03
        else -> {}
    }

    Box(
        modifier = Modifier
            .height(tabHeight)
            .background(backgroundColor)
            .padding(bottom = spacing_03),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = paddingValues),
            horizontalArrangement = Arrangement.spacedBy(space = space),
            state = scrollState,
        ) {
            itemsIndexed(tabs) { i, item ->
                CreateTab(i, index, onTabClick, item, tabStyle)
            }
        }
        // Each time the selection changes, including the first composition, the list scrolls so
        // the selected tab becomes the first visible item.
        LaunchedEffect(key1 = index) {
            scrollState.animateScrollToItem(index)
        }
    }
}

/**
 * A tab counts as selected when its position i equals index. STYLE1 uses TabComponent, and every
 * other style falls back to DefaultTab.
 */
@Composable
private fun CreateTab(
    i: Int,
    index: Int,
    onTabClick: (Int, CategoryDomainEntity) -> Unit,
    item: CategoryDomainEntity,
    tabStyle: TabRowTabStyle,
) {
    val windowInfo = rememberWindowInfo()
    val selected = i == index
    when (tabStyle) {
        TabRowTabStyle.STYLE1 -> {
            TabComponent(
                text = item.name,
                selected = selected,
                info = windowInfo,
                onClick = { onTabClick(i, item) },
            )
        }
        else -> {
            DefaultTab(i, selected, onTabClick, item)
        }
    }
}

/**
 * The tab's size and x position are only known after layout. onGloballyPositioned writes them into
 * remembered state, which triggers a recomposition that sizes and places the underline. Until then
 * the underline has zero width.
 */
@Composable
private fun DefaultTab(
    i: Int,
    selected: Boolean,
    onTabClick: (Int, CategoryDomainEntity) -> Unit,
    item: CategoryDomainEntity,
) {
    val textWidth = remember { mutableStateOf(IntSize.Zero) }
    val indicatorOffset: MutableFloatState = remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    // The measured width is in pixels and is converted to Dp with the current density so it can be
    // passed to the width and offset modifiers.
    val width: Dp = density.run { textWidth.value.width.toDp() }
    val offset: Dp = with(density) { indicatorOffset.floatValue.toDp() }
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Tab(
            selected = selected,
            onClick = { onTabClick(i, item) },
            modifier = Modifier
                .padding(top = spacing_03)
                .background(
                    color = if (!selected) neutral100.copy(alpha = 0.05f) else Color.Transparent,
                    shape = RoundedCornerShape(radius_02),
                )
                .onGloballyPositioned { coordinates ->
                    textWidth.value = coordinates.size
                    indicatorOffset.floatValue = coordinates.positionInParent().x
                },
            text = {
                Text(
                    text = item.name,
                )
            },
        )
        if (selected) {
            // Underline indicator sized to the measured tab width.
            Box(
                modifier = Modifier
                    .offset(x = offset)
                    .width(width)
                    .height(2.dp)
                    .background(brandPrimary)
                    .align(Alignment.BottomStart),
            )
        }
    }
}

/**
 * Retrying re-selects every category whose state is Error, in data.tabs order, and skips errored
 * entries that have no matching category in categoryTabs. For example, if two of three tabs have
 * failed, onCategorySelected is called twice.
 */
@Composable
private fun ShowErrorView(
    data: TabsUiState.Data,
    error: CategoryUiState.Error,
    onCategorySelected: (CategoryDomainEntity) -> Unit,
    onRetry: (Boolean) -> Unit,
) {
    val categories = data.tabs.filter { tab ->
        tab.state is CategoryUiState.Error
    }.mapNotNull { tab ->
        data.categoryTabs.firstOrNull {
            it.id == tab.categoryId
        }
    }
    // This is true only when the error is a DomainError.Generic with showGoToDownloadsButton set.
    // A failed cast yields null, and the elvis operator turns that into false.
    val showDownloadsButton = error.error.let {
        (it as? DomainError.Generic)?.showGoToDownloadsButton
    } ?: false
    ErrorView(
        info = rememberWindowInfo(),
        onTryAgain = {
            categories.forEach {
                onCategorySelected(it)
            }
        },
        showGoToDownloads = showDownloadsButton,
        onGoToDownloads = { onRetry(showDownloadsButton) },
    )
}

/**
 * The order matters here. Snapping to 0 before updating selectedIndex keeps the new page from
 * showing at the old page's full alpha. animateTo suspends until the fade ends, and a new index
 * cancels it and starts over.
 */
@Composable
private fun StartAnimation(index: Int, animatable: Animatable<Float, AnimationVector1D>, selectedIndex: MutableIntState) {
    LaunchedEffect(key1 = index) {
        animatable.snapTo(0f)
        selectedIndex.intValue = index
        animatable.animateTo(1f)
    }
}
