/*
 * Shows a parental-guidance gate before playback: a warning banner, an optional four-digit PIN
 * entry, the action buttons, a PIN toggle that depends on the profile, and a terms-of-use footer.
 * PinGuidanceDialog reads the view model's uiState and shows a loading view until the profile is
 * fetched and its PIN state is known. It then builds the form through SetupDialog and forwards
 * that form's clicks back to the view model. One-shot events in the state go through HandleEvents,
 * which either shows an error dialog or proceeds to watch. The text helpers format string
 * resources and style one substring of each, and most font sizes pass through scaleTextFont so the
 * user's font scale is cancelled out.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.BackgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.Neutral300
import com.valbelio.itvplayer.core.ui.theme.Neutral500
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.core.ui.theme.Spacing_06
import com.valbelio.itvplayer.core.ui.theme.TextInteractive
import com.valbelio.itvplayer.core.ui.theme.TextPrimary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.entities.profiles.ProfileType
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import com.valbelio.itvplayer.ui.profile.kidname.profileTextFieldStyle
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.pin.create.DialogStyling
import com.valbelio.itvplayer.ui.profile.pin.create.DialogText
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle
import com.valbelio.itvplayer.ui.profile.pin.create.dialogBodyTextStyle
import com.valbelio.itvplayer.ui.profile.pin.create.dialogTitleTextStyle
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING
import com.valbelio.itvplayer.ui.profile.theme.ProfileBackgroundPrimary
import java.util.Locale

/**
 * Held as a composable lambda, so callers invoke it during composition and then copy the result
 * with a scaled font size.
 */
private val linkTextTextStyle: @Composable () -> TextStyle = { TextStyle.Default }

/**
 * Cancel is handed straight to the form, but watchNow is not wired to the button; it runs only
 * once the view model's state carries a Success event.
 */
@Composable
fun PinGuidanceDialog(
    modifier: Modifier,
    windowInfo: WindowInfo,
    guidance: String,
    cancel: () -> Unit,
    watchNow: () -> Unit,
    viewModel: PinGuidanceDialogViewModel
) {
    // Both the event handling and the form below read this same state object, so they reflect one
    // consistent state per composition.
    val uiState = viewModel.uiState

    // Only the head of the event list is handled; any further events are not shown while it is
    // still first.
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(windowInfo.isTablet, event, viewModel, watchNow)
    }

    ProfileBackground(modifier, ProfileBackgroundPrimary) {
        // Both checks are needed: isPinProtected is nullable, and the null check also smart-casts
        // it so it can be passed as a plain Boolean.
        if (uiState.fetchedProfile && uiState.isPinProtected != null) {
            // The forgot-PIN and terms callbacks forward the Int that ClickableText reports, which
            // is the character offset that was tapped.
            SetupDialog(
                windowInfo,
                guidance,
                uiState.profileType,
                uiState.isPinProtected,
                cancel,
                { pin ->
                    viewModel.onWatchNow(
                        pin
                    )
                },
                { viewModel.onTurnPinOff() },
                { viewModel.onForgotPin(it) },
                { viewModel.onTermsOfUse(it) }
            )
        } else {
            LoadingView()
        }
    }
}

@Composable
fun HandleEvents(
    isTablet: Boolean,
    event: Event,
    viewModel: PinGuidanceDialogViewModel,
    watchNow: () -> Unit
) {
    // An Error keeps its dialog on screen until dismissed, and only the dismiss hands the event
    // back by uniqueId. Any other Event kind is not consumed here.
    when (event) {
        is Event.Error -> {
            MessageDialog(
                isTablet = isTablet,
                error = event.error,
                dismissAction = { viewModel.handleEvent(event.uniqueId) }
            )
        }

        is Event.Success -> {
            // The event is handed back by its uniqueId before watchNow runs, so the navigation
            // callback follows its acknowledgement within the same composition pass.
            viewModel.handleEvent(event.uniqueId)
            watchNow()
        }

        else -> {}
    }
}

