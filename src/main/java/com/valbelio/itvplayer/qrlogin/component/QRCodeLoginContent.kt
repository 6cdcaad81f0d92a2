/*
 * Shows the body of a TV sign-in screen that is driven by a QR code, picking one of three layouts
 * from the current UiState. QRCodeLoginContent is the only entry point here: it appends a
 * spacing_03 top padding to the caller's modifier and hands it to the matching state composable.
 * It turns the view model's click handlers into plain lambdas, so the state composables never
 * touch the model. Each layout is a full-width, centred column, and each one ends with a
 * spacing_08_5 bottom gap so the three states finish at the same spacing.
 */
package com.valbelio.itvplayer.qrlogin.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.loading.LottieLoader
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.functionalError
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.spacing_08_5
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.qrcodelogin.R
import com.valbelio.itvplayer.qrlogin.QRCodeLoginViewModel
import com.valbelio.itvplayer.qrlogin.UiState

/**
 * Maps each UiState to its layout and passes the matching QRCodeLoginViewModel methods as bound
 * method references, so taps go straight to the model.
 */
@Composable
fun QRCodeLoginContent(
    state: UiState,
    model: QRCodeLoginViewModel,
    modifier: Modifier = Modifier,
) {
    // Every branch applies the same top padding after the caller's modifier, so any padding the
    // caller sets adds to spacing_03 rather than replacing it.
    when (state) {
        UiState.Loading -> LoadingStateContent(modifier = modifier.padding(top = spacing_03))
        UiState.Success -> SuccessStateContent(
            onSuccessClick = model::onSuccessButtonClick,
            modifier = modifier.padding(top = spacing_03),
        )
        UiState.Error -> ErrorStateContent(
            onTryAgainClick = model::onTryAgainButtonClick,
            onCancelClick = model::onCancelButtonClick,
            modifier = modifier.padding(top = spacing_03),
        )
    }
}

/**
 * Keeps the same bold progress headline as the loading state, then adds an error message and two
 * actions below it.
 */
@Composable
fun ErrorStateContent(onTryAgainClick: () -> Unit, onCancelClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing_05)
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.signing_in_tv_progress),
            modifier = Modifier
                .padding(top = spacing_07),
            color = textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.bold(),
        )
        // Uses wider side padding (spacing_08) than the column's spacing_05, which narrows the
        // error text compared with the headline above it.
        Text(
            text = stringResource(R.string.signing_in_tv_error),
            modifier = Modifier
                .padding(start = spacing_08, top = spacing_07, end = spacing_08),
            color = functionalError,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
        // Kotlin's uppercase() does not depend on the device locale, so the try-again label is
        // capitalised the same way in every locale. The cancel label below is left as written in
        // the resource.
        ITVXButton(
            modifier = Modifier
                .padding(top = spacing_07)
                .fillMaxWidth(),
            text = stringResource(R.string.button_label_try_again).uppercase(),
            onClick = onTryAgainClick,
        )
        // The secondary button is the last child, so it carries the spacing_08_5 bottom gap that
        // closes this state.
        ITVXButton(
            modifier = Modifier
                .padding(top = spacing_04, bottom = spacing_08_5)
                .fillMaxWidth(),
            text = stringResource(R.string.button_label_cancel),
            type = ITVXButtonType.Secondary,
            onClick = onCancelClick,
        )
    }
}

/**
 * Shows only the progress headline and an animated loader, and offers no buttons while this state
 * lasts.
 */
@Composable
fun LoadingStateContent(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing_05),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.signing_in_tv_progress),
            modifier = Modifier
                .padding(top = spacing_07),
            color = textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.bold(),
        )
        // Has the same spacing_08_5 bottom gap as the last element in the other two states.
        LottieLoader(
            true,
            modifier = Modifier
                .padding(top = spacing_07, bottom = spacing_08_5),
        )
    }
}

/**
 * Uses spacing_08 side padding, which is wider than the spacing_05 used by the loading and error
 * columns.
 */
@Composable
fun SuccessStateContent(onSuccessClick: () -> Unit, modifier: Modifier, ) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing_08),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image. The top padding
        // sits inside the fixed 92.dp width.
        Image(
            painter = painterResource(id = R.drawable.qrlogin_tv),
            contentDescription = null,
            modifier = Modifier
                .width(92.dp)
                .padding(top = spacing_07),
        )
        Text(
            text = stringResource(R.string.signing_in_tv_success),
            modifier = Modifier
                .padding(top = spacing_07),
            color = textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.bold(),
        )
        // The OK action is the only way out of this state and calls back to the view model through
        // onSuccessClick.
        ITVXButton(
            modifier = Modifier
                .padding(top = spacing_07)
                .fillMaxWidth(),
            text = stringResource(R.string.button_label_ok),
            onClick = onSuccessClick,
        )
        // The footnote comes after the button and carries the closing bottom gap, in secondary
        // text colour.
        Text(
            text = stringResource(R.string.signing_in_tv_footnote),
            modifier = Modifier
                .padding(top = spacing_07, bottom = spacing_08_5),
            color = textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}
