/*
 * Builds the kid-profile name entry screen in Compose: a heading, a single-line text field and a
 * back/create button row drawn over the profile background. The screen reads the view model's ui
 * state and renders only the first pending event through HandleEvents. In every event branch the
 * model's handleEvent is called with the event's uniqueId, either right after navigating or when
 * the dialog's primary button is clicked. Lifecycle resume and pause flip a local keyboard flag,
 * and a LaunchedEffect keyed on that flag requests focus for the field when the ui state asks for
 * the keyboard. Pressing create sends the field's current text to the model as an
 * OnCreateKidProfile action.
 */
package com.valbelio.itvplayer.ui.profile.kidname

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.TextEntryScreenWeights
import com.valbelio.itvplayer.ui.profile.kidname.KidNameViewModel.KidsProfileEvent
import com.valbelio.itvplayer.ui.profile.textEntryScreenDimensionsDecider
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hosts the whole kid-name page; the caller supplies navigation callbacks, and the model decides
 * through events when to call onCreatePin or onWhoIsWatching.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KidNameScreen(
    model: KidNameViewModel,
    modifier: Modifier,
    info: WindowInfo,
    onBack: () -> Unit,
    onCreatePin: () -> Unit,
    onWhoIsWatching: () -> Unit,
) {

    // Page State
    val uiState = model.uiState
    // TextFieldValue.Saver keeps both the text and the cursor/selection across configuration
    // changes and saved-state restore; the pair is destructured into the current value and its
    // setter.
    val (currentValue, setCurrentValue) = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    // Plain remember, so this starts as false again after recreation; it serves only as the key
    // that restarts the focus effect below.
    val showKeyboard = remember { mutableStateOf(false) }

    // Handle lifecycle events
    val lifeCycleOwner = LocalLifecycleOwner.current
    // onCreate reports the screen opening once per lifecycle creation, while resume and pause
    // toggle the keyboard flag so focus is requested again each time the screen returns to the
    // foreground.
    ProfileLifeCycleObserver(
        lifecycleOwner = lifeCycleOwner,
        onCreate = model::sendScreenOpenedEvent,
        onResume = { showKeyboard.value = true },
        onPause = { showKeyboard.value = false },
    )

    // Handle Events
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(
            isTablet = info.isTablet,
            event = event,
            model = model,
            onCreatePin = onCreatePin,
            onWhoIsWatching = onWhoIsWatching,
        )
    }

    // Bring text field into view when it gets focus
    val coroutineScope = rememberCoroutineScope()
    // Paired with the focus listener on the text field so that gaining focus asks any scrollable
    // parent to reveal the field.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Focus requester for the text field
    val focusRequester = remember { FocusRequester() }

    // Passed to the button row so that either button clears focus, closing the keyboard, before
    // its callback runs.
    val focusManager = LocalFocusManager.current

    // Layout weights depend on screen height and orientation
    val textEntryScreenDimensions: TextEntryScreenWeights =
        textEntryScreenDimensionsDecider(
            screenDimensions = info.screenHeightInfo,
            isLandscape = info.isLandscape)

    // Create UI
    ProfileBackground(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Top spacer weight comes from the decider above, so the vertical position of the
            // content changes with screen height and orientation.
            Spacer(modifier = Modifier.weight(textEntryScreenDimensions.topWeight))

            ProfilePageHeading(
                title = stringResource(id = R.string.profile_kids_screen_title)
            )
            // The value is passed as a lambda so it is read inside the field; with passwordMode
            // false and default keyboard options the text is centred at 25sp and shown unmasked.
            ProfileTextField(
                value = { currentValue },
                onValueChange = setCurrentValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .focusRequester(focusRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused) {
                            // bringIntoView is a suspend call, so it runs in the composition's
                            // coroutine scope, which is cancelled when the screen leaves
                            // composition.
                            coroutineScope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    },
                keyboardActions = KeyboardActions.Default,
                keyboardOptions = KeyboardOptions.Default,
                passwordMode = false,
                placeholder = null
            )

            // The create button is always enabled, so an empty name can still be submitted; the
            // screen does no length check itself and only reacts if the model emits
            // KidsNameLengthError.
            ProfileButtonRow(
                onCreate = { model.onAction(KidNameViewModel.UiAction.OnCreateKidProfile(currentValue.text)) },
                onBack = onBack,
                isEnabled = { true },
                createLabel = R.string.button_create,
                backLabel = R.string.button_label_back,
                focusManager = focusManager
            )
        }

        // Re-runs whenever showKeyboard changes, for example false on pause then true on resume,
        // but the decision to focus is read from uiState.showKeyboard rather than from the local
        // flag.
        LaunchedEffect(showKeyboard.value) {
            if (uiState.showKeyboard) {
                focusRequester.requestFocus()
            }
        }
    }
}


/**
 * Accepts any CharSequence but renders it through toString, so any styling spans on the title are
 * dropped.
 */