@Composable
fun SetupDialog(
    windowInfo: WindowInfo,
    guidance: String,
    profileType: ProfileType?,
    isPinProtected: Boolean,
    cancelClick: () -> Unit,
    watchNowClick: (pinNumber: String) -> Unit,
    turnPinOffOnClick: () -> Unit,
    forgotYourPinClick: (id: Int) -> Unit,
    termsOfUseClick: (id: Int) -> Unit
) {
    // remember has no key, so the spacing is computed from the height class at first composition
    // and then kept across recompositions.
    val elementSpacing = remember { elementSpacing(windowInfo.screenHeightInfo) }
    // rememberSaveable with TextFieldValue.Saver keeps the typed PIN, including cursor and
    // selection, across configuration changes such as rotation, which also switches the button
    // layout.
    var pin by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Only accept up to four digits
    val setPin: (TextFieldValue) -> Unit = {
        if (it.annotatedString.text.length <= 4 && TextUtils.isDigitsOnly(it.annotatedString.text)) {
            // Edits that fail the check are dropped, and the field keeps its last accepted value:
            // typing 5 after 1234 leaves 1234, and typing a after 12 leaves 12. An empty string
            // passes isDigitsOnly, so the field can be cleared.
            pin = it
        }
    }
    // This one focus manager is shared by the keyboard's Done action and by every button, and each
    // of them drops focus from the PIN field.
    val manager = LocalFocusManager.current

    // backgroundStyle is the negation of isTablet, so phones get the styled dialog background and
    // tablets do not.
    DialogStyling(backgroundStyle = !windowInfo.isTablet) {
        ShowGuidanceMessage(windowInfo, guidance, elementSpacing)
        // The title and PIN field appear only for a protected profile; without a PIN, the form
        // goes straight from the guidance banner to the buttons.
        if (isPinProtected) {
            val titleStyle = dialogTitleTextStyle()
            DialogTitle(
                R.string.pin_guidance_title,
                Modifier.padding(horizontal = PROFILE_DIALOG_SPACING),
                titleStyle.copy(fontSize = scaleTextFont(titleStyle.fontSize.value))
            )
            val textFieldStyle = profileTextFieldStyle(true)
            // The field reads pin through a lambda and writes through setPin, so every edit passes
            // the four-digit filter before it reaches state. NumberPassword asks for a numeric
            // keypad with masked input.
            ProfileTextField(
                { pin },
                setPin,
                Modifier
                    .padding(PROFILE_DIALOG_SPACING, elementSpacing)
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                KeyboardActions(
                    onDone = { manager.clearFocus() }
                ),
                KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword
                ),
                true,
                textFieldStyle.copy(fontSize = scaleTextFont(textFieldStyle.fontSize.value))
            ) {}
        }
        // Without a PIN requirement Watch Now is always enabled; otherwise PinViewModel.pinValid
        // decides from the current text on each recomposition.
        val pinValid = if (isPinProtected) PinViewModel.pinValid(pin.annotatedString.text) else true
        // The Watch Now lambda reads pin when tapped, so it submits the latest accepted text.
        DialogActionButtons(
            manager,
            pinValid,
            { watchNowClick(pin.annotatedString.text) },
            cancelClick,
            windowInfo.isLandscape
        )
        // Only MAIN profiles get the PIN toggle; CHILD profiles and a null profile type see none.
        if (profileType == ProfileType.MAIN) {
            ShowChangePinSetting(turnPinOffOnClick, isPinProtected, elementSpacing)
        }
        // The forgot-PIN link appears only alongside the PIN field and is spaced from the element
        // above it by elementSpacing.
        if (isPinProtected) {
            val linkStyle = linkTextTextStyle()
            LinkText(
                modifier = Modifier
                    .padding(0.dp, elementSpacing, 0.dp, 0.dp),
                textId = R.string.pin_guidance_forgot_your_pin,
                action = forgotYourPinClick,
                textStyle = linkStyle.copy(fontSize = scaleTextFont(linkStyle.fontSize.value))
            )
        }
        // The terms footer is shown in every state, and its text is sized by the width class
        // rather than the height class.
        ShowTermsOfUseMessage(windowInfo.screenWidthInfo, elementSpacing, termsOfUseClick)
    }
}

