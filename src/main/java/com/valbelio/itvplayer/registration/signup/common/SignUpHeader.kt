/*
 * Builds the header for the sign-up steps: a centered toolbar whose navigation icon calls onBack,
 * stacked above a brand-styled progress bar. SignUpHeader and EnterPasswordHeader differ only in
 * the icon and its accessibility label (close versus back). Both read progressPercentage from the
 * SignUpHeaderProgress they are given and pass it, with the wide flag, to HeaderProgressBar, which
 * chooses between a capped width and side padding.
 */
package com.valbelio.itvplayer.registration.signup.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.registration.R

@Composable
fun SignUpHeader(progress: SignUpHeaderProgress, onBack: () -> Unit, wide: Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ITVXCenteredToolbar(
            navigationIcon = R.drawable.ic_itvx_registration_close,
            navIconContentDescription = stringResource(id = R.string.button_label_close),
            onNavigationClick = onBack
        )
        // The fraction shown comes straight from the progress value, so changing a step's
        // percentage changes the bar on every screen that passes that step.
        HeaderProgressBar(progress.progressPercentage, wide)
    }
}

/**
 * Renders the close-icon header at the email step in the narrow layout, inside ItvTheme so that
 * theme values resolve in the preview.
 */
@DevicePreviews
@Composable
fun PreviewSignUpHeader() {
    ItvTheme {
        SignUpHeader(
            progress = SignUpHeaderProgress.HEADER_EMAIL_PROGRESS_STEP,
            onBack = {},
            wide = false
        )
    }
}

@Composable
fun EnterPasswordHeader(progress: SignUpHeaderProgress, onBack: () -> Unit, wide: Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back arrow and the talkback back label replace the close icon used by SignUpHeader,
        // and onBack is still the only action.
        ITVXCenteredToolbar(
            modifier = Modifier,
            navigationIcon = R.drawable.ic_itvx_back_button,
            navIconContentDescription = stringResource(id = R.string.talkback_action_back),
            onNavigationClick = onBack
        )
        HeaderProgressBar(progress.progressPercentage, wide)
    }
}

@Composable
fun HeaderProgressBar(progress: Float, large: Boolean) {
    // Large layouts cap the bar width; otherwise it gets horizontal padding
    val modifier =
       if (large) Modifier.widthIn(min = 0.dp, max = 500.dp)
       else Modifier.padding(horizontal = spacing_06)

    // Vertical padding is added after the width choice, so both layouts get spacing_05 above and
    // below the bar.
    ProgressBar(
        modifier = modifier.padding(vertical = spacing_05),
        progress = progress,
        type = ProgressBarType.Brand
    )
}
