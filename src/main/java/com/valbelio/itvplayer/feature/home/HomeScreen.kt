/*
 * Builds the app's home page in Compose, driven by HomeViewModel. HomeScreen forwards lifecycle
 * events to the view model, reports the onboarding event and collects the tooltip state, then
 * passes everything to HomeScreenContent. HomeScreenContent switches on the view model's UI state
 * to show content, loading or an error. In the content case, HomeContent builds the tile rows with
 * an optional World Cup banner, a kindred banner header and the hero carousel, adds the email
 * verification prompt or dialog, and TooltipComponent draws a search or new-and-next tooltip on
 * top. User actions go either to view model methods for tracking and state or to the navigation
 * callbacks the caller supplies.
 */
package com.valbelio.itvplayer.feature.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.WorldCup
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarousel
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltip
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.feature.home.verification.VerificationPrompt
import com.valbelio.itvplayer.tilefactory.TilesRows
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile

/**
 * Composable for displaying the Home of the app.
 */
@Composable
fun HomeScreen(
    onContentClick: (FeedResult) -> Unit,
    onOnboardingShown: () -> Unit,
    onDestinationClick: (DestinationType) -> Unit,
    onSearchClick: (String?) -> Unit,
    onItemSelected: (FeedResult) -> Unit,
    onRetry: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
    onTooltipShown: (TooltipType) -> Unit,
    onSettingsClick: () -> Unit = {},
) {
    // Each of the four lifecycle events is forwarded to the view model method with the matching
    // name, so start, pause, resume and stop reach it as they happen to the screen.
    OnLifecycleEvent(Lifecycle.Event.ON_START) { viewModel.onStart() }
    OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    OnLifecycleEvent(Lifecycle.Event.ON_STOP) { viewModel.onStop() }

    // The check runs in the composition body, so it is evaluated on every recomposition; when the
    // flag is set, the caller is told first and the event is then reported back to the view model
    // as consumed.
    if (viewModel.showOnboardingEvent) {
        onOnboardingShown()
        viewModel.onboardingEventConsumed()
    }

    // Both tooltip flows are collected as Compose state, so a new value from either one recomposes
    // the screen and reaches HomeScreenContent through the arguments below.
    val tooltipState by viewModel.tooltipState.collectAsState()
    val tooltipToShow by viewModel.tooltipToShow.collectAsState()

    Surface(modifier = Modifier.fillMaxSize()) {
        // Arguments are passed by position, so their order must match HomeScreenContent's
        // parameter list; for example, onContentClick is its second parameter.
        HomeScreenContent(
            viewModel,
            onContentClick,
            onDestinationClick,
            onSearchClick,
            onItemSelected,
            onRetry,
            tooltipState,
            onTooltipShown,
            onSettingsClick,
            tooltipToShow,
        )
    }
}

/**
 * Draws the kindred sponsorship banner at full width, picks the image for the current window and
 * reports impressions and clicks through the given callbacks.
 */
@Composable
fun KindredBanner(
    banner: KindredBanner,
    info: WindowInfo,
    onImpression: (List<String>) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A smartphone gets the mobile image, a landscape tablet gets the landscape image, and
    // anything else gets the portrait image. The elvis covers the whole when, so a null choice
    // returns and draws nothing. For example, a portrait tablet with no portrait image shows no
    // banner even if a mobile image exists.
    val mobileImage = when {
        info.isSmartphone -> banner.mobileImage
        info.isTablet() && info.isLandscape -> banner.tabletLandscapeImage
        else -> banner.tabletPortraitImage
    } ?: return

    // The height comes from the image's aspect ratio applied to the full width, so a ratio of 4 on
    // a 400 dp wide screen gives a 100 dp tall banner.
    ItvxImage(
        url = mobileImage.imageUrl,
        modifier =
        modifier
            .fillMaxWidth()
            .aspectRatio(mobileImage.aspectRatio)
            .impression(mobileImage) {
                // When the impression modifier reports the image as seen, all of the banner's
                // impression URLs are passed on together as one list.
                onImpression(banner.impressionUrls)
            }
            .clickable {
                onClick()
            },
        scale = ContentScale.FillWidth,
        contentDescription = banner.altText,
    )
}

