/*
 * Builds the sign-up step that asks for a title, first name and last name. EnterNameRoute connects
 * the view model and the two shared stores to the stateless EnterNameScreen, which lays out the
 * header, a scrollable form and a footer. In Form, each edit goes into NameStore and is also
 * reported to the view model through onNameChanged. The view model answers with an InputFieldState
 * per field, and those three states decide the helper texts and whether Next is enabled. Pending
 * view-model events are drained one per composition through HandleEvent, and the view model's
 * lifecycle hooks run when the route is created and each time it starts.
 */
package com.valbelio.itvplayer.registration.signup.entername

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckbox
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.dropdown.ITVXExposedDropdown
import com.valbelio.itvplayer.core.ui.extensions.autofill
import com.valbelio.itvplayer.core.ui.extensions.clearFocusOnKeyboardDismiss
import com.valbelio.itvplayer.core.ui.extensions.scrollableContentModifier
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.common.BoxedFooter
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore
import com.valbelio.itvplayer.registration.signup.common.SignUpHeader
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress
import com.valbelio.itvplayer.registration.signup.common.SignUpTitleAndSubtitle
import kotlinx.coroutines.launch

@Composable
fun EnterNameRoute(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    onCloseJourney: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateToProfile: (Boolean) -> Unit,
    nameStore: NameStore,
    emailOptInStore: EmailOptInStore,
    viewModel: EnterNameViewModel = hiltViewModel()
) {
    // uiState is read on every composition of the route, so the field states and the event queue
    // below reflect whatever the view model holds at that moment.
    val uiState = viewModel.uiState
    val progress = SignUpHeaderProgress(2)

    // Runs when the lifecycle reaches CREATED and hands the view model the opt-in store before
    // anything else needs it.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
        viewModel.onCreate(emailOptInStore)
    }
    // ON_START fires again after the app returns from the background or the user navigates back
    // here, so the store is refreshed against the view model every time the screen becomes
    // visible, not just once.
    OnLifecycleEvent(Lifecycle.Event.ON_START) {
        nameStore.refresh(viewModel)
    }

    // Keyed on Unit, this runs once each time the route enters composition and copies the view
    // model's mode into the shared opt-in store, so later steps that share that store can read the
    // mode.
    LaunchedEffect(Unit) {
        emailOptInStore.signUpMode.value = viewModel.signUpMode
    }

    // Only the head of the event list is handled in a given composition. HandleEvent runs during
    // composition and then reports the event's type back. If the view model did not drop that
    // event, the same navigation would fire again on every recomposition; once it is dropped, the
    // next queued event appears on a later pass.
    uiState.events.firstOrNull()?.run {
        HandleEvent(
            event = this,
            onNext = { onNavigateToProfile(true) },
            onCloseJourney = onCloseJourney,
            onEventHandled = viewModel::eventHandled
        )
    }

    ITVXBackground(color = MaterialTheme.colors.primary) {
        // Two back-style callbacks reach the screen: onClose drives the header's back arrow, while
        // onBack is used only by the Back button. Two Next-style callbacks also reach it: submit
        // and onNextClicked.
        EnterNameScreen(
            modifier = modifier,
            windowInfo = windowInfo,
            progress = progress,
            onClose = onClose,
            titleState = uiState.titleState,
            firstNameState = uiState.firstNameState,
            lastNameState = uiState.lastNameState,
            onNameChanged = viewModel::onNameChanged,
            onNextClicked = viewModel::onNextClicked,
            onFirstNameFocused = viewModel::onFirstNameFocused,
            onLastNameFocused = viewModel::onLastNameFocused,
            onTitleFocused = viewModel::onTitleFocused,
            onBackClicked = viewModel::onBackClicked,
            nameStore = nameStore,
            emailOptInStore = emailOptInStore,
            mode = viewModel.signUpMode,
            onNext = viewModel::submit,
            onBack = onBack
        )
    }
}