@Composable
fun DialogActionButtons(
    focusManager: FocusManager,
    enabled: Boolean,
    watchNowClick: () -> Unit,
    cancelClick: () -> Unit,
    landscapeMode: Boolean
) {
    // Landscape puts Cancel and Watch Now side by side, Cancel first, splitting the width 5 to 6:
    // a row with 330 dp left after padding and spacer gives Cancel 150 dp and Watch Now 180 dp.
    // Portrait stacks Watch Now above Cancel, both full width.
    if (landscapeMode) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PROFILE_DIALOG_SPACING, 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ITVXButton(
                modifier = Modifier.weight(5f),
                text = stringResource(R.string.button_cancel).uppercase(Locale.ROOT),
                type = ITVXButtonType.Secondary,
                isFullWidth = true,
                onClick = {
                    focusManager.clearFocus()
                    cancelClick()
                }
            )
            // The fixed gap is laid out first, and the weights share only the width that remains
            // after it.
            Spacer(modifier = Modifier.width(Spacing_04))
            ITVXButton(
                modifier = Modifier.weight(6f),
                text = stringResource(R.string.button_watch_now).uppercase(Locale.ROOT),
                isEnabled = enabled,
                isFullWidth = true,
                onClick = {
                    focusManager.clearFocus()
                    watchNowClick()
                }
            )
        }
    } else {
        // In portrait only Watch Now is gated by enabled, and it comes first, with Spacing_04 of
        // top padding separating Cancel below it.
        WatchNowActionButton(
            focusManager = focusManager,
            enabled = enabled,
            watchNowClick = watchNowClick,
            modifier = Modifier
                .padding(PROFILE_DIALOG_SPACING, 0.dp)
                .fillMaxWidth()
        )
        CancelActionButtons(
            focusManager = focusManager,
            cancelClick = cancelClick,
            modifier = Modifier
                .padding(
                    PROFILE_DIALOG_SPACING,
                    Spacing_04,
                    PROFILE_DIALOG_SPACING,
                    0.dp
                )
                .fillMaxWidth()
        )
    }
}

@Composable
fun CancelActionButtons(
    focusManager: FocusManager,
    cancelClick: () -> Unit,
    modifier: Modifier
) {
    // Cancel never takes an enabled flag, and it drops focus before calling cancelClick, in the
    // same order as Watch Now.
    ITVXButton(
        modifier = modifier,
        text = stringResource(R.string.button_label_cancel).uppercase(Locale.ROOT),
        type = ITVXButtonType.Secondary,
        isFullWidth = true,
        onClick = {
            focusManager.clearFocus()
            cancelClick()
        }
    )
}

@Composable
fun WatchNowActionButton(
    focusManager: FocusManager,
    enabled: Boolean,
    watchNowClick: () -> Unit,
    modifier: Modifier
) {
    // It receives the same enabled value as the landscape Watch Now button, so both layouts gate
    // on the one pinValid result.
    ITVXButton(
        modifier = modifier,
        text = stringResource(R.string.button_watch_now).uppercase(Locale.ROOT),
        isEnabled = enabled,
        isFullWidth = true,
        onClick = {
            focusManager.clearFocus()
            watchNowClick()
        }
    )
}

