/*
 * Renders a dismissable snackbar in Compose: a title row with an optional status icon and either a
 * text action or a close icon, above an optional body with a message and a button. The main
 * ITVXSnackbar holds the visibility state. It starts a timer that hides the snackbar after the
 * duration unless that duration is indefinite. It also computes start and end insets so the body
 * lines up under the title text and stays clear of the trailing element. Title-row taps call the
 * caller's handler and then onTimeout, which only flips the visibility state. A second overload
 * unpacks SnackbarData, and preview composables show the variants.
 */
package com.valbelio.itvplayer.core.ui.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.core.model.snackbar.SnackbarDuration
import com.valbelio.itvplayer.core.model.snackbar.SnackbarIconType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.snackbarBackground
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.core.ui.utils.noRippleClickable

import kotlinx.coroutines.delay

/**
 * onDismiss runs from the timer or from the close icon; after the top action is clicked the
 * snackbar is hidden, so the timer later skips onDismiss.
 */
@Composable
fun ITVXSnackbar(
    title: String,
    iconType: SnackbarIconType,
    modifier: Modifier = Modifier,
    message: AnnotatedString? = null,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    duration: SnackbarDuration = SnackbarDuration.LENGTH_LONG,
    onDismiss: () -> Unit = {},
) {
    val windowInfo = rememberWindowInfo()
    // Local visibility flag read by AnimatedVisibility; it is remembered without a key, so it
    // survives changes to title.
    val isVisible = remember { mutableStateOf(true) }
    val spacing = spacing_04
    // True only for LENGTH_INDEFINITE; it turns off the timer and lets the title row show the
    // close icon when there is no action text.
    val isAutoDismiss = duration == SnackbarDuration.LENGTH_INDEFINITE
    // NONE maps to 0dp here and to a null painter below, so no icon is drawn and iconPadding
    // becomes 0dp.
    val iconSize =
        when (iconType) {
            SnackbarIconType.SUCCESS -> 22.dp
            SnackbarIconType.CAUTION -> 20.dp
            SnackbarIconType.NONE -> 0.dp
        }
    val icon =
        when (iconType) {
            SnackbarIconType.SUCCESS -> painterResource(id = R.drawable.ic_operation_done)
            SnackbarIconType.CAUTION -> painterResource(id = R.drawable.ic_warning)
            SnackbarIconType.NONE -> null
        }
    val closeIconSize = 20.dp
    // Start inset that makes the body text begin under the title: SUCCESS gives 22dp + spacing_04,
    // matching the 22dp icon plus the Row's spacing_04 gap before the title.
    val iconPadding = if (iconSize > 0.dp) iconSize + spacing else 0.dp
    // End inset that keeps the body clear of the trailing title-row element, with the same
    // precedence as ITVXSnackbarTitle: measured action-text width in the button style plus
    // spacing, else the 20dp close icon plus spacing for an indefinite snackbar, else nothing.
    val messagePadding =
        if (!actionText.isNullOrBlank()) {
            val buttonStyle = MaterialTheme.typography.button
            val buttonWidth = measureTextWidth(text = actionText, textStyle = buttonStyle)
            buttonWidth + spacing
        } else if (isAutoDismiss) {
            closeIconSize + spacing
        } else {
            0.dp
        }
    val padding =
        PaddingValues(
            start = iconPadding,
            end = messagePadding,
        )
    // Keyed on title, so a new title cancels the running delay and starts it again; the visibility
    // check skips onDismiss if a tap already hid the snackbar.
    LaunchedEffect(key1 = title) {
        // an indefinite snackbar stays until it is closed
        if (isAutoDismiss) return@LaunchedEffect
        delay(duration.durationMillis)
        if (isVisible.value) {
            isVisible.value = false
            onDismiss()
        }
    }
    // Fades in and out with isVisible; the caller's modifier gets outer spacing and a 90% opaque
    // rounded background.
    AnimatedVisibility(
        visible = isVisible.value,
        modifier =
            modifier
                .padding(spacing_04)
                .wrapContentSize()
                .background(snackbarBackground.copy(alpha = .9f), RoundedCornerShape(radius_02)),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column {
        // iconPadding is the Row's gap here, elevation carries the close icon size, and onTimeout
        // only hides without calling onDismiss.
        ITVXSnackbarTitle(
            iconPadding = spacing,
            icon = icon,
            iconSize = iconSize,
            title = title,
            actionLabel = actionText,
            elevation = closeIconSize,
            duration = duration,
            onActionClick = onActionClick,
            onClose = onDismiss,
            onTimeout = { isVisible.value = false },
        )
        // buttonText and onButtonClick drive the body button, which is separate from the title-row
        // action.
        ITVXSnackbarBody(
            windowInfo = windowInfo,
            modifier = Modifier.padding(padding),
            message = message,
            actionText = buttonText,
            onActionClick = onButtonClick,
        )
        }
    }
}

