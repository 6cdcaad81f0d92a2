/*
 * Renders the network login screen: a title block, the login code, an error line when the state is
 * an error, two buttons and a subscript, all in one column. A loading overlay is stacked over that
 * column whenever the state reports loading. The title block's measured height is stored in local
 * state and passed to the overlay so the loader sits where the code is drawn. Button clicks go
 * straight to the two lambdas passed in; this file keeps no state of its own apart from that
 * measured height.
 */
package com.valbelio.itvplayer.networklogin.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LottieLoader
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.functionalError
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.networklogin.ErrorType
import com.valbelio.itvplayer.networklogin.NetworkLoginDimension
import com.valbelio.itvplayer.networklogin.R
import com.valbelio.itvplayer.networklogin.UiState
import com.valbelio.itvplayer.networklogin.isLoading
import com.valbelio.itvplayer.networklogin.rememberNetworkLoginDimension

/**
 * The default network login UI: title, code, optional error text, buttons and,
 * while loading, an overlay with a loader.
 *
 * @param info The window info used to compute the dimensions.
 * @param state The state of the NetworkLogin component.
 * @param code The code shown to the user.
 * @param onPrimaryClick The lambda that will be run when the primary button is clicked.
 * @param onDismiss The lambda that will be run when the dismiss button is clicked.
 */
@Composable
fun NetworkLoginDefaultContent(
    info: WindowInfo = rememberWindowInfo(),
    state: UiState,
    code: String,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val density = LocalDensity.current
    val dimension = rememberNetworkLoginDimension(info)
    // Holds the title block's height in dp. It stays 0.dp until the first layout pass reports a
    // size, so on the first frame the loader is placed at the top of the content padding.
    val spaceFromTopToCode = remember { mutableStateOf(0.dp) }
    // The Box stacks children in order, so the overlay drawn after the Column covers it.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.primary)
                .then(dimension.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TitleAndSubtitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // The layout size is in pixels, so it is converted with the current
                        // density before being stored. The height includes the block's trailing
                        // spacer, so the stored value is the distance from the column's padded top
                        // to the code text.
                        with(density) { spaceFromTopToCode.value = it.size.height.toDp() }
                    }
            )

            // While loading, alpha 0 hides the code but keeps its space in the layout. Nothing
            // below it moves, and the loader can take its place.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (state.isLoading()) 0f else 1f),
                text = code,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1.copy(
                    color = textInteractive,
                    letterSpacing = 12.sp
                )
            )

            // Only the Error state has a type to show; other states add nothing here.
            if (state is UiState.Error) {
                ErrorText(errorType = state.type)
            }

            BottomButtons(
                dimension = dimension,
                state = state,
                onPrimaryClick = onPrimaryClick,
                onDismiss = onDismiss
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.network_login_default_subscript),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
                    .copy(color = textSecondary)
            )
        }
        // Both the scrim and the loader are drawn only while the state reports loading, and
        // removed otherwise.
        if (state.isLoading()) {
            LoadingBox(
                dimension = dimension,
                topPadding = spaceFromTopToCode.value
            )
        }
    }
}

@Composable
private fun BottomButtons(
    dimension: NetworkLoginDimension,
    state: UiState,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Gives the error state a retry label, while every other state, including loading, gets the
    // confirm label.
    val text = when (state) {
        is UiState.Error -> R.string.network_login_try_again
        else -> R.string.network_login_confirm
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing_07),
        verticalArrangement = Arrangement.spacedBy(spacing_04),
        horizontalAlignment = Alignment.Start
    ) {
        // Both buttons share the same minimum height from the dimension object, and their labels
        // are upper-cased with the current locale's rules.
        ITVXButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimension.buttonMinHeight),
            text = stringResource(text).toUpperCase(Locale.current),
            onClick = onPrimaryClick
        )
        ITVXButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimension.buttonMinHeight),
            text = stringResource(R.string.network_login_cancel).toUpperCase(Locale.current),
            type = ITVXButtonType.Secondary,
            onClick = onDismiss
        )
    }
}

@Composable
private fun ErrorText(
    errorType: ErrorType
) {
    // This when is used as an expression, so it must cover every ErrorType case. Adding a case
    // without a string here stops the build.
    val text = when (errorType) {
        ErrorType.NETWORK -> R.string.network_login_network_error
        ErrorType.API -> R.string.network_login_api_error
    }
    // Separates the error text from the code above it.
    Spacer(modifier = Modifier.height(spacing_05_5))
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(text),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1.copy(color = functionalError)
    )
}

/**
 * Declared on BoxScope so matchParentSize can size the scrim to the enclosing Box, not to the
 * screen.
 */
@Composable
private fun BoxScope.LoadingBox(
    dimension: NetworkLoginDimension,
    topPadding: Dp
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The half-transparent scrim takes all clicks with a no-op handler and no indication. Taps
    // therefore never reach the buttons underneath while loading, and no ripple shows.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(color = MaterialTheme.colors.primary.copy(alpha = 0.5f))
            .clickable(interactionSource = interactionSource, indication = null) { /*no-op*/ }
    )
    // The loader box's top padding is the title height, followed by the same content padding as
    // the Column, so both offsets match the code's position. For example, a 120dp title with 24dp
    // of top content padding puts the loader at 144dp, where the code text begins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .then(dimension.contentPadding),
        contentAlignment = Alignment.TopCenter
    ) {
        LottieLoader(visible = true)
    }
}

@Composable
private fun TitleAndSubtitle(modifier: Modifier) {
    // The modifier from the caller carries the size listener, so the whole column, including both
    // spacers, is what gets measured.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.network_login_default_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
                .copy(color = textPrimary)
                .bold()
        )

        Spacer(modifier = Modifier.height(spacing_04))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.network_login_default_subtitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
                .copy(color = textSecondary)
        )
        // This trailing gap is counted in the measured height, so changing it also moves the
        // loader.
        Spacer(modifier = Modifier.height(spacing_06))
    }
}
