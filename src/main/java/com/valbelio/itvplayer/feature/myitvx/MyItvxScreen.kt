/*
 * Renders the MyItvx area. When the view model's state is LoggedIn, it shows a scrollable tab row
 * above a horizontal pager of the Continue watching, My list and Downloads pages. When the state
 * is NotLoggedIn, it shows a sign-in and sign-up prompt. A tab tap and a settled swipe both end in
 * changeTab, which tracks a screen event, records the tab on MyItvxViewModel, updates sponsorship
 * and clears the impression state that every page shares. The pager's current page decides which
 * tab is selected, and the trimmed tab-title list is indexed by it throughout.
 */
package com.valbelio.itvplayer.feature.myitvx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.core.ui.tracking.rememberDefaultImpressionState
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingPage
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsPage
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListPage
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Collects the view model's UI state and chooses what to draw; any state other than LoggedIn or
 * NotLoggedIn draws nothing inside the Surface. All four view models default to Hilt-provided
 * instances and are handed down, so each page works with the same instances.
 */
@Composable
fun MyItvxScreen(
    viewModel: MyItvxViewModel = hiltViewModel(),
    continueWatchingViewModel: ContinueWatchingViewModel = hiltViewModel(),
    myListViewModel: MyListViewModel = hiltViewModel(),
    downloadsViewModel: DownloadsViewModel = hiltViewModel()
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column {
            val uiState by viewModel.uiState.collectAsState()
            // Keyed on uiState, so the value-proposition screen event is tracked each time the
            // state becomes NotLoggedIn, not on every recomposition.
            LaunchedEffect(uiState) {
                if (uiState == MyItvxUiState.NotLoggedIn) {
                    viewModel.trackScreenEvent(viewModel.valueProposition)
                }
            }
            // Binding the state to a local value smart-casts it to LoggedIn, so ShowTabs receives
            // the typed state with its profile flags.
            when (val state = uiState) {
                is MyItvxUiState.LoggedIn -> {
                    ShowTabs(
                        model = viewModel,
                        uiState = state,
                        continueWatchingViewModel = continueWatchingViewModel,
                        myListViewModel = myListViewModel,
                        downloadsViewModel = downloadsViewModel
                    )
                }

                MyItvxUiState.NotLoggedIn -> {
                    ShowValuePropositionScreen(rememberWindowInfo(), viewModel)
                }

                else -> Unit
            }
        }
    }
}

/**
 * Lays out a centred, vertically scrollable sign-in prompt. Bottom padding follows the passed
 * windowInfo (tablet or not), while text and button widths follow a separately remembered
 * smartphone check.
 */
@Composable
fun ShowValuePropositionScreen(
    windowInfo: WindowInfo,
    viewModel: MyItvxViewModel
) {
    val isSmartPhone = rememberWindowInfo().isSmartphone()
    val scrollState = rememberScrollState()
    val bottomPadding = if (windowInfo.isTablet()) spacing_08 else spacing_07

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.my_itvx),
            style = MaterialTheme.typography.h1.copy(
                color = textPrimary
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier.wrapContentSize()
        )

        Text(
            text = stringResource(id = R.string.my_itv_sign_in_message),
            style = MaterialTheme.typography.body1.copy(
                color = textPrimary,
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .wrapContentSize()
                .width(if (isSmartPhone) 280.dp else 400.dp)
                .padding(
                    top = spacing_06
                )
        )
        // Base modifier shared by both button layouts; only the width part differs below.
        val modifier = Modifier
            .padding(start = spacing_05, top = spacing_08, end = spacing_05)
            .wrapContentHeight()
        ITVXButton(
            text = stringResource(id = R.string.sign_in).toUpperCase(Locale.current),
            modifier = if (isSmartPhone) modifier.fillMaxWidth() else modifier.width(280.dp),
            onClick = viewModel::onSignInClicked
        )
        Spacer(modifier = Modifier.weight(1f))
        SignUpText(
            viewModel,
            modifier = Modifier.padding(start = spacing_05, end = spacing_05),
        )
    }
}

