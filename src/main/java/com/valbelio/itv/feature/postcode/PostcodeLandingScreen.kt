/*
 * Renders a postcode landing screen in Compose, backed by a Hilt-provided view model whose uiState
 * controls the loading view, the current postcode box, the privacy and cookies line and the action
 * buttons. PostcodeLandingRoute launches PostcodeLandingEffect when showHeader or skipCheck
 * changes, then passes the state and the view model callbacks into PostcodeLandingScreen. On each
 * composition the screen takes the first queued event and hands it to HandleEvents, which turns it
 * into a navigation callback, a dialog or a browser launch and reports its type through onEvent.
 * showHeader chooses between a toolbar and an in-page header, and it also decides which buttons
 * appear.
 */
package com.valbelio.itv.feature.postcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itv.feature.postcode.PostcodeLandingViewModel.PostcodeLandingEvent
import com.valbelio.itv.feature.postcode.PostcodeLandingViewModel.PostcodeLandingUiState
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_08_5
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.core.ui.utils.ClickableTag
import com.valbelio.itvplayer.postcode.R
import unnamed.PrivacyLinkListener

// Composable between navigation graph and pure UI
@Composable
internal fun PostcodeLandingRoute(
    info: WindowInfo,
    model: PostcodeLandingViewModel = hiltViewModel(),
    showHeader: Boolean,
    skipCheck: () -> Boolean,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
    onBack: () -> Unit,
    onLoggedOut: () -> Unit
) {
    // The effect restarts whenever either key changes, and that includes being handed a different
    // skipCheck lambda instance, not only a different showHeader value.
    LaunchedEffect(showHeader, skipCheck) {
        PostcodeLandingEffect(model, showHeader, skipCheck)
    }
    Scaffold(topBar = { PostcodeLandingTopBar(showHeader, model, onBack) }) {
        val state = model.uiState
        // The view model functions are passed as method references, so eventProcessed receives
        // every acknowledgement and setEvent handles the main button. onAction is left at its
        // default and does nothing here.
        PostcodeLandingScreen(
            info = info,
            state = state,
            showHeader = showHeader,
            onEvent = model::eventProcessed,
            onChangePostcode = onContinue,
            onSkipPostcodeCheck = onSkip,
            onUserLoggedOut = onLoggedOut,
            onButtonClick = model::setEvent,
            onThisIsCorrect = model::dismissWithValue
        )
    }
}

/**
 * Apart from the remembered scroll position, this composable keeps no state of its own; everything
 * it shows comes from state, and every action goes out through the callbacks.
 */