/**
 * Wraps the optional plain message in an AnnotatedString and forwards the SnackbarData fields to
 * the main overload.
 */
@Composable
fun ITVXSnackbar(
    modifier: Modifier = Modifier,
    data: SnackbarData,
    onDismiss: () -> Unit = {},
) = ITVXSnackbar(
    title = data.title,
    iconType = data.iconType,
    modifier = modifier,
    message = data.message?.let { AnnotatedString(it) },
    actionText = data.actionText,
    onActionClick = data.action,
    buttonText = data.buttonText,
    onButtonClick = data.buttonAction,
    duration = data.duration,
    onDismiss = onDismiss,
)

/**
 * Stacks four variants: short with no icon, title-only success, indefinite caution showing the
 * close icon, and indefinite caution with a body button.
 */
@Composable
fun PreviewITVXSnackbar() {
    val snackbarShort =
        SnackbarData(
            title = LoremIpsum(5).values.first(),
            message = LoremIpsum(5).values.first(),
            iconType = SnackbarIconType.NONE,
        )
    val snackbarMedium =
        SnackbarData(
            title = stringResource(R.string.pretx_reminder_set),
            iconType = SnackbarIconType.SUCCESS,
        )
    val snackbarInfinitePermanent =
        SnackbarData(
            title = stringResource(R.string.pretx_reminder_set),
            iconType = SnackbarIconType.CAUTION,
            duration = SnackbarDuration.LENGTH_INDEFINITE,
        )
    val snackbarLong =
        SnackbarData(
            title = stringResource(R.string.pretx_reminder_set),
            message = LoremIpsum(10).values.first(),
            iconType = SnackbarIconType.CAUTION,
            buttonText = "resend",
            buttonAction = {},
            duration = SnackbarDuration.LENGTH_INDEFINITE,
        )
    Column(modifier = Modifier.padding(spacing_04)) {
        ITVXSnackbar(data = snackbarShort)
        ITVXSnackbar(data = snackbarMedium)
        ITVXSnackbar(data = snackbarInfinitePermanent)
        ITVXSnackbar(data = snackbarLong)
    }
}

/**
 * Puts three preview groups on the primary background for the device previews.
 */
@DevicePreviews
@Composable
fun PreviewITVXSnackbarInScreen() =
    Column(modifier = Modifier
        .fillMaxSize()
        .background(backgroundPrimary)) {
        PreviewITVXSnackbar()
        PreviewITVXSnackbarLongMessage()
        PreviewITVXSnackbarNoIcon()
    }

@Composable
fun PreviewITVXSnackbarLongMessage() {
    val snackbarData =
        SnackbarData(
            title = LoremIpsum(5).values.first(),
            message = LoremIpsum(15).values.first(),
            iconType = SnackbarIconType.SUCCESS,
        )
    Box(modifier = Modifier.padding(spacing_04)) {
        ITVXSnackbar(data = snackbarData)
    }
}

@Composable
fun PreviewITVXSnackbarNoIcon() {
    val snackbarData =
        SnackbarData(
            title = LoremIpsum(5).values.first(),
            message = LoremIpsum(15).values.first(),
        )
    Box(modifier = Modifier.padding(spacing_04)) {
        ITVXSnackbar(data = snackbarData)
    }
}

@Composable
fun PreviewITVXSnackbarWithTopAction() {
    val snackbarData =
        SnackbarData(
            title = LoremIpsum(5).values.first(),
            message = LoremIpsum(10).values.first(),
            iconType = SnackbarIconType.CAUTION,
            actionText = "UNDO",
            action = {},
        )
    Box(modifier = Modifier.padding(spacing_04)) {
        ITVXSnackbar(data = snackbarData)
    }
}

