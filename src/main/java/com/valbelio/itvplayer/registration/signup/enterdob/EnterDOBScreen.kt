/*
 * Builds the date-of-birth step of sign-up in Compose. EnterDobRoute reads the view model's
 * uiState, turns the helper-text resource ids into strings, renders the first pending event and
 * keeps the email opt-in in step with DOBStore. It then passes view model method references
 * through EnterDobScreenLayout down to DOBForm. DOBForm keeps the typed text in DOBStore flows and
 * reports every edit, autofill and focus change through those callbacks, while each field's
 * InputFieldState comes back from the view model. The Next button exists only while all three
 * field states report success. HandleEvents shows an error dialog, or forwards a postcode event
 * and then navigates.
 */
package com.valbelio.itvplayer.registration.signup.enterdob

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.extensions.autofill
import com.valbelio.itvplayer.core.ui.extensions.clearFocusOnKeyboardDismiss
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.common.BoxedFooter
import com.valbelio.itvplayer.registration.signup.common.SignUpHeader
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress
import com.valbelio.itvplayer.registration.signup.common.SignUpTitleAndSubtitle
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel.DobFieldType
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel.DobFields
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel.EnterDOBEvent
import kotlinx.coroutines.launch

/**
 * Entry point for this step. viewModel defaults to hiltViewModel, so callers normally supply only
 * windowInfo, dobStore and the three navigation callbacks.
 */
@Composable
fun EnterDobRoute(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    onPreviousClick: () -> Unit,
    onNavigate: () -> Unit,
    onPostCodeNavigate: () -> Unit,
    dobStore: DOBStore,
    viewModel: EnterDOBViewModel = hiltViewModel<EnterDOBViewModel>()
) {

    // The value 3 is handed straight to SignUpHeader. The object is rebuilt on every recomposition
    // of the route.
    val progress = SignUpHeaderProgress(3)

    val uiState = viewModel.uiState
    // helperText is a nullable resource id. The let resolves it only when present, so a field
    // without a message passes null as its helper text. The lookup happens here because
    // stringResource must be called from a composable.
    val dayErrorText = uiState.dayState.helperText?.let { stringResource(id = it) }
    val monthErrorText = uiState.monthState.helperText?.let { stringResource(id = it) }
    val yearErrorText = uiState.yearState.helperText?.let { stringResource(id = it) }

    // This call sits in the composable body, so it runs on every recomposition of the route, not
    // only once. The ON_START handler below repeats it as well.
    viewModel.setEmailOptIn(dobStore.emailOptIn())

    // Only the head of the event list is rendered. Any later event is handled only once the first
    // one is no longer at index 0.
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(
            event = event,
            viewModel,
            windowInfo.isTablet,
            onPostCodeNavigate
        )
    }

    // Fires when the lifecycle reaches ON_CREATE, so onScreenOpen is tied to the screen being
    // created rather than to recompositions.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
        viewModel.onScreenOpen()
    }
    OnLifecycleEvent(Lifecycle.Event.ON_START) {
        // Reads the opt-in from DOBStore again each time the screen starts. This picks up a value
        // the store holds when the user comes back to this screen.
        viewModel.setEmailOptIn(dobStore.emailOptIn())
    }

    ITVXBackground(color = MaterialTheme.colors.primary) {

        // The layout receives only plain values and function references. It never sees the
        // EnterDOBViewModel type, and the field states are read from the same uiState used above.
        EnterDobScreenLayout(
            modifier = modifier,
            windowInfo = windowInfo,
            progress = progress,
            onPreviousClick = onPreviousClick,
            updateStatesBasedOnCurrentFocus = viewModel::updateStatesBasedOnCurrentFocus,
            dayState = viewModel.uiState.dayState.state,
            monthState = viewModel.uiState.monthState.state,
            yearState = viewModel.uiState.yearState.state,
            onDayFieldChanged = viewModel::onDayFieldChanged,
            dayFieldErrorText = dayErrorText,
            onMonthFieldChanged = viewModel::onMonthFieldChanged,
            monthFieldErrorText = monthErrorText,
            onYearFieldChanged = viewModel::onYearFieldChanged,
            yearFieldErrorText = yearErrorText,
            onNext = viewModel::onNextClicked,
            updateFocusState = viewModel::updateFocusState,
            onDobFieldChanged = viewModel::onDobFieldChanged,
            updateStatesFromDay = viewModel::updateStatesFromDay,
            updateStatesFromMonth = viewModel::updateStatesFromMonth,
            updateStatesFromYear = viewModel::updateStatesFromYear,
            dobStore = dobStore,
            onBackClick = onNavigate
        )
    }
}

