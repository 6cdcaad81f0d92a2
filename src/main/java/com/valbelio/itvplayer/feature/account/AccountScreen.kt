/*
 * Builds the account screen: a toolbar with a back button over a scrolling column with a greeting,
 * a signed-in message, a privacy link, a sign-out button, a divider and a remove-account section.
 * AccountScreen reads the user and the privacy URL from AccountViewModel and uses WindowInfo to
 * choose between phone and tablet layouts. Each click is passed both to a view-model tracking
 * method and to a navigation callback from the caller. Every element gets its bottom spacing from
 * addBottomPadding, which picks the phone or tablet value from the same flag.
 */
package com.valbelio.itvplayer.feature.account

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.theme.spacing02
import com.valbelio.itvplayer.core.ui.theme.spacing04
import com.valbelio.itvplayer.core.ui.theme.spacing05
import com.valbelio.itvplayer.core.ui.theme.spacing05_5
import com.valbelio.itvplayer.core.ui.theme.spacing06
import com.valbelio.itvplayer.core.ui.theme.spacing07
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

/**
 * Renders the whole screen. The tablet flag is computed once and passed down, so every child uses
 * the same phone or tablet spacing, text style and button width.
 */
@Composable
internal fun AccountScreen(
    model: AccountViewModel = hiltViewModel(),
    info: WindowInfo,
    onBackClick: () -> Unit,
    onSignOutClick: () -> Unit,
    onRemoveAccountClick: () -> Unit
) {
    val user = model.user
    val state = rememberScrollState()
    val isTablet = info.isTablet()
    // Destructures into horizontal and vertical padding for the scrolling column: spacing05 and
    // spacing02 on phones, spacing07 and spacing06 on tablets.
    val (padding, buttonPadding) = when (isTablet) {
        false -> Pair(spacing05, spacing02)
        else -> Pair(spacing07, spacing06)
    }

    // Sends the screen-opened event for the ON_CREATE lifecycle event instead of on every
    // recomposition.
    OnLifecycleEvent(
        event = Lifecycle.Event.ON_CREATE,
        onEvent = model::sendScreenOpenedEvent
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // The toolbar sits outside the scrolling column, so it stays in place while the content
        // scrolls.
        ITVXCenteredToolbar(
            title = stringResource(id = R.string.account_screen_title),
            navigationIcon = R.drawable.ic_itvx_back_button,
            backgroundColor = Color.Transparent,
            showTitle = true,
            onNavigationClick = {
                model.trackCloseClick()
                onBackClick()
            }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(state)
                .padding(
                    horizontal = padding,
                    vertical = buttonPadding
                )
        ) {
            AccountMessage(
                firstName = user?.firstName.orEmpty(),
                privacyLink = model.privacyAndCookiesUrl.replace("https://", "").substringBefore('?'),
                isTablet = isTablet
            )
            // Bottom padding comes first, then fillMaxWidth only on phones, so on tablets the
            // button keeps its natural width.
            val buttonModifier = Modifier
                .addBottomPadding(isTablet, spacing06, spacing07)
                .let { if (!isTablet) it.fillMaxWidth() else it }
            ITVXButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.button_label_sign_out),
                onClick = {
                    model.onSignOutClick(onSignOutClick)
                }
            )
            Divider(
                color = MaterialTheme.colors.onSurface,
                thickness = 1.dp,
                modifier = Modifier.addBottomPadding(isTablet, spacing06, spacing07)
            )
            RemoveAccount(isTablet)
            // Only this button allows two lines, because its label can be longer than the sign-out
            // label.
            ITVXButton(
                modifier = if (!isTablet) Modifier.fillMaxWidth() else Modifier,
                text = stringResource(id = R.string.button_label_remove_my_account),
                maxLines = 2,
                onClick = {
                    onRemoveAccountClick()
                    model.sendRemoveAccountClickEvent()
                }
            )
        }
    }
}

/**
 * Shows the heading text above the remove-account button, with spacing05 below it on phones and
 * spacing06 on tablets.
 */
@Composable
fun RemoveAccount(isTablet: Boolean) {
    Text(
        text = stringResource(id = R.string.remove_itvx_account_text),
        style = MaterialTheme.typography.h4.copy(color = textPrimary),
        modifier = Modifier.addBottomPadding(isTablet, spacing05, spacing06)
    )
}

/**
 * Shows the greeting, the signed-in message and the privacy text. The two body texts use subtitle1
 * on tablets and subtitle2 on phones.
 */
@Composable
fun AccountMessage(
    firstName: String,
    privacyLink: String,
    isTablet: Boolean
) {
    val context = LocalContext.current
    Text(
        text = stringResource(id = R.string.account_screen_greetings, firstName),
        style = MaterialTheme.typography.h4.copy(color = textPrimary),
        modifier = Modifier.addBottomPadding(isTablet, spacing04, spacing05_5)
    )

    val textStyle = when (isTablet) {
        true -> MaterialTheme.typography.subtitle1
        else -> MaterialTheme.typography.subtitle2
    }
    Text(
        text = stringResource(id = R.string.account_screen_currently_signed_in, firstName),
        style = textStyle,
        color = textSecondary,
        modifier = Modifier.addBottomPadding(isTablet, spacing04, spacing05_5)
    )
    val linkStyle = TextLinkStyles(SpanStyle(color = textInteractive))
    val linkListener = remember(context) {
        LinkInteractionListener {
        }
    }
    // Joins the secondary-coloured info text and a space with the privacy text, which becomes a
    // clickable span styled with textInteractive.
    val link = buildAnnotatedString {
        withStyle(style = SpanStyle(color = textSecondary)) {
            append(stringResource(id = R.string.account_screen_info_text))
            append(" ")
        }
        withLink(LinkAnnotation.Clickable(tag = "link", styles = linkStyle, linkInteractionListener = linkListener)) {
            append(privacyLink)
        }
    }
    Text(
        text = link,
        style = textStyle,
        modifier = Modifier.addBottomPadding(isTablet, spacing05, spacing06)
    )
}

/**
 * Adds bottom padding and returns the extended chain. For example, (true, spacing05, spacing06)
 * adds spacing06.
 */
fun Modifier.addBottomPadding(isTablet: Boolean, mobilePadding: Dp, tabletPadding: Dp): Modifier {
    return if (isTablet) {
        this.padding(bottom = tabletPadding)
    } else {
        this.padding(bottom = mobilePadding)
    }
}

/**
 * The preview gets its view model from hiltViewModel and its window size from rememberWindowInfo,
 * and passes empty lambdas for the three callbacks.
 */
@Preview
@Composable
fun PreviewAccountScreen() {
    val info = rememberWindowInfo()
    val model = hiltViewModel<AccountViewModel>()
    AccountScreen(
        model = model,
        info = info,
        onBackClick = {},
        onSignOutClick = {},
        onRemoveAccountClick = {}
    )
}