@Composable
fun EnterNameScreen(
    modifier: Modifier,
    windowInfo: WindowInfo,
    progress: SignUpHeaderProgress,
    onClose: () -> Unit,
    titleState: InputFieldState,
    firstNameState: InputFieldState,
    lastNameState: InputFieldState,
    onNameChanged: (EnterNameViewModel.NameFields) -> Unit,
    onNextClicked: () -> Unit,
    onFirstNameFocused: () -> Unit,
    onLastNameFocused: () -> Unit,
    onTitleFocused: () -> Unit,
    onBackClicked: () -> Unit,
    nameStore: NameStore,
    emailOptInStore: EmailOptInStore,
    mode: SignUpMode,
    onNext: () -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The header's back action is onClose rather than onBack, so the arrow and the Back button
        // can lead to different places.
        SignUpHeader(
            progress = progress,
            onBack = onClose,
            wide = windowInfo.isTablet,
        )

        // rememberScrollState keeps the scroll position across recompositions, and the helper
        // builds the modifier differently for tablets and phones.
        Column(
            modifier = Modifier.scrollableContentModifier(windowInfo.isTablet, rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            SignUpTitleAndSubtitle(
                titleRes = R.string.sign_up_common_screen_title,
                subtitleRes = R.string.enter_name_subtitle
            )
            Form(
                windowInfo = windowInfo,
                titleState = titleState,
                firstNameState = firstNameState,
                lastNameState = lastNameState,
                onNameChanged = onNameChanged,
                onNextClicked = onNextClicked,
                onFirstNameFocused = onFirstNameFocused,
                onLastNameFocused = onLastNameFocused,
                onTitleFocused = onTitleFocused,
                onBackClicked = onBackClicked,
                nameStore = nameStore,
                emailOptInStore = emailOptInStore,
                mode = mode,
                onNext = onNext,
                onBack = onBack
            )
            // On phones, the weighted spacer takes up any leftover height, which pushes the footer
            // below the form toward the bottom.
            if (!windowInfo.isTablet) {
                Spacer(modifier = Modifier.weight(1f))
            }
            Footer()
        }
    }
}