/**
 * Preview with no-op callbacks; the view model comes from the default hiltViewModel argument and
 * settings clicks use the default empty lambda.
 */
@Preview
@Composable
fun PreviewHomeScreen() {
    HomeScreen(
        onContentClick = {},
        onOnboardingShown = {},
        onDestinationClick = {},
        onSearchClick = {},
        onItemSelected = {},
        onRetry = {},
        onTooltipShown = {},
    )
}

/**
 * A dismissable dialog asks the user to verify their email; both dismissing it and the primary
 * button run onDismiss, and there is no secondary button.
 */
@Composable
fun ShowEmailVerificationPopup(showTablet: Boolean, onDismiss: () -> Unit) {
    MessageDialog(
        dismissable = true,
        titleRes = R.string.verify_email_title,
        messageRes = R.string.verify_email_message,
        onDismiss = onDismiss,
        onPrimaryClick = onDismiss,
        secondaryLabelRes = null,
    )
}

/**
 * Draws the loaded home page: the tile rows with their header, the hero carousel and an optional
 * World Cup banner, followed by the email verification prompt or dialog when the view model calls
 * for them. Tile, tracking and tabbed-rail events from the rows go to view model methods, while
 * navigation goes to the callbacks.
 */
@Composable
fun HomeContent(
    viewModel: HomeViewModel,
    content: HomeViewModel.UiState.Content,
    onTileClick: (PreAdServedTile) -> Unit,
    onItemSelected: (FeedResult) -> Unit,
    onDestinationClick: (DestinationType) -> Unit,
    onSearchClick: (String?) -> Unit,
    onRetry: () -> Unit,
    onSettingsClick: () -> Unit,
    onTooltipShown: (FeedResult) -> Unit,
    onBackClick: () -> Unit,
    info: WindowInfo,
) {
    // The list state is remembered across recompositions, so the rows keep their scroll position
    // while the content updates.
    val state: LazyListState = rememberLazyListState()
    // The World Cup banner image and its TalkBack text come as a pair: both are null when the
    // feature is off, the live banner is used when something is live, and the non-live banner is
    // used otherwise.
    val pair: Pair<Int?, String?> = if (!content.isWCEnabled) {
        Pair(null, null)
    } else if (content.wcHasLive) {
        Pair(
            R.drawable.wc_banner_live,
            stringResource(id = R.string.talkback_wc_banner_live),
        )
    } else {
        Pair(
            R.drawable.wc_banner_no_live,
            stringResource(id = R.string.talkback_wc_banner_non_live),
        )
    }
    val drawableRes = pair.first
    val contentDescription = pair.second
    val tileRows = content.sections

    // onContentMapped ignores its argument and draws the hero carousel. The rows' onItemSelected
    // and onTipDismissed both go to onTooltipShown, which HomeScreenContent wires to the screen's
    // onContentClick, and onContentItemTrack does nothing. A World Cup banner click goes to the
    // view model first and then passes WorldCup on as the selected item.
    TilesRows(
        sections = tileRows,
        wcBannerImage = drawableRes,
        contentDescription = contentDescription,
        header = { HomeHeader(viewModel, content, info) },
        onContentMapped = { _ ->
            HomeContentBanner(viewModel, onItemSelected, content, info)
        },
        onDestinationClick = { onDestinationClick(it) },
        onSearchClick = onSearchClick,
        onSettingsClick = { onSettingsClick() },
        onErrorButtonClicked = onRetry,
        onImpression = { viewModel.advertisingBannerImpression(it) },
        onBackClicked = { onBackClick() },
        onExposureEvent = { viewModel.sendExposureEvent(it) },
        lazyListState = state,
        onTileClick = { tile ->
            onTileClick(tile)
        },
        onItemSelected = { onTooltipShown(it) },
        onTileImpression = { viewModel.trackTileImpression(it) },
        onContentItemTrack = { },
        onSearchShown = { railId, shown ->
            viewModel.onTabbedRailVisible(railId, shown)
        },
        onTabbedRailCollectionLoad = { position, page, data ->
            viewModel.onTabbedRailCollectionLoad(position, page, data)
        },
        onTipDismissed = { onTooltipShown(it) },
        onToggleContinueWatchingVisibility = { position, railId, tabId, tabTitle, tabIndex ->
            viewModel.onTabbedRailTabClick(position, railId, tabId, tabTitle, tabIndex)
        },
        onWcBannerClick = {
            viewModel.onBannerClick()
            onItemSelected(WorldCup)
        },
    )

    // The prompt sits in a top-aligned column drawn after the rows, and child profiles never see
    // it.
    if (viewModel.getVerifyEmailBannerShouldAsk() && !content.childProfile) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // On tablets the prompt keeps its own width and is centred; on other devices it spans
            // the full width.
            val modifier = when {
                info.isTablet() -> Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                else -> Modifier.fillMaxWidth()
            }
            // The prompt's action asks the view model to resend the verification email.
            VerificationPrompt(modifier) { viewModel.resendVerificationEmail() }
        }
        // This runs in the composition body right after the prompt is composed, so it is called on
        // every pass that draws the prompt.
        viewModel.setEmailVerificationShownToUser()
    }

    // The popup depends on its own view model flag, separate from the prompt's, and is also
    // withheld for child profiles; dismissing it calls closeVerificationMessage.
    if (viewModel.shouldShowVerificationMessage && !content.childProfile) {
        ShowEmailVerificationPopup(info.isTablet()) { viewModel.closeVerificationMessage() }
    }
}

