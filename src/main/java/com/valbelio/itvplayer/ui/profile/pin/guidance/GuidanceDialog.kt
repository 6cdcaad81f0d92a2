/*
 * Renders a PIN-entry screen for a guidance-protected profile, which can be unlocked by a
 * biometric prompt or by typing the PIN. When the screen resumes it starts the prompt. A
 * successful prompt fills the PIN field and submits it to the view model as a WatchNow action,
 * while a cancelled prompt asks the view model to show the keyboard. The PIN text lives in
 * saveable state in GuidanceDialog and reaches SetupDialog as a getter plus a change callback, so
 * the field's Done key and the Watch Now button submit the same text. The view model's uiState
 * drives the layout, and HandleEvents turns its first queued event into an error dialog or a
 * navigation, acknowledging it by uniqueId.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.extensions.getNonScaledSp
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricPromptHandler
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.pin.create.DialogStyling
import com.valbelio.itvplayer.ui.profile.pin.create.DialogText
import com.valbelio.itvplayer.ui.profile.pin.create.dialogBodyTextStyle
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING
import com.valbelio.itvplayer.ui.profile.theme.profileBackgroundPrimary
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

// Default style of LinkText
private val linkTextStyle: @Composable () -> TextStyle = {
  dialogBodyTextStyle().copy(color = textInteractive)
}

@Composable
fun GuidanceDialog(
  modifier: Modifier,
  info: WindowInfo,
  profileName: String,
  activity: FragmentActivity,
  navigateBack: () -> Unit,
  navigateToWatchNow: () -> Unit,
  navigateToTermsOfUse: () -> Unit,
  viewModel: GuidanceDialogViewModel,
  biometricViewModel: BiometricViewModel
) {
  // TextFieldValue.Saver lets rememberSaveable keep both the text and the selection of the PIN
  // across configuration changes, so rotating the device does not wipe a partly typed PIN.
  var pinValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
    mutableStateOf(TextFieldValue())
  }

  val title = stringResource(R.string.profile_biometrics_title)
  val subtitle = stringResource(R.string.watch_content_biometrics)
  val lifecycleOwner = LocalLifecycleOwner.current

  // Keying remember on every captured value keeps the same onResume lambda across recompositions
  // and rebuilds it only when one of those inputs changes. The callback given to authenticate asks
  // the view model to show the keyboard.
  ProfileLifeCycleObserver(
    lifecycleOwner = lifecycleOwner,
    onResume =
      remember(biometricViewModel, activity, title, subtitle, viewModel) {
        { biometricViewModel.authenticate(activity, title, subtitle) { viewModel.showKeyboard(true) } }
      }
  )

  // On success the PIN is written into the field before it is submitted, so the field shows what
  // was sent and a later Watch Now press reuses the same text.
  BiometricPromptHandler(
    model = biometricViewModel,
    onSuccess = { pin: String ->
      pinValue = pinValue.copy(text = pin)
      viewModel.onAction(GuidanceDialogViewModel.UiAction.WatchNow(pin))
    },
    onCancelled = remember(viewModel) { { viewModel.showKeyboard(true) } },
  )

  val state = viewModel.uiState
  // Only the head of the event list is handled in a given composition, and any later events wait
  // behind it.
  val event = state.events.firstOrNull()

  event?.let {
    HandleEvents(
      isTablet = info.isTablet,
      event = event,
      viewModel = viewModel,
      clearPinInput = { pinValue = TextFieldValue() },
      onPinValidated = navigateToWatchNow,
      updateKeyboardVisibility =
        remember(viewModel) { { visible: Boolean -> viewModel.showKeyboard(visible) } }
    )
  }

  val focusManager = LocalFocusManager.current

  ProfileBackground(modifier = modifier, color = profileBackgroundPrimary) {
    SetupDialog(
      info = info,
      profileName = profileName,
      profileType = state.profileType,
      showKeyboard = state.showKeyboard,
      focusManager = focusManager,
      isWatchNowEnabled = { state.isPinProtected != null },
      pinValue = { pinValue },
      onPinValueChange = { pinValue = it },
      onWatchNow = { viewModel.onAction(GuidanceDialogViewModel.UiAction.WatchNow(pinValue.text)) },
      onPinEntered = { viewModel.onAction(GuidanceDialogViewModel.UiAction.WatchNow(it)) },
      onChangePinSetting = {
        focusManager.clearFocus()
        viewModel.onAction(GuidanceDialogViewModel.UiAction.ChangePinSetting)
      },
      onCancel = navigateBack,
      onTermsOfUse = navigateToTermsOfUse
    )
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
private fun SetupDialog(
  info: WindowInfo,
  profileName: String,
  profileType: ProfileType?,
  showKeyboard: Boolean,
  focusManager: FocusManager,
  isWatchNowEnabled: () -> Boolean,
  pinValue: () -> TextFieldValue,
  onPinValueChange: (TextFieldValue) -> Unit,
  onWatchNow: () -> Unit,
  onPinEntered: (String) -> Unit,
  onChangePinSetting: () -> Unit,
  onCancel: () -> Unit,
  onTermsOfUse: () -> Unit
) {
  // The value is remembered without a key, so it is computed once when SetupDialog enters
  // composition. Compact height gives spacing_05, and Medium or Expanded gives spacing_06.
  val topSpacing = remember {
    when (info.screenHeightInfo) {
      WindowSize.Compact -> spacing_05
      WindowSize.Medium,
      WindowSize.Expanded -> spacing_06
    }
  }
  val onValueChange: (TextFieldValue) -> Unit = { onPinValueChange(it) }
  val coroutineScope = rememberCoroutineScope()
  val bringIntoViewRequester = remember { BringIntoViewRequester() }
  val focusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current
  // The flag is evaluated here, once per composition of SetupDialog, and that fixed Boolean is
  // what the buttons receive.
  val watchNowEnabled = isWatchNowEnabled()

  DialogStyling(fillWidth = !info.isTablet, compact = info.isLandscape) {
    // The effect restarts whenever showKeyboard changes. A false value returns at once, so this
    // effect only ever shows the keyboard and never hides it. Focus is requested first so the
    // keyboard attaches to the PIN field, and the show call comes after a short delay.
    LaunchedEffect(showKeyboard) {
      if (showKeyboard.not()) return@LaunchedEffect

      focusRequester.requestFocus()
      delay(GuidanceUIConstants.KEYBOARD_DELAY_MS)
      keyboardController?.show()
    }

    ShowGuidanceMessage(info = info, profileName = profileName, paddingBottom = topSpacing)

    BasicTextField(
      value = pinValue(),
      onValueChange = onValueChange,
      modifier =
        Modifier.focusRequester(focusRequester)
          .bringIntoViewRequester(bringIntoViewRequester)
          .onFocusChanged {
            // Whenever the field gains focus, it asks any scrollable ancestor to bring it into
            // view. The call suspends, so it is launched in the composition-bound scope.
            if (it.isFocused) {
              coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
            }
          },
      keyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(onDone = { onPinEntered(pinValue().text) })
    )

    DialogActionButtons(focusManager, watchNowEnabled, onWatchNow, onCancel)

    ShowChangePinSetting(
      navigateToParentalControlsScreen = onChangePinSetting,
      shouldShowPinOff = profileType != ProfileType.CHILD,
      paddingTop = topSpacing
    )

    // The terms text is sized from the width class, while its top spacing follows the same
    // height-based value used above.
    ShowTermsOfUseMessage(widthInfo = info.screenWidthInfo, paddingTop = topSpacing, onTermsOfUse)
  }
}

@Composable
private fun HandleEvents(
  isTablet: Boolean,
  event: Event,
  viewModel: GuidanceDialogViewModel,
  clearPinInput: () -> Unit,
  onPinValidated: () -> Unit,
  updateKeyboardVisibility: (Boolean) -> Unit
) {
  when (event) {
    is Event.Error -> {
      clearPinInput()
      updateKeyboardVisibility(false)
      // The dialog is dismissable only on tablets. Its primary button acknowledges the event by
      // uniqueId and asks for the keyboard again, which was hidden when the error arrived.
      MessageDialog(
        dismissable = isTablet,
        messageRes = event.error,
        secondaryLabelRes = null,
        onPrimaryClick = {
          viewModel.handleEvent(event.uniqueId)
          updateKeyboardVisibility(true)
        }
      )
    }
    is Event.Success -> {
      // On success the event is acknowledged before navigating, so the same event is not consumed
      // again.
      viewModel.handleEvent(event.uniqueId)
      onPinValidated()
    }
  }
}

@Composable
private fun ShowGuidanceMessage(info: WindowInfo, profileName: String, paddingBottom: Dp) {
  // Padding order matters here. The first bottom padding sits outside the tertiary background and
  // spaces the banner from the field, while the later padding sits inside the background around
  // the content.
  Row(
    modifier =
      Modifier.padding(bottom = paddingBottom)
        .background(backgroundTertiary)
        .fillMaxWidth()
        .padding(horizontal = PROFILE_DIALOG_SPACING, vertical = spacing_03),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Tablets get a 16 dp tag with 10 sp text, and every other device gets 14 dp with 8 sp.
    val (iconSize, textSize) =
      if (info.isTablet) {
        16.dp to 10.sp
      } else {
        14.dp to 8.sp
      }

    GuidanceTag(modifier = Modifier.size(iconSize), fontSize = textSize)

    // The pin_guidance string is formatted with the bold title and the profile name, and only the
    // title range is given extra weight.
    DialogPartBoldText(
      modifier =
        Modifier.wrapContentHeight()
          .padding(start = spacing_03)
          .align(Alignment.CenterVertically),
      widthInfo = info.screenWidthInfo,
      completeTextResId = R.string.pin_guidance,
      boldPartResId = R.string.guidance_dialog_title,
      styledText = profileName
    )
  }
}

@Composable
private fun ShowChangePinSetting(
  navigateToParentalControlsScreen: () -> Unit,
  shouldShowPinOff: Boolean,
  paddingTop: Dp
) {
  // The clickable sits between the two paddings, so the touch area excludes the outer dialog
  // spacing but includes the 2 dp inner margin around the icon and text.
  Row(
    modifier =
      Modifier.padding(
          start = PROFILE_DIALOG_SPACING,
          end = PROFILE_DIALOG_SPACING,
          top = paddingTop
        )
        .clickable { navigateToParentalControlsScreen() }
        .padding(2.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The unlocked padlock keeps its intrinsic size, while the locked one is forced to 18 by 26
    // dp. The icon is decorative, because the text beside it carries the meaning.
    Icon(
      painter =
        painterResource(
          id =
            if (shouldShowPinOff) {
              R.drawable.ic_padlock_unlocked
            } else {
              R.drawable.ic_padlock_locked
            }
        ),
      contentDescription = null,
      modifier = if (shouldShowPinOff) Modifier else Modifier.size(18.dp, 26.dp),
      tint = textInteractive
    )

    val resPin =
      if (shouldShowPinOff) {
        R.string.pin_guidance_set_parental_controls_off
      } else {
        R.string.pin_guidance_set_parental_controls_on
      }
    // The font size and line height are each passed through getNonScaledSp before styling the
    // interactive-colored label.
    DialogText(
      Modifier.padding(start = spacing_03),
      resPin,
      dialogBodyTextStyle()
        .copy(
          color = textInteractive,
          fontSize = dialogBodyTextStyle().fontSize.getNonScaledSp(),
          lineHeight = dialogBodyTextStyle().lineHeight.getNonScaledSp()
        )
    )
  }
}

@Composable
private fun DialogActionButtons(
  focusManager: FocusManager,
  watchNowEnabled: Boolean,
  watchNow: () -> Unit,
  cancel: () -> Unit
) {
  // Watch Now fills the width inside the dialog's side spacing, and Cancel adds spacing_04 above
  // itself to separate the two buttons.
  WatchNowActionButton(
    focusManager,
    watchNowEnabled,
    watchNow,
    Modifier.padding(horizontal = PROFILE_DIALOG_SPACING).fillMaxWidth()
  )
  CancelActionButtons(
    focusManager,
    cancel,
    Modifier.padding(start = PROFILE_DIALOG_SPACING, top = spacing_04, end = PROFILE_DIALOG_SPACING)
      .fillMaxWidth()
  )
}

@Composable
private fun WatchNowActionButton(
  focusManager: FocusManager,
  enabled: Boolean,
  watchNow: () -> Unit,
  modifier: Modifier
) {
  // Locale.ROOT makes uppercasing independent of the device locale, so the label does not pick up
  // locale-specific case rules.
  val text = stringResource(R.string.button_watch_now).uppercase(Locale.ROOT)
  // Focus is cleared before the callback runs, which drops the PIN field's focus before the
  // submit.
  ITVXButton(
    modifier = modifier,
    text = text,
    enabled = enabled,
    onClick = {
      focusManager.clearFocus()
      watchNow()
    }
  )
}

@Composable
private fun CancelActionButtons(focusManager: FocusManager, cancel: () -> Unit, modifier: Modifier) {
  val text = stringResource(R.string.button_label_cancel).uppercase(Locale.ROOT)
  ITVXButton(
    modifier = modifier,
    text = text,
    type = ITVXButtonType.Secondary,
    onClick = {
      focusManager.clearFocus()
      cancel()
    }
  )
}

/**
 * The whole Text is clickable, not a span within it, and the default style is the dialog body
 * style in the interactive color.
 */