@Composable
private fun ITVXSnackbarBody(
    windowInfo: WindowInfo,
    modifier: Modifier,
    message: AnnotatedString?,
    actionText: String?,
    onActionClick: (() -> Unit)?,
) {
    // Nothing is emitted only when the message and button text are blank and no click handler is
    // given; a handler with blank text still emits an empty Column that carries the padding.
    val isMessageBlank = message.isNullOrBlank()
    val isActionTextBlank = actionText.isNullOrBlank()
    val areActionsCollapsed = isActionTextBlank && onActionClick == null

    if (isMessageBlank && isActionTextBlank && areActionsCollapsed) {
        // we do not render ITVXSnackbarBody if there is nothing to show - if the whole
        // body is collapsed.
        return
    }

    // body3 is picked from the screen width info, and includeFontPadding is kept on.
    val messageStyle =
        body3(MaterialTheme.typography, windowInfo.screenWidthInfo)
            .copy(platformStyle = PlatformTextStyle(includeFontPadding = true))

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing_03),
        horizontalAlignment = Alignment.Start,
    ) {
        if (!isMessageBlank) {
            // message is not null here, because isNullOrBlank returned false for it.
            Text(
                text = message!!,
                color = textInverse,
                style = messageStyle,
            )
        }

        // The button needs both non-blank text and a handler; text without a handler leaves this
        // slot empty.
        if (!isActionTextBlank && onActionClick != null) {
            // This remembered wrapper keeps the same onClick instance across recompositions until
            // onActionClick changes.
            val buttonClickAction = remember(onActionClick) { { onActionClick() } }
            ITVXButton(
                text = actionText!!.uppercase(),
                type = ITVXButtonType.Tertiary,
                onClick = buttonClickAction,
            )
        }
    }
}

@Composable
private fun ITVXSnackbarIcon(
    icon: Painter?,
    iconSize: Dp,
) {
    // A null painter emits nothing, so the title Row adds no gap for a missing icon.
    if (icon == null) return
    // The Box is at least 24dp tall with the icon centred; only the icon's width is fixed to
    // iconSize.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.heightIn(min = 24.dp)) {
        Image(painter = icon, contentDescription = "", modifier = Modifier.width(iconSize))
    }
}

@Composable
private fun ITVXSnackbarTitle(
    iconPadding: Dp,
    icon: Painter?,
    iconSize: Dp,
    title: String,
    actionLabel: String?,
    elevation: Dp,
    duration: SnackbarDuration,
    onActionClick: (() -> Unit)?,
    onClose: () -> Unit,
    onTimeout: () -> Unit,
) {
    // PlatformTextStyle(true) sets includeFontPadding to true, as in the body style.
    val titleStyle =
        MaterialTheme.typography.body2
            .bold()
            .copy(platformStyle = PlatformTextStyle(true))
    val textStyle =
        MaterialTheme.typography.button
            .copy(platformStyle = PlatformTextStyle(true))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(iconPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ITVXSnackbarIcon(icon = icon, iconSize = iconSize)
        // weight(1f) gives the title all width left over by the icon and the trailing element,
        // pushing the action or close icon to the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = textInverse,
            style = titleStyle,
        )
        // A non-blank label with a handler takes precedence; the close icon appears only for an
        // indefinite snackbar without such an action.
        if (!actionLabel.isNullOrBlank() && onActionClick != null) {
            // Runs the caller's action and then hides the snackbar through onTimeout; it is
            // remembered per callback pair.
            val textClickAction =
                remember(onActionClick, onTimeout) {
                    {
                        onActionClick()
                        onTimeout()
                    }
                }
            Text(
                modifier = Modifier.noRippleClickable(textClickAction),
                text = actionLabel.uppercase(),
                color = textInverse,
                style = textStyle,
            )
        } else if (duration == SnackbarDuration.LENGTH_INDEFINITE) {
            // Close calls onClose, which is the caller's onDismiss, and then hides the snackbar.
            val closeClickAction =
                remember(onClose, onTimeout) {
                    {
                        onClose()
                        onTimeout()
                    }
                }
            // elevation serves as the close icon's size, which the caller passes as 20dp.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.button_label_close),
                modifier = Modifier.size(elevation).noRippleClickable(closeClickAction),
            )
        }
    }
}