/**
 * Draws the tooltip for the given state: the search tooltip points up at the search icon, the
 * new-and-next tooltip points down at its tab icon, and any other state draws nothing.
 */
@Composable
fun TooltipComponent(
    state: HomeViewModel.TooltipState,
    onTooltipShown: (TooltipType) -> Unit,
    onDismiss: () -> Unit,
    onSearchTipShown: (TooltipType) -> Unit,
    onNewAndNextTipShown: (TooltipType) -> Unit,
    onTooltipDisplayed: (TooltipType) -> Unit,
) {
    when (state) {
        is HomeViewModel.TooltipState.ShouldShowSearch -> {
            val type = TooltipType.SEARCH
            // onTooltipDisplayed is called in the composition body, so it runs on every
            // recomposition while this state stays in place, not only the first time.
            onTooltipDisplayed(type)
            // The size and popup offset place the tooltip box and the component offset places the
            // highlighted icon; closing the tooltip reports the search type to onSearchTipShown.
            ITVXTooltip(
                content = TooltipContent.SEARCH,
                anchorSize = state.size,
                anchorPosition = state.popupIntOffSet,
                highlightPosition = state.componentIntOffSet,
                onDismiss = { onSearchTipShown(type) },
                alignment = TooltipAlignment.END,
                arrowDirection = TooltipArrowDirection.UP,
                highlightContent = { SearchTooltipAnchor() },
                type = type,
            )
        }

        is HomeViewModel.TooltipState.ShouldShowNewAndNext -> {
            val type = TooltipType.NEW_AND_NEXT
            onTooltipDisplayed(type)
            // This follows the same pattern as search, but closing reports to
            // onNewAndNextTipShown, and the anchor receives the state so its icon can take the
            // state's bottom padding.
            ITVXTooltip(
                content = TooltipContent.NEW_AND_NEXT,
                anchorSize = state.size,
                anchorPosition = state.popupIntOffSet,
                highlightPosition = state.componentIntOffSet,
                onDismiss = { onNewAndNextTipShown(type) },
                alignment = TooltipAlignment.END,
                arrowDirection = TooltipArrowDirection.DOWN,
                highlightContent = { NewAndNextTooltipAnchor(state) },
                type = type,
            )
        }

        else -> Unit
    }
}

/**
 * The home page for the view model's state: the page with its tooltips, the loading spinner, or the
 * error with retry (and the downloads button when the state offers it).
 */