@Composable
private fun ShowChangePinSetting(
    turnPinOffOnClick: () -> Unit,
    isPinProtected: Boolean,
    elementSpacing: Dp
) {
    // Modifier order matters here: the first padding is a margin outside the clickable area, while
    // the trailing 2.dp padding sits inside it and widens the touch target around the icon and
    // label.
    Row(
        modifier = Modifier
            .padding(PROFILE_DIALOG_SPACING, elementSpacing, PROFILE_DIALOG_SPACING, 0.dp)
            .clickable { turnPinOffOnClick() }
            .padding(2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and label both switch on isPinProtected: the unlocked padlock goes with the off
        // label when protected, and the locked padlock with the on label otherwise. Only the
        // locked icon gets a fixed 18 by 26 dp size.
        Icon(
            painter = painterResource(id = if (isPinProtected) R.drawable.ic_padlock_unlocked else R.drawable.ic_padlock_locked),
            contentDescription = null,
            modifier = if (isPinProtected) Modifier else Modifier.size(18.dp, 26.dp),
            tint = Neutral300
        )
        // dialogBodyTextStyle is called twice, once as the base style to copy and once to read the
        // font size that gets scaled.
        DialogText(
            Modifier.padding(Spacing_03, 0.dp, 0.dp, 0.dp),
            if (isPinProtected) R.string.pin_guidance_set_parental_controls_off else R.string.pin_guidance_set_parental_controls_on,
            dialogBodyTextStyle().copy(
                color = Neutral300,
                fontSize = scaleTextFont(dialogBodyTextStyle().fontSize.value)
            )
        )
    }
}

@Composable
fun LinkText(
    modifier: Modifier = Modifier,
    @StringRes textId: Int,
    action: (Int) -> Unit,
    textStyle: TextStyle = linkTextTextStyle()
) {
    // The annotated string carries no spans; it is built only because ClickableText takes an
    // AnnotatedString, and a tap passes the character offset to action.
    val text = buildAnnotatedString {
        append(stringResource(textId))
    }
    ClickableText(
        text = text,
        modifier = modifier,
        style = textStyle,
        onClick = action
    )
}

@Composable
private fun ShowTermsOfUseMessage(
    windowSize: WindowSize,
    elementSpacing: Dp,
    termsOfUseClick: (id: Int) -> Unit
) {
    // The first padding leaves a top gap outside the background, and the second lies inside the
    // tertiary band, so the band spans the full width while its text stays inset.
    Row(
        modifier = Modifier
            .padding(0.dp, elementSpacing, 0.dp, 0.dp)
            .background(color = BackgroundTertiary)
            .fillMaxWidth()
            .padding(
                PROFILE_DIALOG_SPACING,
                Spacing_04,
                PROFILE_DIALOG_SPACING,
                Spacing_04
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No style is passed, so the text's look comes entirely from the spans built in
        // partLinkText. A tap anywhere in the text calls termsOfUseClick with that character's
        // offset.
        ClickableText(
            text = partLinkText(
                windowSize,
                R.string.pin_guidance_terms_of_use,
                R.string.parental_controls_18_declaration_link
            ),
            onClick = termsOfUseClick
        )
    }
}

@Composable
private fun ShowGuidanceMessage(windowInfo: WindowInfo, guidance: String, elementSpacing: Dp) {
    // This is the same modifier pattern as the footer: the bottom gap sits outside, and the
    // Neutral500 band with its inner padding sits inside.
    Row(
        modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, elementSpacing)
            .background(color = Neutral500)
            .fillMaxWidth()
            .padding(PROFILE_DIALOG_SPACING, Spacing_03),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The tag and its label size are chosen together: tablets get a 16 dp tag with 10 sp text
        // and phones 14 dp with 8 sp. This size is not passed through scaleTextFont.
        val (h, tf) = if (windowInfo.isTablet) 16.dp to 10.sp else 14.dp to 8.sp
        GuidanceTag(
            Modifier
                .padding(0.dp, 2.dp, 0.dp, 0.dp)
                .size(h),
            tf
        )
        DialogPartBoldText(
            modifier = Modifier
                .wrapContentHeight()
                .padding(Spacing_03, 0.dp, 0.dp, 0.dp)
                .align(Alignment.Top),
            windowSize = windowInfo.screenWidthInfo,
            finalTextId = R.string.pin_guidance,
            boldTextId = R.string.guidance_dialog_title,
            message = guidance
        )
    }
}

@Composable
fun DialogPartBoldText(
    modifier: Modifier,
    windowSize: WindowSize,
    @StringRes finalTextId: Int,
    @StringRes boldTextId: Int,
    message: String
) {
    // The title string is both inserted into the formatted text and searched for in it, so
    // partMediumText styles the first place it occurs in the result.
    val boldText = stringResource(id = boldTextId)
    val string = partMediumText(stringResource(finalTextId, boldText, message), boldText)
    // body3 picks its size from the width class, and the copy keeps that size after scaling while
    // switching the colour to TextPrimary.
    val textStyle = MaterialTheme.typography.body3(windowSize)
    DialogStyledText(
        modifier = modifier,
        text = string,
        style = textStyle.copy(
            color = TextPrimary,
            fontSize = scaleTextFont(textStyle.fontSize.value)
        )
    )
}

@Composable
fun DialogStyledText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: TextStyle
) {
    Text(text = text, modifier = modifier, style = style)
}

/**
 * Returns the text with the link text in bold and the text before it in the regular style
 */