/**
 * The preview renders only the footer inside the app theme, with no view model or DOBStore.
 */
@Composable
@DevicePreviews
fun PreviewEnterDobScreen() {
    // ItvTheme supplies the colours and typography that Footer's BoxedFooter is drawn with.
    ItvTheme {
        Footer()
    }
}

/**
 * The form holds the three date fields plus the Back and Next row. Text values live in DOBStore
 * and are collected here, while validation states and error texts arrive as parameters. Every
 * callback therefore has to be given the current text explicitly.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun DOBForm(
    size: WindowSize,
    dayState: InputFieldState,
    monthState: InputFieldState,
    yearState: InputFieldState,
    onDayFieldChanged: (String) -> Unit,
    dayFieldErrorText: String?,
    onMonthFieldChanged: (String) -> Unit,
    monthFieldErrorText: String?,
    onYearFieldChanged: (String) -> Unit,
    yearFieldErrorText: String?,
    onNext: (String, String, String) -> Unit,
    updateFocusState: (DobFields) -> Unit,
    onDobFieldChanged: (DobFields, DobFieldType) -> Unit,
    updateStatesFromDay: () -> Unit,
    updateStatesFromMonth: () -> Unit,
    updateStatesFromYear: () -> Unit,
    updateStatesBasedOnCurrentFocus: () -> Unit,
    dobStore: DOBStore,
    onBackClick: () -> Unit
) {
    // Needed so the IME Next action can move between fields and the last field can clear focus.
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // A single requester is attached to the whole Row, so focusing any of the three fields scrolls
    // the entire row into view, not just that field.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend function, so each focus gain launches a new coroutine in the
    // composition's scope to run it.
    val scrollIntoView = {
        coroutineScope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }

    // collectAsState recomposes the form whenever the store's day, month or year value changes.
    // These delegated values are what every DobFields below is built from.
    val dayItvTextState by dobStore.day.collectAsState()
    val monthItvTextState by dobStore.month.collectAsState()
    val yearItvTextState by dobStore.year.collectAsState()

    // Next requires all three states to report success. For example, a valid day and month with a
    // year state that is not success gives false. The Next button is then not drawn, and the year
    // field's IME action only clears focus.
    val isNextEnabled =
        dayState.isSuccess && monthState.isSuccess && yearState.isSuccess

    //region day, month, year fields
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Day field. On typing or autofill, the store is updated first. DobFields is then built
        // from the new input plus the collected month and year, because dayItvTextState still
        // holds the old text until the next recomposition.
        ITVXInputField(
            modifier = Modifier
                .autofill(
                    autofillTypes = listOf(AutofillType.BirthDateDay),
                    onFill = { input ->
                        dobStore.updateDay(input)
                        onDobFieldChanged(
                            DobFields(input, monthItvTextState, yearItvTextState),
                            DobFieldType.DAY
                        )
                    }
                )
                .clearFocusOnKeyboardDismiss()
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp, end = spacing_05, bottom = 0.dp)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // Scrolls the date row into view whenever the day field gains focus.
                        scrollIntoView()
                        // Lets the view model adjust field states now that the day field is the
                        // one in focus.
                        updateStatesFromDay()
                    }
                },
            size = size,
            value = dayItvTextState,
            state = dayState,
            label = stringResource(R.string.enter_dob_day),
            placeholder = stringResource(R.string.enter_dob_day_placeholder),
            helperText = dayFieldErrorText,
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = { input ->
                dobStore.updateDay(input)
                onDobFieldChanged(
                    DobFields(input, monthItvTextState, yearItvTextState),
                    DobFieldType.DAY
                )
            },
            onFocusChange = { input ->
                onDayFieldChanged(input)
                updateFocusState(DobFields(dayItvTextState, monthItvTextState, yearItvTextState))
            }
        )
        // Month field, with the same update order as the day field. Its DobFields puts the fresh
        // input in the month slot and the collected values in the other two.
        ITVXInputField(
            modifier = Modifier
                .autofill(
                    autofillTypes = listOf(AutofillType.BirthDateMonth),
                    onFill = { input ->
                        dobStore.updateMonth(input)
                        onDobFieldChanged(
                            DobFields(dayItvTextState, input, yearItvTextState),
                            DobFieldType.MONTH
                        )
                    }
                )
                .clearFocusOnKeyboardDismiss()
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp, end = spacing_05, bottom = 0.dp)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // Scrolls the date row into view whenever the month field gains focus.
                        scrollIntoView()
                        // Lets the view model adjust field states now that the month field is the
                        // one in focus.
                        updateStatesFromMonth()
                        // On gaining focus, the month field re-reports the current day text
                        // through onDayFieldChanged. This means the day value is checked again
                        // whenever the user reaches the month field.
                        onDayFieldChanged(dayItvTextState)
                    }
                },
            size = size,
            value = monthItvTextState,
            state = monthState,
            label = stringResource(R.string.enter_dob_month),
            placeholder = stringResource(R.string.enter_dob_month_placeholder),
            helperText = monthFieldErrorText,
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = { input ->
                dobStore.updateMonth(input)
                onDobFieldChanged(
                    DobFields(dayItvTextState, input, yearItvTextState),
                    DobFieldType.MONTH
                )
            },
            onFocusChange = { input ->
                onMonthFieldChanged(input)
                updateFocusState(DobFields(dayItvTextState, monthItvTextState, yearItvTextState))
            }
        )

        // Year field, which is the last in the row and so has no end padding. Its DobFields
        // carries the fresh input in the year slot.
        ITVXInputField(
            modifier = Modifier
                .autofill(
                    autofillTypes = listOf(AutofillType.BirthDateYear),
                    onFill = { input ->
                        dobStore.updateYear(input)
                        onDobFieldChanged(
                            DobFields(dayItvTextState, monthItvTextState, input),
                            DobFieldType.YEAR
                        )
                    }
                )
                .clearFocusOnKeyboardDismiss()
                .weight(1f)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // Scrolls the date row into view whenever the year field gains focus.
                        scrollIntoView()
                        // Lets the view model adjust field states now that the year field is the
                        // one in focus.
                        updateStatesFromYear()
                        // Reaching the year field re-reports both earlier fields, day first and
                        // then month, with their current collected text.
                        onDayFieldChanged(dayItvTextState)
                        onMonthFieldChanged(monthItvTextState)
                    }
                },
            size = size,
            value = yearItvTextState,
            state = yearState,
            label = stringResource(R.string.enter_dob_year),
            placeholder = stringResource(R.string.enter_dob_year_placeholder),
            helperText = yearFieldErrorText,
            // the last field submits the form when all three fields are valid
            keyboardActions = KeyboardActions(onNext = {
                focusManager.clearFocus()
                if (isNextEnabled) {
                    // Submits the raw collected strings. Focus is already cleared at this point,
                    // so the keyboard closes before onNext runs.
                    onNext(dayItvTextState, monthItvTextState, yearItvTextState)
                }
            }),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = { input ->
                dobStore.updateYear(input)
                onDobFieldChanged(
                    DobFields(dayItvTextState, monthItvTextState, input),
                    DobFieldType.YEAR
                )
            },
            onFocusChange = { input ->
                onYearFieldChanged(input)
                updateFocusState(DobFields(dayItvTextState, monthItvTextState, yearItvTextState))
            }
        )
    }
    //endregion

    Row(
        modifier = Modifier.padding(start = 0.dp, top = spacing_05, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Back button. It takes half the row width, with spacing_04 separating it from the Next
        // slot.
        ITVXButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp, end = spacing_04, bottom = 0.dp),
            text = stringResource(R.string.button_label_back).uppercase(),
            type = ITVXButtonType.Secondary
        ) {
            // Navigation is requested first. updateStatesBasedOnCurrentFocus runs after it, still
            // inside the same click.
            onBackClick()
            updateStatesBasedOnCurrentFocus()
        }

        // The weighted Box reserves the second half of the row even while Next is hidden. Because
        // of this, the Back button never widens to fill the row.
        Box(modifier = Modifier.weight(1f)) {
            // The button is composed only while all three states report success, rather than shown
            // in a disabled state.
            if (isNextEnabled) {
                ITVXButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.button_label_next)
                ) {
                    // Passes the three strings in day, month, year order, matching onNext's
                    // parameter order.
                    onNext(dayItvTextState, monthItvTextState, yearItvTextState)
                }
            }
        }
    }
}

/**
 * Lays out the sign-up header above a scrolling column that holds the title, the form and the
 * footer. It only forwards the form's callbacks and state unchanged.
 */