@Composable
fun HomeScreenContent(
    viewModel: HomeViewModel,
    onContentClick: (FeedResult) -> Unit,
    onDestinationClick: (DestinationType) -> Unit,
    onSearchClick: (String?) -> Unit,
    onItemSelected: (FeedResult) -> Unit,
    onRetry: () -> Unit,
    tooltipState: HomeViewModel.TooltipState,
    onTooltipShown: (TooltipType) -> Unit,
    onSettingsClick: () -> Unit,
    tooltipToShow: List<TooltipType>,
) {
    // The window info is read once here and shared by the content and error views, so both size
    // themselves for the same device.
    val info = rememberWindowInfo()
    // The UI state flow is collected inline, so each new state recomposes this branch into
    // content, a loading spinner or an error view.
    when (val uiState = viewModel.uiState.collectAsState().value) {
        is HomeViewModel.UiState.Content -> {
            // Tile clicks go straight to the view model's ad-served tile handler, the content's
            // onTooltipShown is the screen's onContentClick, and back clicks are ignored here.
            HomeContent(
                viewModel = viewModel,
                content = uiState,
                onTileClick = viewModel::onFetchAdServedTile,
                onItemSelected = onItemSelected,
                onDestinationClick = onDestinationClick,
                onSearchClick = onSearchClick,
                onRetry = onRetry,
                onSettingsClick = onSettingsClick,
                onTooltipShown = onContentClick,
                onBackClick = {},
                info = info,
            )
            // Only a tooltip not yet shown to the user is drawn.
            if (tooltipState !is HomeViewModel.TooltipState.ObtainingData) {
                // Closing either tooltip calls the view model's onTooltipCloseClick before the
                // caller's onTooltipShown, and each display goes to onTooltipView.
                TooltipComponent(
                    state = tooltipState,
                    onTooltipShown = onTooltipShown,
                    onDismiss = viewModel::resetTooltipState,
                    onSearchTipShown = { viewModel.onTooltipCloseClick(it); onTooltipShown(it) },
                    onNewAndNextTipShown = { viewModel.onTooltipCloseClick(it); onTooltipShown(it) },
                    onTooltipDisplayed = viewModel::onTooltipView,
                )
            }
        }
        is HomeViewModel.UiState.Loading -> LoadingView()
        is HomeViewModel.UiState.Error -> ErrorView(
            info = info,
            onTryAgain = onRetry,
            showGoToDownloads = uiState.showGoToDownloadsButton,
            onGoToDownloads = viewModel::goToDownloads,
        )
    }
}

/** The kindred banner above the page while the view model shows it. */
@Composable
fun HomeHeader(viewModel: HomeViewModel, content: HomeViewModel.UiState.Content, info: WindowInfo) {
    // The banner is drawn only when the content carries one and the view model's flag allows it;
    // impressions and clicks go to the view model's kindred banner handlers.
    val banner = content.kindredBanner
    if (banner != null && viewModel.shouldShowKindredBanner) {
        KindredBanner(
            banner = banner,
            info = info,
            onImpression = viewModel::onKindredBannerImpression,
            onClick = viewModel::onKindredBannerClick,
        )
    }
}

/** The hero carousel: each hero seen and clicked is tracked, and a click opens its content. */
@Composable
fun HomeContentBanner(
    viewModel: HomeViewModel,
    onItemSelected: (FeedResult) -> Unit,
    content: HomeViewModel.UiState.Content,
    info: WindowInfo,
) {
    // An empty hero list draws nothing. A click sends the hero's index and item to the view model
    // before opening its feed result, and a focused hero is reported through onHeroVisible.
    if (content.heroes.isNotEmpty()) {
        HeroCarousel(
            items = content.heroes,
            windowInfo = info,
            onItemClick = { index, item ->
                viewModel.sendHeroClickEvent(index, item)
                onItemSelected(item.feedResult)
            },
            onItemFocused = viewModel::onHeroVisible,
        )
    }
}

/** The search icon the search tooltip highlights. */
@Composable
fun SearchTooltipAnchor() {
    // The icon has a null content description, so accessibility services treat it as decorative
    // and do not announce it.
    Icon(painter = painterResource(R.drawable.ic_search), contentDescription = null)
}

/** The new-and-next tab icon the new-and-next tooltip highlights, at the spacing the tab bar gives it. */
@Composable
fun NewAndNextTooltipAnchor(state: HomeViewModel.TooltipState.ShouldShowNewAndNext) {
    // As with the search anchor, no content description is given, so this icon copy is not
    // announced.
    Icon(
        painter = painterResource(R.drawable.ic_itvx_new_and_next),
        contentDescription = null,
        modifier = Modifier.padding(bottom = state.iconBottomSpacing),
    )
}
