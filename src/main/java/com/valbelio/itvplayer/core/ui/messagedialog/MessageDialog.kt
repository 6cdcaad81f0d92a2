/*
 * Builds modal message dialogs in Jetpack Compose from a title, a body, up to three buttons and an
 * optional footer. Four public MessageDialog overloads differ in whether text comes as string
 * resources, plain strings or an AnnotatedString. The resource-and-plain-message overload resolves
 * its resources and delegates to the plain-string overload, and every other overload resolves its
 * text and hands off to MessageDialogWithButtons. MessageDialogWithButtons wraps the card in
 * DialogStyling, which applies MessageDialogTheme and opens the dialog window, and
 * MessageDialogButtons lays out the card inside it. Every overload picks the dismiss callback by
 * the same chain: onDismiss, else onSecondaryClick, else onPrimaryClick.
 */
package com.valbelio.itvplayer.core.ui.messagedialog

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.messagedialog.theme.MessageDialogTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.radius_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import unnamed.MessageDialogBodyContent

/**
 * Wraps the whole window in MessageDialogTheme so the theme reaches everything drawn inside, then
 * forwards every argument unchanged; size defaults to a horizontal inset of spacing_07.
 */
@Composable
internal fun DialogStyling(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    size: Dp = spacing_07,
    dismissable: Boolean,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = MessageDialogTheme {
    DialogStylingContent(
        onDismiss = onDismiss,
        modifier = modifier,
        dismissable = dismissable,
        contentModifier = contentModifier,
        size = size,
        content = content,
    )
}

/**
 * The dialog window: a back press or a tap outside closes it only when [dismissable]. The content
 * stands [size] in from the sides of the screen.
 */
@Composable
private fun DialogStylingContent(
    onDismiss: () -> Unit,
    modifier: Modifier,
    dismissable: Boolean,
    contentModifier: Modifier,
    size: Dp,
    content: @Composable ColumnScope.() -> Unit,
) = Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(
        dismissOnBackPress = dismissable,
        dismissOnClickOutside = dismissable,
        usePlatformDefaultWidth = false,
    ),
) {
    // Padding is applied after modifier and before contentModifier, so the caller's modifier acts
    // outside the inset and contentModifier inside it. With the platform default width turned off,
    // the platform does not cap the window's width, so this padding sets the gap at the sides.
    Column(
        modifier = modifier.padding(horizontal = size).then(contentModifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/**
 * The card: title, message, then the primary button over the secondary and tertiary ones, and
 * the footer last. A button shows whenever it has a label; without a click handler it does
 * nothing.
 */
@Composable
private fun MessageDialogButtons(
    title: String?,
    content: @Composable ColumnScope.() -> Unit,
    onSecondaryClick: (() -> Unit)?,
    footer: (@Composable BoxScope.() -> Unit)?,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String?,
    tertiaryLabel: String?,
    buttonType: ITVXButtonType,
    onTertiaryClick: (() -> Unit)?,
    backgroundColor: Color,
) {
    // The background is drawn before the padding, so the rounded shape also covers the top
    // spacing. Only the top is padded here because the title, body and buttons each add spacing_05
    // below themselves.
    Column(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(radius_03))
            .padding(top = spacing_05),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null title draws nothing and takes no space, so the body sits directly under the top
        // padding.
        title?.let { DialogStyledText(text = it, style = MaterialTheme.typography.h5) }
        content()
        // One modifier is shared by all buttons: full width, with spacing_05 at both sides and
        // below. The bottom padding alone separates stacked buttons.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing_05, end = spacing_05, bottom = spacing_05)
        // The primary button is always drawn and always uses the Primary type; buttonType only
        // affects the secondary and tertiary buttons.
        ITVXButton(
            modifier = buttonModifier,
            text = primaryLabel,
            type = ITVXButtonType.Primary,
            textAlign = TextAlign.Center,
            onClick = onPrimaryClick,
        )
        // Pairs each optional label with its handler so both get the same treatment, in
        // secondary-then-tertiary order. A null label skips the button even when a handler is
        // given, so that handler is never reachable from the card.
        listOf(secondaryLabel to onSecondaryClick, tertiaryLabel to onTertiaryClick).forEach { (label, onClick) ->
            if (label != null) {
                ITVXButton(
                    modifier = buttonModifier,
                    text = label,
                    type = buttonType,
                    textAlign = TextAlign.Center,
                    onClick = onClick ?: {},
                )
            }
        }
        // The footer gets a full-width Box, so alignment inside its BoxScope is measured against
        // the card's width; it adds no padding of its own.
        footer?.let { Box(modifier = Modifier.fillMaxWidth(), content = it) }
    }
}

/**
 * Takes string resources for the title and labels and an AnnotatedString body. With the defaults,
 * the title, the primary label and the secondary label resolve from error_title_default,
 * button_label_ok and button_label_cancel, so a secondary button appears unless secondaryLabelRes
 * is passed as null.
 */
@Composable
fun MessageDialog(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    /**
     * Whether dialog can be dismissed or not.
     */
    dismissable: Boolean,
    @StringRes titleRes: Int? = R.string.error_title_default,
    message: AnnotatedString,
    onDismiss: (() -> Unit)? = null,
    @StringRes primaryLabelRes: Int = R.string.button_label_ok,
    onPrimaryClick: () -> Unit,
    @StringRes secondaryLabelRes: Int? = R.string.button_label_cancel,
    buttonType: ITVXButtonType = ITVXButtonType.Secondary,
    onSecondaryClick: (() -> Unit)? = null,
    @StringRes tertiaryLabelRes: Int? = null,
    onTertiaryClick: (() -> Unit)? = null,
    backgroundColor: Color = backgroundTertiary,
    footer: (@Composable BoxScope.() -> Unit)? = null,
) {
    // With dismissable set, a back press or outside tap acts like a button. For example, if
    // onDismiss is null and onSecondaryClick is set, dismissing runs onSecondaryClick. If both are
    // null, dismissing runs onPrimaryClick.
    MessageDialogWithButtons(
        modifier = modifier,
        contentModifier = contentModifier,
        dismissable = dismissable,
        title = titleRes?.let { stringResource(id = it) },
        content = { DialogAnnotatedText(text = message) },
        onDismiss = onDismiss ?: onSecondaryClick ?: onPrimaryClick,
        primaryLabel = stringResource(id = primaryLabelRes),
        onPrimaryClick = onPrimaryClick,
        secondaryLabel = secondaryLabelRes?.let { stringResource(id = it) },
        onSecondaryClick = onSecondaryClick,
        buttonType = buttonType,
        tertiaryLabel = tertiaryLabelRes?.let { stringResource(it) },
        onTertiaryClick = onTertiaryClick,
        backgroundColor = backgroundColor,
        footer = footer,
    )
}

/**
 * Body text for the AnnotatedString variants, centred with spacing_05 at the sides and below; the
 * caller's modifier is applied before that padding.
 */
@Composable
fun DialogAnnotatedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
) {
    Text(
        text = text,
        modifier = modifier.padding(
            start = spacing_05,
            end = spacing_05,
            bottom = spacing_05,
        ),
        textAlign = TextAlign.Center,
    )
}

/**
 * Same centred, padded layout as DialogAnnotatedText but for a plain String with an explicit
 * style; the card uses it for the title with h5 typography.
 */
@Composable
fun DialogStyledText(modifier: Modifier = Modifier, text: String, style: TextStyle) {
    Text(text = text,
        modifier = modifier.padding(
            start = spacing_05,
            end = spacing_05,
            bottom = spacing_05,
        ),
        textAlign = TextAlign.Center,
        style = style)

}

/**
 * Joins the window and the card: DialogStyling receives only the window-level arguments, and the
 * card receives the rest.
 */
@Composable
private fun MessageDialogWithButtons(
    modifier: Modifier,
    contentModifier: Modifier,
    dismissable: Boolean,
    title: String?,
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String?,
    onSecondaryClick: (() -> Unit)?,
    buttonType: ITVXButtonType,
    tertiaryLabel: String?,
    onTertiaryClick: (() -> Unit)?,
    backgroundColor: Color,
    footer: (@Composable BoxScope.() -> Unit)?,
) {
    DialogStyling(
        modifier = modifier,
        contentModifier = contentModifier,
        dismissable = dismissable,
        onDismiss = onDismiss,
    ) {
        // Arguments are passed by position, so their order must match MessageDialogButtons'
        // parameter list, which differs from this function's own parameter order.
        MessageDialogButtons(
            title,
            content,
            onSecondaryClick,
            footer,
            primaryLabel,
            onPrimaryClick,
            secondaryLabel,
            tertiaryLabel,
            buttonType,
            onTertiaryClick,
            backgroundColor,
        )
    }
}

/**
 * Plain-string variant. Title, onDismiss and primaryLabel have no defaults, so callers must pass
 * them, though title and onDismiss may be null.
 */
@Composable
fun MessageDialog(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    /**
     * Whether dialog can be dismissed or not.
     */
    dismissable: Boolean,
    title: String?,
    message: String,
    onDismiss: (() -> Unit)?,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    buttonType: ITVXButtonType = ITVXButtonType.Secondary,
    tertiaryLabel: String? = null,
    onTertiaryClick: (() -> Unit)? = null,
    backgroundColor: Color = backgroundTertiary,
    footer: (@Composable BoxScope.() -> Unit)? = null,
) {
    // The body is built by calling MessageDialogBodyContent with the message and then invoking the
    // result with this column scope.
    MessageDialogWithButtons(
        modifier = modifier,
        contentModifier = contentModifier,
        dismissable = dismissable,
        title = title,
        content = { MessageDialogBodyContent(message)(this) },
        onDismiss = onDismiss ?: onSecondaryClick ?: onPrimaryClick,
        primaryLabel = primaryLabel,
        onPrimaryClick = onPrimaryClick,
        secondaryLabel = secondaryLabel,
        onSecondaryClick = onSecondaryClick,
        buttonType = buttonType,
        tertiaryLabel = tertiaryLabel,
        onTertiaryClick = onTertiaryClick,
        backgroundColor = backgroundColor,
        footer = footer,
    )
}

/**
 * Resource-only variant; messageRes defaults to error_message_default, so a call with only
 * dismissable and onPrimaryClick shows the default title, the default message and the
 * button_label_ok and button_label_cancel buttons.
 */
@Composable
fun MessageDialog(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    /**
     * Whether dialog can be dismissed or not.
     */
    dismissable: Boolean,
    @StringRes titleRes: Int? = R.string.error_title_default,
    @StringRes messageRes: Int = R.string.error_message_default,
    onDismiss: (() -> Unit)? = null,
    @StringRes primaryLabelRes: Int = R.string.button_label_ok,
    onPrimaryClick: () -> Unit,
    @StringRes secondaryLabelRes: Int? = R.string.button_label_cancel,
    onSecondaryClick: (() -> Unit)? = null,
    buttonType: ITVXButtonType = ITVXButtonType.Secondary,
    @StringRes tertiaryLabelRes: Int? = null,
    onTertiaryClick: (() -> Unit)? = null,
    backgroundColor: Color = backgroundTertiary,
    footer: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Delegates to the plain-string overload, which applies the dismiss fallback again. The result
    // is unchanged because this chain has already produced a non-null callback.
    MessageDialog(
        modifier = modifier,
        contentModifier = contentModifier,
        dismissable = dismissable,
        title = titleRes?.let { stringResource(id = it) },
        message = stringResource(id = messageRes),
        onDismiss = onDismiss ?: onSecondaryClick ?: onPrimaryClick,
        primaryLabel = stringResource(id = primaryLabelRes),
        onPrimaryClick = onPrimaryClick,
        secondaryLabel = secondaryLabelRes?.let { stringResource(id = it) },
        onSecondaryClick = onSecondaryClick,
        buttonType = buttonType,
        tertiaryLabel = tertiaryLabelRes?.let { stringResource(it) },
        onTertiaryClick = onTertiaryClick,
        backgroundColor = backgroundColor,
        footer = footer,
    )
}

/**
 * AnnotatedString variant with plain-string labels. Unlike the resource form, title defaults to
 * null, so no title shows unless one is passed, and no secondary button appears unless
 * secondaryLabel is given.
 */
@Composable
fun MessageDialog(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    /**
     * Whether dialog can be dismissed or not.
     */
    dismissable: Boolean,
    title: String? = null,
    message: AnnotatedString,
    onDismiss: (() -> Unit)? = null,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String? = null,
    buttonType: ITVXButtonType = ITVXButtonType.Secondary,
    onSecondaryClick: (() -> Unit)? = null,
    tertiaryLabel: String? = null,
    onTertiaryClick: (() -> Unit)? = null,
    backgroundColor: Color = backgroundTertiary,
    footer: (@Composable BoxScope.() -> Unit)? = null,
) {
    // The body uses DialogAnnotatedText, as in the resource AnnotatedString overload, so both
    // variants render the message the same way.
    MessageDialogWithButtons(
        modifier = modifier,
        contentModifier = contentModifier,
        dismissable = dismissable,
        title = title,
        content = { DialogAnnotatedText(text = message) },
        onDismiss = onDismiss ?: onSecondaryClick ?: onPrimaryClick,
        primaryLabel = primaryLabel,
        onPrimaryClick = onPrimaryClick,
        secondaryLabel = secondaryLabel,
        onSecondaryClick = onSecondaryClick,
        buttonType = buttonType,
        tertiaryLabel = tertiaryLabel,
        onTertiaryClick = onTertiaryClick,
        backgroundColor = backgroundColor,
        footer = footer,
    )
}