@Composable
fun ProfilePageHeading(modifier: Modifier = Modifier, title: CharSequence) {
    Text(
        text = title.toString(),
        modifier = modifier
            .padding(horizontal = spacing_05)
            .fillMaxWidth(),
        style = MaterialTheme.typography.h3.copy(
            color = textPrimary,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Masking is decided only by keyboardType, while passwordMode only chooses the default text style;
 * for example, NumberPassword with passwordMode false gives masked text in the centred 25sp style.
 */
@Composable
fun ProfileTextField(
    value: () -> TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    passwordMode: Boolean,
    textStyle: TextStyle = ProfileTextFieldStyle(passwordMode),
    placeholder: (@Composable () -> Unit)? = null,
) {
    // Both password keyboard types count, so a numeric PIN keyboard also gets
    // PasswordVisualTransformation.
    val isPasswordMode = keyboardOptions.keyboardType == KeyboardType.Password ||
        keyboardOptions.keyboardType == KeyboardType.NumberPassword
    // Selection is disabled so the entered text cannot be copied
    DisableSelection {
        BasicTextField(
            value = value(),
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = if (isPasswordMode) PasswordVisualTransformation() else VisualTransformation.None,
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is drawn in the same Box beneath the inner field and only
                    // while the text is empty, so it disappears as soon as the first character is
                    // typed.
                    if (value().text.isEmpty() && placeholder != null) {
                        placeholder()
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * Back sits on the left as a secondary button and create on the right; both take weight 1f, so
 * they split the row width equally apart from the spacer.
 */
@Composable
fun ProfileButtonRow(
    modifier: Modifier = Modifier,
    isEnabled: () -> Boolean,
    @StringRes createLabel: Int = R.string.button_create,
    @StringRes backLabel: Int = R.string.button_label_back,
    onCreate: () -> Unit,
    onBack: () -> Unit,
    focusManager: FocusManager
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {

        // Labels are uppercased with Locale.ROOT so the result does not change with the device
        // language, for instance the Turkish dotted-i rules.
        ITVXButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = backLabel).uppercase(Locale.ROOT),
            type = ITVXButtonType.Secondary,
            onClick = {
                focusManager.clearFocus()
                onBack()
            }
        )

        // Fixed spacing_04 gap between the two equally weighted buttons.
        Spacer(modifier = Modifier.width(spacing_04))

        // isEnabled is read when this composes, so a change in what it returns only takes effect
        // on the next recomposition.
        ITVXButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = createLabel).uppercase(Locale.ROOT),
            enabled = isEnabled(),
            onClick = {
                focusManager.clearFocus()
                onCreate()
            }
        )

    }
}

/**
 * Text style for profile text fields; password fields get a larger, start-aligned style.
 */
val ProfileTextFieldStyle: @Composable (Boolean) -> TextStyle = { isPassword: Boolean ->
    MaterialTheme.typography.body1.copy(
        fontSize = if (isPassword) 32.sp else 25.sp,
        textAlign = if (isPassword) TextAlign.Start else TextAlign.Center,
        color = textPrimary
    )
}

/**
 * Matches the non-password field style (25sp, centred) but with medium alpha, so the hint lines up
 * with typed text and looks dimmer.
 */
val TextFieldPlaceholderTextStyle: @Composable () -> TextStyle = {
    MaterialTheme.typography.body1.copy(
        fontSize = 25.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        color = textPrimary.copy(
            alpha = ContentAlpha.medium
        )
    )
}

/**
 * Fills the width so that centred placeholder text lines up with centred text in the field.
 */
@Composable
fun TextFieldPlaceholder(
    placeHolderText: String,
    textStyle: TextStyle = TextFieldPlaceholderTextStyle()
) {
    Text(
        text = placeHolderText,
        modifier = Modifier.fillMaxWidth(),
        style = textStyle,
    )
}

/**
 * Runs during composition for the current first event; a dialog stays on screen while its event
 * remains first in the list, and can be dismissed outside only on tablets.
 */
@Composable
fun HandleEvents(
    isTablet: Boolean,
    event: KidNameViewModel.KidsProfileEvent,
    model: KidNameViewModel,
    onCreatePin: () -> Unit,
    onWhoIsWatching: () -> Unit,
) {
    when (event) {

        is KidsProfileEvent.NavigateToCreatePinDialog -> {
            // Navigation happens before the event is consumed, so the next recomposition no longer
            // sees this event as the first one.
            onCreatePin()
            model.handleEvent(event.uniqueId)
        }

        is KidsProfileEvent.GeneralError -> {
            // General errors show the dialog's default title and message with only a primary
            // button, which consumes the event.
            MessageDialog(
                dismissable = isTablet,
                secondaryLabelRes = null,
                onPrimaryClick = { model.handleEvent(event.uniqueId) }
            )
        }

        is KidsProfileEvent.NavigateToWhoIsWatching -> {
            onWhoIsWatching()
            model.handleEvent(event.uniqueId)
        }

        is KidsProfileEvent.KidsNameLengthError -> {
            // A rejected name length shows the incorrect-details title with the kid-name message;
            // entered text stays in the field after the dialog closes.
            MessageDialog(
                dismissable = isTablet,
                titleRes = R.string.error_title_incorrect_details,
                messageRes = R.string.profile_kids_name_error,
                secondaryLabelRes = null,
                onPrimaryClick = { model.handleEvent(event.uniqueId) }
            )
        }
    }
}