@Composable
fun PostcodeLandingScreen(
    modifier: Modifier = Modifier,
    info: WindowInfo,
    state: PostcodeLandingUiState,
    showHeader: Boolean,
    onEvent: (PostcodeLandingEvent.EventType) -> Unit = {},
    onChangePostcode: () -> Unit = {},
    onSkipPostcodeCheck: () -> Unit = {},
    onAction: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onThisIsCorrect: () -> Unit = {},
    onUserLoggedOut: () -> Unit = {},
) {
    val scrollState = rememberScrollState()

    // Only the head of the events list is handled in a composition, and later events wait behind
    // it. When the list is empty, nothing happens.
    state.events.firstOrNull()?.let { event ->
        HandleEvents(
            info,
            event,
            showHeader,
            onEvent,
            onChangePostcode,
            onSkipPostcodeCheck,
            onUserLoggedOut
        )
    }
    // remember is keyed on the WindowInfo fields and showHeader used, so dimensions and strategy
    // are recomputed when the window size, orientation, layout or header choice changes.
    val dimensions by remember(info.screenWidthInfo, info.isLandscape()) { mutableStateOf(postcodeDimensionDecider(info.screenWidthInfo, info.isLandscape())) }
    val strategy by remember(info.screenLayout, showHeader) { mutableStateOf(getPostcodeLandingStrategy(info.screenLayout, showHeader)) }
    // While loading, the spinner replaces all of the content, but the event handling above still
    // runs.
    if(state.isLoading) LoadingView()
    else Box(contentAlignment = Alignment.TopStart) {
        // On tablets the column is narrowed to dimensions.contentWidth and centred inside the Box.
        // The padding is applied after verticalScroll, so it sits inside the scrolling area and
        // moves with the content.
        Column(
            modifier = modifier
                .then(
                    if (info.isTablet) Modifier
                        .width(dimensions.contentWidth)
                        .align(Alignment.TopCenter)
                    else Modifier
                )
                .verticalScroll(scrollState)
                .padding(
                    start = strategy.screenStartPadding,
                    top = strategy.screenTopPadding,
                    end = strategy.screenEndPadding,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The in-page title is only drawn when there is no toolbar, because the toolbar
            // already shows the same title.
            if (!showHeader) Header(strategy)
            Column(
                verticalArrangement = Arrangement.spacedBy(strategy.contentVerticalSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // When showHeader is true the box is always shown, even with an empty postcode.
                // Otherwise it only appears once a postcode exists.
                if (state.postcode.isNotEmpty() || showHeader)
                    CurrentPostcodeBox(state.postcode, state.isValid, state.error)
                PrivacyAndCookieInformation(Modifier.fillMaxWidth(), info, showHeader)
                // When state.error is set, no buttons are rendered at all.
                if (!state.error) BottomButtons(
                    showHeader,
                    state.postcode.isNotEmpty(),
                    state.isValid,
                    onButtonClick,
                    onThisIsCorrect
                )
            }
        }
    }
}

@Composable
fun BottomButtons(
    showHeader: Boolean,
    hasPostcode: Boolean,
    isValid: Boolean,
    onClick: () -> Unit,
    onThisIsCorrect: () -> Unit
) {
    // The label reads as change when a postcode exists and as add when the postcode string is
    // empty.
    val text = stringResource(
        if (hasPostcode)
            R.string.postcode_landing_change_postcode_button_text
        else
            R.string.postcode_landing_add_postcode_button_text
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing_05),
        horizontalAlignment = Alignment.Start
    ) {
        ITVXButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = spacing_08_5),
            text = text,
            onClick = onClick
        )
        // The confirm button needs a valid postcode and no toolbar. For example, with showHeader
        // false and a valid postcode there are two buttons; the same state with showHeader true
        // gives only one.
        if (isValid && hasPostcode && !showHeader) ITVXButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = spacing_08_5),
            text = stringResource(R.string.postcode_landing_this_is_correct_button_text),
            type = ITVXButtonType.Secondary,
            onClick = onThisIsCorrect
        )
    }
}

@Composable
fun HandleEvents(
    info: WindowInfo,
    event: PostcodeLandingEvent,
    showHeader: Boolean,
    onEvent: (PostcodeLandingEvent.EventType) -> Unit,
    onChangePostcode: () -> Unit,
    onSkipPostcodeCheck: () -> Unit,
    onUserLoggedOut: () -> Unit
) {
    // Each branch runs during composition, so the callbacks fire as soon as the event reaches the
    // head of the list.
    when(event) {
        is PostcodeLandingEvent.SkipPostcodeCheck -> {
            // When showHeader is true, SkipPostcodeCheck causes no navigation, but it is still
            // acknowledged below. This matches PostcodeLandingEffect, which only queues the event
            // when showHeader is false.
            if (!showHeader) onSkipPostcodeCheck()
        }
        is PostcodeLandingEvent.PostcodeUpdateFailure ->
            MessageDialog(
                dismissable = info.isTablet,
                titleRes = event.titleId,
                messageRes = event.descriptionId,
                primaryLabelRes = R.string.button_label_try_again,
                onPrimaryClick = {
                    onEvent(event.type)
                },
                secondaryLabelRes = R.string.postcode_edit_add_later_button_text,
                onSecondaryClick = {
                    onSkipPostcodeCheck()
                }
            )
        is PostcodeLandingEvent.ChangePostcode -> onChangePostcode()
        is PostcodeLandingEvent.UserLoggedOut -> onUserLoggedOut()
        is PostcodeLandingEvent.OpenExternalLink -> NavigationUtils.openInAppBrowser(LocalContext.current, event.url)
    }
    // A failure is only reported as processed once the user picks a dialog button
    if (event !is PostcodeLandingEvent.PostcodeUpdateFailure)
        // Each event except a failure is acknowledged straight after its action. Without this, the
        // event would stay first in the list and its action would fire again on every
        // recomposition.
        onEvent(event.type)
}