@Composable
private fun EnterDobScreenLayout(
    modifier: Modifier,
    windowInfo: WindowInfo,
    progress: SignUpHeaderProgress,
    onPreviousClick: () -> Unit,
    updateStatesBasedOnCurrentFocus: () -> Unit,
    dayState: InputFieldState,
    monthState: InputFieldState,
    yearState: InputFieldState,
    onDayFieldChanged: (String) -> Unit,
    dayFieldErrorText: String?,
    onMonthFieldChanged: (String) -> Unit,
    monthFieldErrorText: String?,
    onYearFieldChanged: (String) -> Unit,
    yearFieldErrorText: String?,
    onNext: (String, String, String) -> Unit,
    updateFocusState: (DobFields) -> Unit,
    onDobFieldChanged: (DobFields, DobFieldType) -> Unit,
    updateStatesFromDay: () -> Unit,
    updateStatesFromMonth: () -> Unit,
    updateStatesFromYear: () -> Unit,
    dobStore: DOBStore,
    onBackClick: () -> Unit
) {
    // The caller's modifier applies to this outer column only. The inner column builds its own
    // modifier from the window type.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header gets the step progress, the back-arrow callback and the tablet flag. It sits
        // outside the scrolling column, so it stays in place while the content scrolls.
        SignUpHeader(
            progress,
            onPreviousClick,
            windowInfo.isTablet
        )
        Column(
            modifier = (if (windowInfo.isTablet) {
                Modifier
                    .fillMaxHeight()
                    .widthIn(min = 0.dp, max = 500.dp)
            } else {
                Modifier.fillMaxSize()
            })
                .verticalScroll(rememberScrollState())
                .padding(
                    start = if (windowInfo.isTablet) 0.dp else spacing_06,
                    top = 0.dp,
                    end = if (windowInfo.isTablet) 0.dp else spacing_06,
                    bottom = spacing_06
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the title shared across sign-up screens with a subtitle specific to the
            // date-of-birth step.
            SignUpTitleAndSubtitle(
                titleRes = R.string.sign_up_common_screen_title,
                subtitleRes = R.string.enter_dob_subtitle
            )

            // The form receives screenWidthInfo as its WindowSize. Its arguments are positional,
            // so their order must match DOBForm's parameter list exactly.
            DOBForm(
                windowInfo.screenWidthInfo,
                dayState,
                monthState,
                yearState,
                onDayFieldChanged,
                dayFieldErrorText,
                onMonthFieldChanged,
                monthFieldErrorText,
                onYearFieldChanged,
                yearFieldErrorText,
                onNext,
                updateFocusState,
                onDobFieldChanged,
                updateStatesFromDay,
                updateStatesFromMonth,
                updateStatesFromYear,
                updateStatesBasedOnCurrentFocus,
                dobStore,
                onBackClick
            )


            if (!windowInfo.isTablet) {
                Spacer(modifier = Modifier.weight(1f))
            }
            // The footer is placed after the form on both phones and tablets.
            Footer()
        }
    }
}