/**
 * Builds one Text in which the prompt is plain secondary-coloured text and only the appended link
 * span is clickable. Tapping the link calls onSignUpClicked through the LinkAnnotation listener.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun SignUpText(
    viewModel: MyItvxViewModel,
    modifier: Modifier,
) {
    // The tag only labels the clickable annotation; nothing else in this code reads it.
    val signUpTag = "signup"
    val signUpNowText = stringResource(id = R.string.sign_up_now)
    val textAnnotation = buildAnnotatedString {
        withStyle(style = SpanStyle(color = textSecondary)) {
            append(stringResource(id = R.string.don_t_have_an_account))
            // The trailing space keeps the prompt and the link text from running together.
            append(" ")
        }
        withLink(
            LinkAnnotation.Clickable(
                signUpTag,
                linkInteractionListener = { viewModel.onSignUpClicked() },
                styles = TextLinkStyles(SpanStyle(color = brandPrimary))
            )
        ) {
            append(signUpNowText)
        }
    }

    Text(
        text = textAnnotation, modifier = modifier,
        style = TextStyle(textAlign = TextAlign.Center)
    )
}

/**
 * Reports swipe-driven tab changes once the pager settles. Keyed on isScrollInProgress, the effect
 * restarts when scrolling starts and again when it stops. It calls back only on the stop, and only
 * if the current page's title differs from viewModel.selectedTab, so settling on the
 * already-selected tab tracks nothing.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnPageSwipe(
    pagerState: PagerState,
    viewModel: MyItvxViewModel,
    tabs: List<String>,
    onTrackScreenClicked: (String) -> Unit
) {
    LaunchedEffect(pagerState.isScrollInProgress) {
        // Requires that currentPage is a valid index into tabs, which holds because the pager
        // count is tabs.size.
        val selectedTab = tabs[pagerState.currentPage]
        if (!pagerState.isScrollInProgress && viewModel.selectedTab != selectedTab)
            onTrackScreenClicked(selectedTab)
    }
}

/**
 * Runs in a fixed order: track the screen event, record the tab on the view model, refresh
 * sponsorship, and last clear the sent items in the impression state shared with every page.
 */
private fun changeTab(
    viewModel: MyItvxViewModel,
    tab: String,
    impressionState: DefaultImpressionState
) {
    viewModel.trackScreenEvent(tab)
    viewModel.onTabClicked(tab)
    viewModel.updateSponsorship()
    impressionState.clearSentItems()
}

/**
 * Maps a tab title to its page; a title matching none of the three draws nothing. Continue
 * watching and My list receive a callback that runs scrollToDownloads, while the Downloads page
 * gets none.
 */
