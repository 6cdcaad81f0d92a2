package com.valbelio.itvplayer.feature.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.search.util.getStylesForWindowSize
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics
import com.valbelio.itvplayer.tilefactory.grid.GridList
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation
import com.valbelio.itvplayer.tilefactory.grid.DefaultGridHeader
import com.valbelio.itvplayer.tilefactory.grid.defaultGridPadding
import com.valbelio.itvplayer.tilefactory.tile.TileData

import unnamed.SearchScreenContent

/**
 * A [Composable] function that displays the search screen.
 *
 * @param viewModel The view model for the screen.
 */
@Composable
fun SearchScreen(
    viewModel: SearchViewModel = hiltViewModel(),
) {
    // State of the tabs.
    val shouldShowSuggestionsScreen =
        viewModel.tabsState.collectAsStateWithLifecycle()

    // State of the search page.
    val searchScreenState = viewModel.searchPageState.collectAsState()

    // screen width and height
    val windowInfo = rememberWindowInfo()

    // SearchText Composable size.
    val keyboardTextLayoutBounds = remember {
        // Starts at zero size. SearchScreenContent receives the state holder itself, so a child
        // can write the measured bounds back and every reader recomposes. Plain remember keeps it
        // across recompositions but not across configuration changes.
        mutableStateOf(IntSize.Zero)
    }

    // Whether the suggestions/focus grid is being shown.
    val showSuggestions = remember {
        // Starts false, so the suggestions grid stays hidden until a child sets this holder.
        mutableStateOf(false)
    }

    // Current SearchText Composable position.
    val keyboardSearchTextOffset = remember {
        // Starts at the origin, so readers see zero until the text position is written back.
        mutableStateOf(IntOffset.Zero)
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        // tabsState is collected with the lifecycle and stops below STARTED. searchPageState is
        // collected with plain collectAsState and keeps collecting while in composition.
        SearchScreenContent(
            viewModel = viewModel,
            windowInfo = windowInfo,
            searchPageState = searchScreenState,
            tooltipSize = keyboardTextLayoutBounds,
            showTooltip = showSuggestions,
            tooltipOffset = keyboardSearchTextOffset,
            tabsState = shouldShowSuggestionsScreen,
        )
    }
}

/**
 * Composable displaying the suggestion grid.
 *
 * @param mostPopularTiles list of most popular landscape tiles.
 * @param viewModel View model that retrieves user intents from interactive Composables.
 */
@Composable
fun SearchFocusScreen(
    mostPopularTiles: SnapshotStateList<TileData>,
    viewModel: SearchViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchGrid(
            viewModel = viewModel,
            mostPopularTiles = mostPopularTiles,
        )
    }
}

/**
 * Composable which displays the grid of programmes to choose from.
 *
 * @param mostPopularTiles The data to be displayed in the grid.
 * @param viewModel View model that retrieves user intents from interactive Composables.
 */
@Composable
fun SearchGrid(
    viewModel: SearchViewModel,
    mostPopularTiles: SnapshotStateList<TileData>,
) {
    // Get state from grid content.
    val state = rememberLazyGridState()

    // The title is passed as both analytics labels with index 0, so analytics for this grid follow
    // the localised string.
    val titleForGrid = stringResource(R.string.search_result_grid_title)
    // Build grid content.
    DefaultGridHeader(
        modifier = Modifier.padding(horizontal = defaultGridPadding()),
        title = titleForGrid,
    )
    GridList(
        items = mostPopularTiles,
        lazyGridState = state,
        gridAnalytics = GridAnalytics(titleForGrid, titleForGrid, 0),
        contentPadding = PaddingValues(horizontal = defaultGridPadding()),
        gridTileOrientation = GridTileOrientation.LANDSCAPE,
        onTileEvent = remember(viewModel) {
            // Keyed on viewModel, so GridList gets the same handler instance on every
            // recomposition and a new one only when the view model changes.
            { event -> viewModel.onMostPopularTileEvent(event) }
        },
    )
}

/**
 * Composable used to display search result content.
 *
 * @param viewModel View model that retrieves user intents from interactive Composables.
 * @param searchResultTiles tiles shown in the search results grid.
 * @param mostPopularTiles tiles shown in the suggestions grid.
 * @param results recent searches.
 * @param query search query.
 * @param showSuggestions whether to show the suggestions grid.
 * @param showSearchResults whether search results are being shown.
 */
