/*
 * Shows the episode page: it loads data through the view model, calls refreshUserState on every
 * resume, and shows a loading, content or error view depending on the view model's uiState.
 * Content is one lazy column. Its rows are the page's fixed rows followed by the titles of the
 * selected series tab, and each row kind goes to its own composable with visibility callbacks for
 * impression tracking. The expanded-description flags and the selected tab index are held in the
 * content composable and shared by all its rows. The first pending user event, if any, shows a
 * blocking dialog whose button passes the event's type back to the view model.
 */
package com.valbelio.itvplayer.feature.episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.tracking.ImpressionData
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility
import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.feature.episode.banner.Banner
import com.valbelio.itvplayer.feature.episode.entity.BannerData
import com.valbelio.itvplayer.feature.episode.entity.DownloadState
import com.valbelio.itvplayer.feature.episode.entity.EpisodePageViewData
import com.valbelio.itvplayer.feature.episode.entity.MyListState
import com.valbelio.itvplayer.feature.episode.entity.RowType
import com.valbelio.itvplayer.feature.episode.hero.Hero
import com.valbelio.itvplayer.feature.episode.hero.heroDataPreview
import com.valbelio.itvplayer.feature.episode.tabs.Tabs
import com.valbelio.itvplayer.feature.episode.tabs.tabsDataPreview
import com.valbelio.itvplayer.feature.episode.title.Title

/**
 * Draws the Content state. It combines the view model rows with the titles of the selected tab and
 * routes each row's clicks and visibility changes to the given callbacks.
 */
@Composable
private fun EpisodePageData(
    addToTracking: (data: ImpressionData) -> Unit,
    removeFromTracking: (id: String) -> Unit,
    uiState: EpisodePageViewData,
    userUiState: UserUiState,
    onEpisodeSelected: (production: Production, positionMs: String, playlistTracking: Map<String, String>) -> Unit,
    onDownloadButtonClicked: ((production: DownloadState, isHero: Boolean) -> Unit),
    onMyListButtonClicked: (myListState: MyListState) -> Unit,
    onBannerClicked: (url: String) -> Unit
) {
    val windowInfo = rememberWindowInfo()
    // Holds the "about this show" expansion flag for each row, keyed by row id. Hero and title
    // rows both read it, and a missing key counts as collapsed.
    val isAboutThisShowExpandedMap = remember { mutableStateOf(HashMap<String, Boolean>()) }
    val listState = rememberLazyListState()
    // Lets each item read the current visible-item list, so it can tell whether it is the last
    // visible item.
    val layoutInfo = remember { derivedStateOf { listState.layoutInfo } }

    // Starts from the view model's selectedSeriesIdx only on first composition. After that it
    // survives configuration changes, and later uiState updates do not reset it.
    var selectedTabIdx by rememberSaveable {
        mutableStateOf(uiState.selectedSeriesIdx)
    }
    val tabsScrollState = rememberScrollState()

    // An index with no matching tab gives no titles, so only the fixed rows are shown. For
    // example, with 2 tabs and index 3, rows equals uiState.rows.
    val tabTitles = uiState.tabs.getOrNull(selectedTabIdx)?.titles ?: listOf()
    // Fixed rows come first and titles follow. Row ids are the lazy keys, so they must be unique
    // across both lists, because LazyColumn rejects duplicate keys.
    val rows =
        uiState.rows + tabTitles

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = 120.dp),
        verticalArrangement = Arrangement.spacedBy(spacing_02)
    ) {
        items(
            count = rows.size,
            key = { rows[it].id }
        ) { index ->
            val rowType = rows[index]
            // isParentLastItem is true only when this row's index matches the last visible item's
            // index.
            val itemVisibility = ItemVisibility(
                lazyListState = listState,
                isParentLastItem = index == layoutInfo.value.visibleItemsInfo.lastOrNull()?.index,
                onItemVisible = addToTracking,
                onItemNoLongerVisible = removeFromTracking
            )
            // Number of rows ahead of the episode titles, so titles are indexed from zero
            val titlesCount = uiState.rows.filterNot { it is RowType.Title }.size

            // Each row type chooses its composable, and each of the four gets a different
            // itemIndex for tracking.
            when (rowType) {
                is RowType.Hero -> {
                    // The hero is always tracked as item 0, and its download clicks are reported
                    // with isHero true.
                    Hero(
                        rowType = rowType,
                        userUiState = userUiState,
                        onPlayButtonClicked = onEpisodeSelected,
                        onMyListButtonClicked = onMyListButtonClicked,
                        onDownloadButtonClicked = { onDownloadButtonClicked(it, true) },
                        windowInfo = windowInfo,
                        isAboutThisShowExpanded = isAboutThisShowExpandedMap.value[rowType.id] ?: false,
                        aboutThisShowCallback = { expanded ->
                            isAboutThisShowExpandedMap.value[rowType.id] = expanded
                        },
                        itemVisibility = itemVisibility.copy(itemIndex = 0)
                    )
                }
                is RowType.Title -> {
                    // Titles are counted from zero after the non-title rows. With Hero, Banner and
                    // Tabs ahead of them, the title at list index 3 gets itemIndex 3 - 3 = 0.
                    Title(
                        rowType = rowType,
                        userUiState = userUiState,
                        onTitleClicked = onEpisodeSelected,
                        windowInfo = windowInfo,
                        onDownloadButtonClicked = { onDownloadButtonClicked(it, false) },
                        isAboutThisShowExpanded = isAboutThisShowExpandedMap.value[rowType.id] ?: false,
                        aboutThisShowCallback = { expanded ->
                            isAboutThisShowExpandedMap.value[rowType.id] = expanded
                        },
                        itemVisibility = itemVisibility.copy(itemIndex = index - titlesCount)
                    )
                }
                is RowType.Banner -> {
                    // For kid profiles, the banner row keeps its slot in the list but draws
                    // nothing, so it is never tracked or clicked.
                    if (!userUiState.isKidProfile) {
                        Banner(
                            row = rowType,
                            onBannerClicked = onBannerClicked,
                            itemVisibility = itemVisibility.copy(itemIndex = 0)
                        )
                    }
                }
                is RowType.Tabs -> {
                    // Picking a tab changes selectedTabIdx, which rebuilds tabTitles and swaps the
                    // titles below. The scroll state is held by the parent, so the tab strip keeps
                    // its position when its row leaves composition.
                    Tabs(
                        scrollState = tabsScrollState,
                        rowType = rowType,
                        selectedTabIdx = selectedTabIdx,
                        onTabSelected = { selectedTabIdx = it },
                    )
                }
            }
        }
    }
}