@Composable
fun LinkText(
  modifier: Modifier = Modifier,
  @StringRes textResId: Int,
  onClick: () -> Unit,
  style: TextStyle = linkTextStyle()
) {
  Text(
    text = buildAnnotatedString { append(stringResource(textResId)) },
    modifier = modifier.clickable { onClick() },
    style = style
  )
}

@Composable
private fun ShowTermsOfUseMessage(widthInfo: WindowSize, paddingTop: Dp, onTermsOfUse: () -> Unit) {
  Row(
    modifier =
      Modifier.padding(top = paddingTop)
        .background(backgroundTertiary)
        .fillMaxWidth()
        .padding(
          start = PROFILE_DIALOG_SPACING,
          top = spacing_04,
          end = PROFILE_DIALOG_SPACING,
          bottom = spacing_04
        ),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    val styledText =
      partLinkText(
        widthInfo,
        R.string.pin_guidance_terms_of_use,
        R.string.parental_controls_18_declaration_link,
        onTermsOfUse
      )

    Text(text = styledText)
  }
}

@Composable
private fun partLinkText(
  widthInfo: WindowSize,
  @StringRes completeTextResId: Int,
  @StringRes linkTextResId: Int,
  onClick: () -> Unit
): AnnotatedString {
  // The link word is formatted into the full sentence, and indexOf finds its first occurrence. The
  // word must appear in the formatted text, because a -1 index would make the span ranges below
  // invalid.
  val onlyHyperLinkWord = stringResource(linkTextResId)
  val completePinGuide = stringResource(completeTextResId, onlyHyperLinkWord)
  val startIndex = completePinGuide.indexOf(onlyHyperLinkWord)

  // Only the font size survives from this copied body3 style, and it is shared by the plain spans
  // and the link span so the sentence renders at one size.
  val hyperlinkWordSize =
    body3(MaterialTheme.typography, widthInfo)
      .copy(color = textInteractive, textAlign = TextAlign.Center)
      .fontSize
      .getNonScaledSp()

  val defaultSpanStyle =
    SpanStyle(
      color = textPrimary,
      fontSize = hyperlinkWordSize,
      fontWeight = FontWeight.Normal
    )

  val linkSpanStyle =
    SpanStyle(
      color = textInteractive,
      fontSize = hyperlinkWordSize,
      fontWeight = FontWeight.Bold
    )

  return buildAnnotatedString {
    append(completePinGuide)
    // The plain style covers the text before and after the link text
    addStyle(defaultSpanStyle, 0, startIndex)
    // With a 30-character sentence whose link starts at 10 and is 12 characters long, the plain
    // ranges are 0 to 10 and 22 to 30, and the link gets 10 to 22.
    addStyle(defaultSpanStyle, startIndex + onlyHyperLinkWord.length, completePinGuide.length)

    val styles = TextLinkStyles(linkSpanStyle)
    val info =
      remember(onClick) {
        LinkInteractionListener { onClick() }
      }

    // The link is tagged "t&c", and its end index is exclusive, matching the start of the second
    // plain range.
    addLink(
      LinkAnnotation.Clickable("t&c", styles = styles, linkInteractionListener = info),
      startIndex,
      onlyHyperLinkWord.length + startIndex
    )
  }
}