@Composable
fun Footer() {
    BoxedFooter(
        Modifier.padding(top = spacing_08),
        false,
        false,
        title = stringResource(id = R.string.sign_up_common_footer_title),
        subtitle = stringResource(id = R.string.enter_name_footer_subtitle)
    )
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
fun Form(
    windowInfo: WindowInfo,
    titleState: InputFieldState,
    firstNameState: InputFieldState,
    lastNameState: InputFieldState,
    onNameChanged: (EnterNameViewModel.NameFields) -> Unit,
    onNextClicked: () -> Unit,
    onFirstNameFocused: () -> Unit,
    onLastNameFocused: () -> Unit,
    onTitleFocused: () -> Unit,
    onBackClicked: () -> Unit,
    nameStore: NameStore,
    emailOptInStore: EmailOptInStore,
    mode: SignUpMode,
    onNext: () -> Unit,
    onBack: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // There is one requester per text field, and each is attached to its own field further down.
    // Sharing a single requester would scroll to whichever field attached last.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val lastNameBringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // bringIntoView is a suspend call, so it is launched in the composition's coroutine scope and
    // can be started from focus callbacks that are not suspend functions.
    val bringIntoView: (BringIntoViewRequester) -> Unit = { requester ->
        coroutineScope.launch { requester.bringIntoView() }
    }
    // The dropdown text comes from the store, not from local state, so the store stays the single
    // source of the chosen title.
    val title by nameStore.title.collectAsState()
    // This setter only updates the store. The view model hears about a title solely through the
    // onNameChanged calls below.
    val onTitleChange: (String) -> Unit = { selected ->
        nameStore.title.value = selected
    }
    val firstName by nameStore.firstName.collectAsState()
    // Next is allowed only when all three fields are Success. For example, Success, Success and
    // ValidationError gives false, which disables the button and turns the last name's IME Next
    // into a no-op.
    val isValid = (
        titleState == InputFieldState.Success &&
            firstNameState == InputFieldState.Success &&
            lastNameState == InputFieldState.Success
        )

    Row {
        val titles = stringArrayResource(id = R.array.enter_name_titles_array)
        // The dropdown gets a fixed width taken from its widest option, so its size does not
        // change with the current selection.
        val dropdownWidth = calculateMinimumDropDownWidth(titles)

        // The open or closed flag is local to this composition and is destructured into a value
        // and its setter for the dropdown.
        val (expanded, onExpandedChange) = remember { mutableStateOf(false) }
        // Helper text appears only in the ValidationError state; null means no helper line is
        // shown.
        val titleHelper: String? = if (titleState == InputFieldState.ValidationError) {
            stringResource(id = R.string.enter_name_enter_title_helper_text)
        } else {
            null
        }
        // TalkBack reads the error helper when there is one, and otherwise reads a phrase that
        // includes the currently selected title.
        val talkbackTitle: String = titleHelper ?: stringResource(
            R.string.talkback_sign_up_dropdown_menu,
            title
        )
        ITVXExposedDropdown(
            modifier = Modifier
                .semantics { contentDescription = talkbackTitle }
                .width(dropdownWidth),
            contentModifier = Modifier.onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    // The view model is told whenever the dropdown gains focus, whether or not a
                    // title is picked.
                    onTitleFocused()
                }
            },
            size = windowInfo.screenWidthInfo,
            items = titles,
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            text = title,
            onItemSelected = onTitleChange,
            label = stringResource(id = R.string.enter_name_title),
            helperText = titleHelper,
            state = titleState,
        ) { item ->
            onTitleChange(item)
            // A pick is written to the store and also reported to the view model, which is what
            // lets the title state turn Success.
            onNameChanged(EnterNameViewModel.NameFields.Title(item))
            // Moving focus down lands on the first-name field, and its focus handler then resends
            // the title from the store.
            focusManager.moveFocus(FocusDirection.Down)
        }
        val firstNameHelperText = if (firstNameState == InputFieldState.ValidationError) {
            stringResource(id = R.string.enter_name_first_name_helper_text)
        } else {
            null
        }
        // weight(1f) lets the first-name field fill whatever row width remains after the
        // fixed-width dropdown.
        ITVXInputField(
            modifier = Modifier
                .autofill(listOf(AutofillType.PersonFirstName)) { filled ->
                    nameStore.firstName.value = filled
                    // Autofilled values follow the same path as typed ones, store first and then
                    // the view model, so validation treats them alike.
                    onNameChanged(EnterNameViewModel.NameFields.FirstName(filled))
                }
                .clearFocusOnKeyboardDismiss()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // This scrolls the field into view when it gains focus, so it is not left
                        // under the keyboard.
                        bringIntoView(bringIntoViewRequester)
                        onFirstNameFocused()
                        // Focusing first name resends the current title, so the view model sees a
                        // title even if the dropdown was never changed. It is read from the store:
                        // a pick moves the focus here before the collected title has caught up.
                        onNameChanged(EnterNameViewModel.NameFields.Title(nameStore.title.value))
                    }
                }
                .bringIntoViewRequester(bringIntoViewRequester)
                .weight(1f)
                .padding(start = spacing_05),
            size = windowInfo.screenWidthInfo,
            value = firstName,
            label = stringResource(id = R.string.enter_name_first_name),
            placeholder = stringResource(id = R.string.enter_name_first_name_placeholder),
            state = firstNameState,
            helperText = firstNameHelperText,
            onValueChange = { firstNameEntered ->
                nameStore.firstName.value = firstNameEntered
                onNameChanged(
                    EnterNameViewModel.NameFields.FirstName(firstNameEntered)
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            onFocusChange = { firstNameEntered ->
                nameStore.firstName.value = firstNameEntered
                onNameChanged(
                    EnterNameViewModel.NameFields.FirstName(firstNameEntered)
                )
            }
        )
    }

    val lastName by nameStore.lastName.collectAsState()
    val lastNameHelperText =
        if (lastNameState == InputFieldState.ValidationError) {
            stringResource(id = R.string.enter_name_last_name_helper_text)
        } else {
            null
        }
    // The opt-in flag is collected here, but it is used only by the checkbox that SOCIAL_OPT_3
    // mode shows.
    val sendEmails by emailOptInStore.sendEmails.collectAsState()

    ITVXInputField(
        modifier = Modifier
            .autofill(listOf(AutofillType.PersonLastName)) { filled ->
                nameStore.lastName.value = filled
                onNameChanged(EnterNameViewModel.NameFields.LastName(filled))
            }
            .clearFocusOnKeyboardDismiss()
            .padding(vertical = spacing_05)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // This uses the last name's own requester, so the view scrolls to this field
                    // rather than the first-name row.
                    bringIntoView(lastNameBringIntoViewRequester)
                    onLastNameFocused()
                    // Same as for first name: title and first name are resent on focus (from the
                    // store), so both are reported even when the user skipped past them untouched.
                    onNameChanged(EnterNameViewModel.NameFields.Title(nameStore.title.value))
                    // The first name is read from the store, not from the collected firstName, for
                    // the same timing reason the title is.
                    onNameChanged(EnterNameViewModel.NameFields.FirstName(nameStore.firstName.value))
                }
            }
            .bringIntoViewRequester(lastNameBringIntoViewRequester),
        size = windowInfo.screenWidthInfo,
        value = lastName,
        label = stringResource(id = R.string.enter_name_last_name),
        placeholder = stringResource(id = R.string.enter_name_surname_placeholder),
        state = lastNameState,
        helperText = lastNameHelperText,
        onValueChange = { lastNameEntered ->
            nameStore.lastName.value = lastNameEntered
            onNameChanged(
                EnterNameViewModel.NameFields.LastName(lastNameEntered)
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                if (isValid) {
                    // The keyboard's Next on the last field acts as submit, but only when the form
                    // is valid. Focus is cleared first, then the steps run in the same order as
                    // the Next button: submit, then onNextClicked.
                    focusManager.clearFocus()
                    onNext()
                    onNextClicked()
                }
            }
        ),
        onFocusChange = { lastNameEntered ->
            nameStore.lastName.value = lastNameEntered
            onNameChanged(
                EnterNameViewModel.NameFields.LastName(lastNameEntered)
            )
        }
    )
    // Only SOCIAL_OPT_3 shows the email opt-in. Its value goes straight into the shared opt-in
    // store and never passes through the view model.
    if (mode == SignUpMode.SOCIAL_OPT_3) {
        // The checkbox is shifted left by spacing_04 against the column's content edge.
        ITVXCheckbox(
            modifier = Modifier.offset(x = -spacing_04),
            windowSize = windowInfo.screenWidthInfo,
            checked = sendEmails,
            onCheckedChange = { value ->
                emailOptInStore.sendEmails.value = value
            },
            label = stringResource(id = R.string.enter_password_checkbox_emails_text),
        )
    }
    Row(
        modifier = Modifier.padding(top = spacing_05),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Back button exists only in STANDARD mode. In other modes the weighted Next button
        // takes the whole row. The view model is notified before onBack navigates away.
        if (mode == SignUpMode.STANDARD) {
            ITVXButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.button_label_back).uppercase(),
                type = ITVXButtonType.Secondary,
                onClick = {
                    onBackClicked()
                    onBack()
                }
            )
            Spacer(modifier = Modifier.width(spacing_04))
        }
        // The button mirrors isValid, so it becomes enabled as soon as the view model reports
        // Success for all three fields.
        ITVXButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.button_label_next),
            enabled = isValid,
            onClick = {
                focusManager.clearFocus()
                onNext()
                onNextClicked()
            }
        )
    }
}