/**
 * Preview with a hero, a banner and tabs, and no title rows, using no-op callbacks.
 */
@DevicePreviews
@Composable
fun EpisodePageDataPreview() {
    EpisodePageData(
        addToTracking = {},
        removeFromTracking = {},
        uiState = EpisodePageViewData(
            rows =
            listOf(
                RowType.Hero(data = heroDataPreview()),
                RowType.Banner(data = BannerData),
                RowType.Tabs(data = tabsDataPreview())
            )
        ),
        userUiState = UserUiState(),
        onEpisodeSelected = { _, _, _ -> },
        onDownloadButtonClicked = { _, _ -> },
        onMyListButtonClicked = { },
        onBannerClicked = {}
    )
}

/**
 * Entry point. The optional legacy ids choose what to load, and the caller handles the
 * NoValidResult case.
 */
@Composable
fun EpisodePageScreen(
    viewModel: EpisodePageViewModel = hiltViewModel(),
    brandLegacyId: String? = null,
    titleLegacyId: String? = null,
    onNoValidResultError: () -> Unit
) {
    // Keyed on the view model, so loading runs once per view model instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.loadData(brandLegacyId, titleLegacyId) }
    // Refreshes user state each time the screen resumes, for example after returning from another
    // screen.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { viewModel.refreshUserState() }

    val userUiState = viewModel.userUiState

    // Only the first pending event is shown, so events appear one at a time in list order.
    userUiState.events.firstOrNull()?.apply {
        HandleEvents(rememberWindowInfo().isTablet, this, handleEvent = viewModel::handleEvent)
    }

    // Reads the view model's flow as Compose state, so each new response recomposes this branch.
    when (val state = viewModel.uiState.collectAsState().value) {
        is DomainResponse.Loading -> LoadingView()
        is DomainResponse.Content -> {
            // The arguments are positional and follow EpisodePageData's parameter order: tracking,
            // data, user state, then play, download, My List and banner handlers.
            EpisodePageData(
                viewModel::addToTracking,
                viewModel::removeFromTracking,
                state.result,
                userUiState,
                viewModel::attemptToPlayTitle,
                viewModel::attemptToDownloadTitle,
                viewModel::attemptToAddToMyList,
                viewModel::onBannerClicked
            )
        }
        is DomainResponse.Error -> {
            // NoValidResult goes to the caller rather than showing the error view.
            if (state.error is DomainError.NoValidResult) {
                onNoValidResultError()
            } else {
                // Try again reloads with the same ids as the first load.
                ErrorView(
                    info = rememberWindowInfo(),
                    onTryAgain = {
                        viewModel.loadData(brandLegacyId, titleLegacyId)
                    }
                )
            }
        }
        else -> Unit
    }
}

/**
 * Turns a view event into UI. Only the Amazon-device subscription error is shown here.
 */
@Composable
private fun HandleEvents(isTablet: Boolean, event: ViewEvent, handleEvent: (event: ViewEvent.EventType) -> Unit) {
    when (event) {
        is ViewEvent.ShowErrorAmazonDeviceDialog -> {
            // The dialog cannot be dismissed, so it stays until the primary button sends
            // event.type to the view model.
            MessageDialog(
                dismissable = false,
                messageRes = R.string.error_message_amazon_device_unable_to_subscribe,
                onPrimaryClick = { handleEvent(event.type) }
            )
        }
    }
}