/**
 * Shared by the layout and the preview so both show the same footer.
 */
@Composable
private fun Footer() {
    // spacing_08 of top padding separates the footer from the content above it. Both texts are
    // string resources for the sign-up footer title and this step's subtitle.
    BoxedFooter(
        Modifier.padding(start = 0.dp, top = spacing_08, end = 0.dp, bottom = 0.dp),
        false,
        false,
        stringResource(id = R.string.sign_up_common_footer_title),
        stringResource(id = R.string.enter_dob_footer_subtitle)
    )
}

/**
 * Renders the side effect for a single event taken from uiState.
 */
@Composable
private fun HandleEvents(
    event: EnterDOBEvent,
    viewModel: EnterDOBViewModel,
    isTablet: Boolean,
    onPostCodeNavigate: () -> Unit
) {
    // The when covers the two event types shown here, Error and PostCodeScreen.
    when (event) {
        is EnterDOBEvent.Error ->
            MessageDialog(
                dismissable = isTablet,
                titleRes = event.errorTitleId,
                messageRes = event.errorId,
                primaryLabelRes = R.string.button_label_try_again,
                secondaryLabelRes = null,
                onPrimaryClick = { viewModel.onErrorDismissed(event) }
            )
        is EnterDOBEvent.PostCodeScreen -> {
            // The view model receives the event's type before navigation happens. Both calls run
            // while this composable is composing.
            viewModel.handleEvent(event.type)
            // Navigates to the postcode screen through the callback passed into EnterDobRoute.
            onPostCodeNavigate()
        }
    }
}
