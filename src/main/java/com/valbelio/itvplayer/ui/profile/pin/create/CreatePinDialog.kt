/*
 * Builds the prompt for creating a PIN and the dialog pieces that profile dialogs share.
 * CreatePinDialog routes system back to onBack, sends an opened event to the PinViewModel when the
 * lifecycle owner is created, then draws SetPinAdvisory on the profile background using the view
 * model's pre-profiles PIN flag. SetPinAdvisory places SetPinAdvisoryContent inside DialogStyling,
 * a scrollable card kept clear of the system bars and keyboard. DialogButtons, DialogText and
 * DialogTitle render string resources with the styles defined here.
 */
package com.valbelio.itvplayer.ui.profile.pin.create

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING
import com.valbelio.itvplayer.ui.profile.theme.profileBackgroundPrimary
import unnamed.SetPinAdvisoryContent

@Composable
fun CreatePinDialog(
    modifier: Modifier,
    viewModel: PinViewModel,
    info: WindowInfo,
    onBack: () -> Unit,
    onComplete: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // With enabled fixed to true, every system back press reaches onBack for as long as this
    // dialog is composed.
    BackHandler(enabled = true, onBack = onBack)

    // The prompt's opening is tracked each time the owner is created.
    ProfileLifeCycleObserver(
        lifecycleOwner = lifecycleOwner,
        onCreate = viewModel::sendScreenOpenedEventForCreatePinDialog,
    )

    ProfileBackground(modifier = modifier) {
        // Loading and error are fixed to false here, and dismissing does nothing; the forgot
        // action reuses onBack, and creating a PIN calls onComplete.
        SetPinAdvisory(
            showLoading = false,
            showError = false,
            hasPin = viewModel.uiState.hasPreProfilesPin,
            onForgot = onBack,
            onDismiss = {},
            onCreatePin = onComplete,
        )
    }
}

/**
 * These are composable lambdas because MaterialTheme.typography can only be read during
 * composition, so call sites invoke them as dialogTitleTextStyle().
 */
val dialogTitleTextStyle: @Composable () -> TextStyle = @Composable {
    MaterialTheme.typography.h5.copy(
        fontWeight = FontWeight.Normal,
    )
}

val dialogBodyTextStyle: @Composable () -> TextStyle = @Composable {
    MaterialTheme.typography.body1.copy(
        fontWeight = FontWeight.Normal,
    )
}

@Composable
fun DialogButtons(
    @StringRes primaryButtonLabel: Int,
    @StringRes secondaryButtonLabel: Int? = null,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit = {},
) {
    // Both button labels are looked up from resources and then uppercased, so they show in
    // capitals whatever the case of the resource.
    val modifier = Modifier.fillMaxWidth()
    ITVXButton(
        modifier = modifier,
        text = stringResource(id = primaryButtonLabel).uppercase(),
        onClick = onPrimaryButtonClicked,
    )

    // The secondary button appears only when a label id is given, sitting spacing_04 below the
    // primary one; without a label its click handler is never used.
    if (secondaryButtonLabel != null) {
        ITVXButton(
            modifier = Modifier
                .padding(
                    top = spacing_04,
                )
                .fillMaxWidth(),
            text = stringResource(id = secondaryButtonLabel).uppercase(),
            type = ITVXButtonType.Secondary,
            onClick = onSecondaryButtonClicked,
        )
    }
}

@Composable
fun DialogStyling(
    modifier: Modifier = Modifier,
    fillWidth: Boolean,
    compact: Boolean,
    elevation: Dp = 8.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The inset modifiers come first so the card stays inside the status bar, navigation bar and
    // keyboard areas; verticalScroll lets content taller than that space scroll, and the 20.dp
    // padding falls inside the scrolling region.
    Card(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .wrapContentSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = profileBackgroundPrimary,
        elevation = elevation,
    ) {
        // The passed modifier styles the inner content, not the card itself
        Column(
            modifier = modifier,
        ) {
            content()
        }
    }
}

@Composable
fun DialogText(
    modifier: Modifier,
    @StringRes textResId: Int,
    style: TextStyle = dialogBodyTextStyle(),
) {
    // The modifier has no default, so each caller must supply one; the style defaults to the body
    // style.
    Text(
        modifier = modifier,
        text = stringResource(id = textResId),
        style = style,
    )
}

@Composable
fun DialogTitle(
    @StringRes titleResId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = dialogTitleTextStyle(),
) {
    Text(
        modifier = modifier,
        text = stringResource(id = titleResId),
        style = style,
    )
}

@Composable
fun SetPinAdvisory(
    showLoading: Boolean,
    showError: Boolean,
    hasPin: Boolean,
    onForgot: () -> Unit,
    onDismiss: () -> Unit,
    onCreatePin: () -> Unit,
) {
    // These paddings apply to the inner Column rather than the card, and zero elevation drops the
    // card's shadow.
    DialogStyling(
        modifier = Modifier.padding(
            horizontal = PROFILE_DIALOG_SPACING,
            vertical = spacing_07,
        ),
        fillWidth = showLoading,
        compact = showError,
        elevation = 0.dp,
    ) {
        // this is the ColumnScope that DialogStyling provides, so the advisory content lays out
        // inside the card's Column.
        SetPinAdvisoryContent(hasPin, onCreatePin, onDismiss, onForgot)(this)
    }
}