@Composable
fun ShowSelectedTabContent(
    screen: String,
    viewModel: MyItvxViewModel,
    continueWatchingViewModel: ContinueWatchingViewModel,
    myListViewModel: MyListViewModel,
    downloadsViewModel: DownloadsViewModel,
    uiState: MyItvxUiState.LoggedIn,
    impressionState: ImpressionState,
    scrollToDownloads: () -> Unit,
) {
    when (screen) {
        MyItvxTab.ContinueWatching.title -> {
            ContinueWatchingPage(
                viewModel = continueWatchingViewModel,
                myItvxViewModel = viewModel,
                uiState = uiState,
                impressionState = impressionState
            ) {
                scrollToDownloads()
            }
        }

        MyItvxTab.MyList.title -> {
            MyListPage(
                viewModel = myListViewModel,
                myItvxViewModel = viewModel,
                uiState = uiState,
                impressionState = impressionState
            ) {
                scrollToDownloads()
            }
        }

        MyItvxTab.Downloads.title -> {
            DownloadsPage(
                viewModel = downloadsViewModel,
                myItvxViewModel = viewModel,
                uiState = uiState,
                impressionState = impressionState,
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ShowTabs(
    model: MyItvxViewModel,
    uiState: MyItvxUiState.LoggedIn,
    continueWatchingViewModel: ContinueWatchingViewModel,
    myListViewModel: MyListViewModel,
    downloadsViewModel: DownloadsViewModel
) {
    // Declared as var because it is trimmed below according to the profile.
    var tabs = listOf(
        MyItvxTab.ContinueWatching.title,
        MyItvxTab.MyList.title,
        MyItvxTab.Downloads.title
    )

    // The kid check comes first, so a kid profile keeps only Continue watching: the three titles
    // with dropLast(2) leave one, even if downloads are also disabled. Otherwise, disabled
    // downloads drop only the last title, Downloads.
    if (uiState.isKidProfile) {
        tabs = tabs.dropLast(2)
    } else if (uiState.isDownloadDisabled) {
        tabs = tabs.dropLast(1)
    }

    // Restores the stored tab with a case-insensitive match, and an empty selection falls back to
    // Continue watching. If the stored title is not in the trimmed list, indexOfFirst returns -1,
    // which is coerced to page 0.
    val selectedTabPosition = tabs.indexOfFirst {
        it.equals(model.selectedTab.ifEmpty { MyItvxTab.ContinueWatching.title }, true)
    }.coerceAtLeast(0)
    // The initial page is applied only when the pager state is first remembered; later changes to
    // selectedTab do not move the pager.
    val pagerState = rememberPagerState(selectedTabPosition)
    val display = LocalContext.current.resources.displayMetrics
    // Number of tabs still to be measured, and the summed width of the measured ones
    val tabTotalWidthPx = remember { mutableIntStateOf(tabs.size) }
    val tabWidthPx = remember { mutableIntStateOf(0) }
    val indent = remember { mutableStateOf(0.dp) }
    val impressionState = rememberDefaultImpressionState()

    // Once every tab is measured, indent the row so the tabs sit centred on screen
    if (tabTotalWidthPx.intValue == 0) {
        // Integer pixel maths. For example, a 1080 px screen with tabs totalling 600 px gives 540
        // - 300 = 240 px, which at density 2.5 becomes 96 dp of edge padding. Tabs wider than the
        // screen give a negative diff, and the padding is spacing_00.
        val diff = display.widthPixels / 2 - tabWidthPx.intValue / 2
        indent.value = if (diff < 0) spacing_00 else (diff / display.density).dp
    }

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tab row shows the pager's current page as selected, so swipes and taps stay in sync.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = backgroundTertiary,
            contentColor = brandPrimary,
            edgePadding = indent.value,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            }
        ) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // changeTab runs only after the scroll animation finishes, inside the
                            // same coroutine.
                            pagerState.animateScrollToPage(index)
                            changeTab(model, tabs[index], impressionState)
                        }
                    },
                    modifier = Modifier.onSizeChanged {
                        // Only the first tabs.size size reports are summed; once the countdown
                        // reaches zero, later resizes are ignored and the indent stays fixed.
                        if (tabTotalWidthPx.intValue > 0) {
                            tabWidthPx.intValue += it.width
                            tabTotalWidthPx.intValue -= 1
                        }
                    },
                    text = { Text(text = title) }
                )
            }
        }

        // This is the swipe path into changeTab; taps reach changeTab from the tab's onClick
        // instead.
        OnPageSwipe(pagerState, model, tabs) {
            changeTab(model, it, impressionState)
        }

        // On every resume, the title of the page currently shown is passed to the view model.
        OnLifecycleEvent(event = Lifecycle.Event.ON_RESUME) {
            model.onResume(tabs[pagerState.currentPage])
        }
        // The page count equals the trimmed tab list, so pages and tab titles share indices.
        HorizontalPager(
            count = tabs.size, state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) {
            ShowSelectedTabContent(
                screen = tabs[it],
                model,
                continueWatchingViewModel = continueWatchingViewModel,
                myListViewModel = myListViewModel,
                downloadsViewModel = downloadsViewModel,
                uiState = uiState,
                impressionState = impressionState
            ) {
                // The callback scrolls to page index 2, which is the Downloads tab in the full
                // three-tab list.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(2)
                }
            }
        }
    }
}