@Composable
fun partLinkText(windowSize: WindowSize, @StringRes textId: Int, @StringRes linkTextId: Int):
        AnnotatedString {
    val linkText = stringResource(id = linkTextId)
    val text = stringResource(id = textId, linkText)
    // The formatted text must contain linkText, and the spans are placed on its first occurrence.
    // For example, for the text "See Terms" with link "Terms", spanStart is 4 and spanEnd is 9.
    val spanStart = text.indexOf(linkText)
    val spanEnd = spanStart + linkText.count()
    val textStyle = MaterialTheme.typography.body3(windowSize)
        .copy(
            color = TextInteractive,
            textAlign = TextAlign.Center
        )
    // Both spans share this scaled size, so the lead-in text and the link render at the same size.
    val scaledFontSize = scaleTextFont(textStyle.fontSize.value)
    val mediumStyle = SpanStyle(
        color = TextPrimary,
        fontSize = scaledFontSize,
        fontWeight = FontWeight.Normal
    )
    val boldStyle = SpanStyle(
        color = TextInteractive,
        fontSize = scaledFontSize,
        fontWeight = FontWeight.Bold
    )
    // For the example above, characters 0 to 4 get the normal primary span and 4 to 9 the bold
    // interactive span; any text after the link gets neither.
    return buildAnnotatedString {
        append(text)
        addStyle(mediumStyle, 0, spanStart)
        addStyle(boldStyle, spanStart, spanEnd)
    }
}

/**
 * Returns the text with the first occurrence of [mediumText] in medium weight
 */
fun partMediumText(text: String, mediumText: String): AnnotatedString {
    // As in partLinkText, mediumText must occur in text, and only its first occurrence is styled.
    val spanStart = text.indexOf(mediumText)
    val mediumStyle = SpanStyle(fontWeight = FontWeight.Medium)
    return AnnotatedString(
        text,
        listOf(AnnotatedString.Range(mediumStyle, spanStart, spanStart + mediumText.length))
    )
}

// Divides out the user's font scale so the text keeps its designed size
@Composable
fun scaleTextFont(fontSize: Float): TextUnit {
    // With a 16 sp size and a fontScale of 1.5, this returns about 10.67 sp, which renders at the
    // same size as 16 sp at scale 1.
    return (fontSize / LocalDensity.current.fontScale).sp
}

fun elementSpacing(windowSize: WindowSize): Dp {
    // The when has no else branch, so every WindowSize value must be listed; Compact screens get
    // the tighter Spacing_05.
    return when (windowSize) {
        WindowSize.Compact -> Spacing_05
        WindowSize.Medium, WindowSize.Expanded -> Spacing_06
    }
}

/**
 * A MAIN profile without a PIN shows the toggle but no title, PIN field or forgot-PIN link.
 */
@Preview
@Composable
fun GuidanceMainPreview() {
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        SetupDialog(
            rememberWindowInfo(),
            "Contains violence, nudity, distressing scenes and bad language",
            ProfileType.MAIN,
            false,
            {},
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * A MAIN profile with a PIN shows the full form, with the toggle in its turn-off state.
 */
@Preview
@Composable
fun PinGuidanceMainPreview() {
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        SetupDialog(
            rememberWindowInfo(),
            "Contains violence, nudity, distressing scenes and bad language",
            ProfileType.MAIN,
            true,
            {},
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * A null profile type without a PIN shows only the banner, the buttons and the footer.
 */
@Preview
@Composable
fun PinGuidanceLoggedOutUserPreview() {
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        SetupDialog(
            rememberWindowInfo(),
            "Contains violence, nudity, distressing scenes and bad language",
            null,
            false,
            {},
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * A CHILD profile without a PIN shows the same reduced form as the null case, since the toggle is
 * limited to MAIN.
 */
@Preview
@Composable
fun GuidanceChildPreview() {
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        SetupDialog(
            rememberWindowInfo(),
            "Contains violence",
            ProfileType.CHILD,
            false,
            {},
            {},
            {},
            {},
            {}
        )
    }
}

/**
 * A CHILD profile with a PIN shows the PIN field and the forgot-PIN link, but still no toggle.
 */
@Preview
@Composable
fun PinGuidanceChildPreview() {
    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
        SetupDialog(
            rememberWindowInfo(),
            "Contains violence",
            ProfileType.CHILD,
            true,
            {},
            {},
            {},
            {},
            {}
        )
    }
}