@Composable
fun SearchContent(
    viewModel: SearchViewModel,
    searchResultTiles: SnapshotStateList<TileData>,
    mostPopularTiles: SnapshotStateList<TileData>,
    results: List<SearchResult>,
    query: String,
    showSuggestions: Boolean,
    showSearchResults: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(top = spacing_03),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both are created before the branch, so their slots in the composition stay in the same
        // place whichever branch runs. The results grid then keeps its scroll position across
        // recompositions.
        val gridState: LazyGridState = rememberLazyGridState()
        val windowInfo: WindowInfo = rememberWindowInfo()

        // Search results win when both flags are true, and the suggestions grid is skipped.
        if (showSuggestions &&
            !showSearchResults
        ) {
            // Suggestions grid with the most popular tiles
            SearchFocusScreen(
                mostPopularTiles = mostPopularTiles,
                viewModel = viewModel,
            )
        } else {
            // `and` evaluates both sides. An empty query never shows the message. Tiles are not
            // checked here, so the message can appear together with the results grid below.
            if (
                showSearchResults and
                (query.length > 0)
            ) {
                // No results message for the query
                SearchNotFound(
                    viewModel = viewModel,
                    query = query,
                    windowInfo = windowInfo,
                )
            }

            // With no tiles nothing below is composed, including the header, so recent searches
            // are hidden as well.
            if (searchResultTiles.isNotEmpty()) {
                // This title also fills both analytics labels.
                val titleForGrid = stringResource(R.string.search_grid_title)
                // Build the grid content
                Column(modifier = Modifier.padding(horizontal = defaultGridPadding())) {
                    MostPopularGridHeader(
                        title = titleForGrid,
                        viewModel = viewModel,
                        recentSearches = results,
                        isSearching = showSearchResults,
                        windowInfo = windowInfo,
                    )
                }
                GridList(
                    lazyGridState = gridState,
                    items = searchResultTiles,
                    gridAnalytics = GridAnalytics(titleForGrid, titleForGrid, 0),
                    contentPadding = PaddingValues(horizontal = defaultGridPadding()),
                    gridTileOrientation = GridTileOrientation.LANDSCAPE,
                    onTileEvent = remember(viewModel) {
                        // Remembered per viewModel, so the click handler is not rebuilt on each
                        // recomposition.
                        { event -> viewModel.onSearchResultTileEvent(event) }
                    },
                )
            }
        }
    }
}

/**
 * Composable which displays the clickable help text shown when user enters a search query
 *  that returns no results.
 *
 * @param viewModel View model that retrieves user intents from interactive Composables.
 * @param query User search query.
 * @param windowInfo Current window metrics.
 */