@Composable
private fun DialogPartBoldText(
  modifier: Modifier,
  widthInfo: WindowSize,
  @StringRes completeTextResId: Int,
  @StringRes boldPartResId: Int,
  styledText: String
) {
  val boldPartText = stringResource(boldPartResId)
  // The format string takes the bold part as its first argument and the profile name as its
  // second.
  val completeText = stringResource(completeTextResId, boldPartText, styledText)

  // Find the start and end positions of the text to style
  val start = completeText.indexOf(boldPartText)
  // The end index is exclusive. For example, a bold part of 5 characters found at index 0 gives
  // the range 0 to 5.
  val end = start + boldPartText.length

  // Despite the bold naming, the range is drawn with FontWeight.Medium, and the rest of the text
  // keeps the base style's weight.
  val boldText =
    AnnotatedString(
      text = completeText,
      spanStyles =
        listOf(
          AnnotatedString.Range(
            SpanStyle(fontWeight = FontWeight.Medium),
            start = start,
            end = end
          )
        )
    )

  // body3 picks its metrics from the width class, and its size and line height are then passed
  // through getNonScaledSp before being applied to the whole banner text.
  val firstTextParagraphStyle = body3(MaterialTheme.typography, widthInfo)
  val nonScaledSpStyle =
    firstTextParagraphStyle.copy(
      color = textPrimary,
      fontSize = firstTextParagraphStyle.fontSize.getNonScaledSp(),
      lineHeight = firstTextParagraphStyle.lineHeight.getNonScaledSp()
    )
  DialogStyledText(modifier = modifier, text = boldText, style = nonScaledSpStyle)
}

@Composable
private fun DialogStyledText(modifier: Modifier, text: AnnotatedString, style: TextStyle) {
  Text(text = text, modifier = modifier, style = style)
}

private object GuidanceUIConstants {
  /**
   * This is the pause in milliseconds between requesting focus on the PIN field and asking the
   * software keyboard to show.
   */
  const val KEYBOARD_DELAY_MS = 100L
}

private const val PIN_GAURD_TEXT_SD_FIX = 1