@Composable
fun Header(strategy: PostcodeLandingStrategy) {
    // The title and subtitle are centred, and their spacing and bottom gap come from the strategy
    // chosen by the caller.
    Column(
        modifier = Modifier.padding(bottom = strategy.headerBottomPadding),
        verticalArrangement = Arrangement.spacedBy(strategy.headerVerticalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.postcode_landing_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h4.copy(color = textPrimary),
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.postcode_subtitle),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body2.copy(color = textSecondary),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun PrivacyAndCookieInformation(modifier: Modifier, info: WindowInfo, showHeader: Boolean) {
    val context = LocalContext.current
    // The prefix wording depends on showHeader, so there is a separate text for the case where the
    // toolbar is shown.
    val prefixText =
        if (showHeader) stringResource(R.string.postcode_landing_privacy_and_cookies_prefix_for_settings)
        else stringResource(R.string.postcode_landing_privacy_and_cookies_prefix)
    val linkText = stringResource(R.string.postcode_landing_privacy_and_cookies_link)
    val linkTalkback = stringResource(R.string.postcode_landing_privacy_and_cookies_link_talkback)
    val fullStopText = stringResource(R.string.postcode_landing_privacy_and_cookies_full_stop)
    // The listener is remembered per context, so recompositions reuse the same instance instead of
    // building a new one each time.
    val listener = remember(context) { PrivacyLinkListener(context) }

    // The text is built as prefix, a space, the link and the full stop. Only the link span carries
    // the clickable annotation tagged with ClickableTag.PRIVACY_AND_COOKIES.tagName, and only that
    // span gets the interactive colour.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = textSecondary)) {
            append(prefixText)
        }
        append(" ")
        withLink(
            LinkAnnotation.Clickable(
                ClickableTag.PRIVACY_AND_COOKIES.tagName,
                styles = TextLinkStyles(
                    SpanStyle(color = textInteractive)
                ),
                linkInteractionListener = listener
            )
        ) {
            append(linkText)
        }
        withStyle(SpanStyle(color = textSecondary)) {
            append(fullStopText)
        }
    }

    // Screen readers get a spoken-friendly wording for the link
    val contentDescription =
        annotatedString.text.replace(
            oldValue = linkText,
            newValue = linkTalkback,
            ignoreCase = false
        )

    Text(
        text = annotatedString,
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // This description replaces what screen readers announce for the text. Because
                // replace swaps every case-sensitive match, a prefix containing the link words
                // would be changed as well. For example, prefix "See our", link "privacy policy"
                // and talkback "privacy policy link" are read as "See our privacy policy link"
                // followed by the full stop text.
                this.contentDescription = contentDescription
            },
        style = MaterialTheme.typography.body3(info.screenWidthInfo)
            .copy(textAlign = TextAlign.Center)
    )
}

/**
 * Back from a saved edit: the new postcode is read again and the postcode check is skipped, so the
 * journey goes on (from settings the screen stays and shows the new postcode).
 */
internal suspend fun PostcodeLandingEffect(
    model: PostcodeLandingViewModel,
    showHeader: Boolean,
    skipCheck: () -> Boolean
) {
    // skipCheck is read once for each launch of the effect. If it returns false, nothing is
    // reloaded or queued.
    if (skipCheck()) {
        model.loadPostcode()
        if (!showHeader) {
            // The event is appended to the end of the list, so it is handled after any events
            // already queued, because the screen only handles the head.
            model.uiState = model.uiState.copy(events = model.uiState.events + PostcodeLandingEvent.SkipPostcodeCheck())
        }
    }
}

/** Opened from settings, the screen has a toolbar with its title and a back button. */
@Composable
internal fun PostcodeLandingTopBar(showHeader: Boolean, model: PostcodeLandingViewModel, onBack: () -> Unit) {
    // When showHeader is false, the Scaffold's top bar slot stays empty and the in-page Header
    // shows the title instead.
    if (showHeader) {
        ITVXCenteredToolbar(
            navigationIcon = R.drawable.ic_itvx_back_button,
            onNavigationClick = onBack,
            showTitle = true,
            title = stringResource(R.string.postcode_landing_title),
        )
    }
}