@Composable
fun SearchNotFound(
    viewModel: SearchViewModel,
    query: String,
    windowInfo: WindowInfo,
) {
    val textRes = stringResource(R.string.look_at_our_categories)

    // Only the appended textRes part is clickable. The message that contains the query is plain
    // text.
    val helpText = buildAnnotatedString {
        append(
            stringResource(
                R.string.search_no_result_error_message,
                query,
            ),
        )

        withLink(
            link = LinkAnnotation.Clickable(
                tag = "category",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = textInteractive,
                    ),
                ),
                linkInteractionListener = remember(viewModel) {
                    // Remembered per viewModel, so the listener stays stable while the annotated
                    // string is rebuilt.
                    LinkInteractionListener { viewModel.onLookAtCategoriesClick() }
                },
            ),
        ) {
            append(textRes)
        }
    }

    // Tablets get the larger top gap. The bottom gap is spacing_06 on every device.
    val paddingHeight = if (windowInfo.isTablet) {
        spacing_06
    } else {
        spacing_03
    }

    // wrapContentHeight(Top) keeps the column at its content height, pinned to the top of its
    // slot.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .fillMaxWidth()
            .padding(
                start = spacing_05_5,
                top = paddingHeight,
                end = spacing_05_5,
                bottom = spacing_06,
            ),
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = spacing_03),
            text = stringResource(R.string.search_result_not_found_title),
            style = MaterialTheme.typography.subtitle1.copy(
                color = textPrimary,
                textAlign = TextAlign.Center,
            ),
        )

        // body3 scales with the window width class, so the help text size follows screenWidthInfo.
        Text(
            text = helpText,
            style = body3(
                typography = MaterialTheme.typography,
                screenWidthInfo = windowInfo.screenWidthInfo,
            ).copy(
                color = textPrimary,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * Composable that defines the content to be displayed for a particular category.
 *
 * @param viewModel View model that retrieves user intents from interactive Composables.
 * @param tabsState The sate of the tabs.
 * @param entity The category being displayed.
 */
@Composable
fun ShowSearchCategoryItems(
    viewModel: SearchViewModel,
    tabsState: CategoryUiState.Data<SearchCategoryUiEntity>,
    entity: CategoryDomainEntity,
) {
    // Grid states saved per category name.
    val gridState = viewModel.gridScrollState.collectAsState()

    // Get the main grid content.
    val data: SearchCategoryUiEntity.CategoryPage =
        tabsState.categoryUiEntity as SearchCategoryUiEntity.CategoryPage

    // Uses the scroll state the view model holds for this category name. When there is none, a
    // local state is used. It is not written back into the map here, so that position lasts only
    // while this composable stays in composition.
    val selectedCategory: LazyGridState =
        gridState.value[entity.name] ?: rememberLazyGridState()

    // Build grid content.
    GridList(
        gridAnalytics = GridAnalytics(entity.name, entity.name, 0),
        items = data.searchData,
        contentPadding = PaddingValues(horizontal = defaultGridPadding()),
        lazyGridState = selectedCategory,
        gridTileOrientation = GridTileOrientation.LANDSCAPE,
        onTileEvent = remember(viewModel, entity) {
            // Keyed on both viewModel and entity, so switching category builds a handler bound to
            // the new entity.
            { event -> viewModel.onSearchCategoryTileEvent(event, entity) }
        },
    )
}

/**
 * Composable that shows a clickable header above the main grid
 * that displays a list of recent searches, the user can click on them.
 *
 * @param title Name of the grid.
 * @param viewModel View model that retrieves user intents from interactive Composables.
 * @param recentSearches List of recent search results obtained by user clicking through.
 * @param isSearching Whether currently searching; recent searches are shown only when not.
 * @param windowInfo Current window metrics.
 */
@Composable
fun MostPopularGridHeader(
    title: String,
    viewModel: SearchViewModel,
    recentSearches: List<SearchResult>,
    isSearching: Boolean,
    windowInfo: WindowInfo,
) {
    // Computed once here and passed down, so the header and the recent searches use the same
    // window-size spacing.
    val style: SearchStyles = getStylesForWindowSize(windowInfo = windowInfo)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // Recent searches appear only when not searching. While results are shown, only the grid
        // title remains.
        if (!isSearching) {
            RecentSearches(
                viewModel = viewModel,
                results = recentSearches,
                windowInfo = windowInfo,
                styles = style,
            )
        }

        // The bottom padding separates the title from the first grid row by the window-dependent
        // spacing.
        DefaultGridHeader(
            modifier = Modifier
                .padding(bottom = style.gridTitleVerticalSpacing),
            title = title,
        )
    }
}

/**
 * Composable that displays a clickable list of recent search results.
 *
 * @param viewModel View model that retrieves user intents from interactive Composables.
 * @param results List of recent search results.
 * @param windowInfo Current window metrics.
 * @param styles Composable text and spacing styles for each window class.
 */
@Composable
fun RecentSearches(
    viewModel: SearchViewModel,
    results: List<SearchResult>,
    windowInfo: WindowInfo,
    styles: SearchStyles,
) {
    // Creates a column of clickable texts of previous search results.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list renders an empty column, with no "clear" link.
        if (results.isNotEmpty()) {
            results.forEachIndexed { index, result ->
                // Creates a row for each individual search result.
                // Puts the recent search icon before the result's name.
                Row(
                    modifier = Modifier
                        .padding(bottom = styles.recentSearchVerticalPadding)
                        .heightIn(min = spacing_05_5),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Decorative icon: a null description makes accessibility services skip it,
                    // and the title text carries the meaning.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_recent_search),
                        contentDescription = null,
                    )
                    // Create a clickable - simple - text for each search result.
                    Text(
                        text = result.title,
                        style = body3(MaterialTheme.typography, windowInfo.screenWidthInfo),
                        color = neutral100,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = spacing_03)
                            .clickable(
                                onClick =
                                remember(viewModel, result, index) {
                                    // Keyed on result and index, so each row has its own handler,
                                    // rebuilt only when that row's result or position changes.
                                    { viewModel.onRecentSearchesClick(result, index) }
                                },
                            ),
                    )
                }
            }
            // Creates a clickable text which when clicked clears all previous search results.
            val clearRecentSearches = stringResource(R.string.clear_recent_searches)
            // Uses the same minimum height and bottom padding as the result rows, so the link
            // lines up with them as one list.
            Text(
                text = clearRecentSearches,
                style = body3(MaterialTheme.typography, windowInfo.screenWidthInfo),
                color = textInteractive,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = styles.recentSearchVerticalPadding)
                    .heightIn(min = spacing_05_5)
                    .clickable(
                        onClick = remember(viewModel) { { viewModel.clearRecentSearches() } },
                    ),
            )
        }
    }
}