// Widest title in the dropdown's text style, plus room for the dropdown icon.
@Composable
private fun calculateMinimumDropDownWidth(titles: Array<String>): Dp {
    var maxWidth = 0.dp
    // The widths are compared one by one, keeping the largest. For example, titles measuring 20dp,
    // 34dp and 28dp end at 34dp, so the result is 66dp. An empty array leaves maxWidth at 0dp,
    // giving 32dp.
    for (title in titles) {
        // Each title is measured in subtitle1, so the result matches that typography and changes
        // if the theme's subtitle1 changes.
        val width = measureTextWidth(title, MaterialTheme.typography.subtitle1)
        if (width > maxWidth) {
            maxWidth = width
        }
    }
    return 32.dp + maxWidth
}

@Composable
fun HandleEvent(
    event: EnterNameViewModel.EnterNameEvent,
    onNext: () -> Unit,
    onCloseJourney: () -> Unit,
    onEventHandled: (EnterNameViewModel.EnterNameEvent.EventType) -> Unit
) {
    // The when is exhaustive over the two event kinds, so a new event subtype has to be handled
    // here before this compiles.
    when (event) {
        is EnterNameViewModel.EnterNameEvent.NavigateToCloseJourney -> onCloseJourney()
        is EnterNameViewModel.EnterNameEvent.NavigateToProfile -> onNext()
    }
    // The event is acknowledged only after its navigation callback has run, and by type rather
    // than by instance, so the view model removes it by its type.
    onEventHandled(event.type)
}
