/*
 * Renders a labelled text input as a vertical stack of label, editable field and helper content,
 * with the field itself drawn by InputFieldContent. The primary composable takes the label and
 * helper as composable slots. The string-based overload turns strings, the window size and the
 * field state into those slots and forwards the remaining arguments. The field state supplies the
 * text colour that also tints the selection handles and highlight. The text value stays owned by
 * the caller, which must feed each onValueChange result back in as value. A themed device preview
 * closes the file.
 */
package com.valbelio.itvplayer.core.ui.inputfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import unnamed.HelperTextLambda
import unnamed.InputFieldLabelContent

/**
 * Primary entry point. The caller keeps value and must pass back what onValueChange reports. Focus
 * is tracked here and handed down to InputFieldContent together with the caller's onFocusChange
 * callback.
 */
@Composable
fun ITVXInputField(
    modifier: Modifier = Modifier,
    value: String,
    state: InputFieldState,
    label: @Composable () -> Unit,
    placeholder: String? = null,
    suffix: String?,
    supportingText: @Composable () -> Unit,
    shape: Shape = MaterialTheme.shapes.medium,
    style: TextStyle = MaterialTheme.typography.body1,
    transformation: VisualTransformation = VisualTransformation.None,
    readOnly: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
    onFocusChange: (String) -> Unit = {},
    isError: Boolean = false,
    enabled: Boolean = true,
    maxLength: Int? = null,
    counterText: String? = null,
    onClick: () -> Unit = {},
    @DrawableRes iconResId: Int? = null,
    iconContentDescription: String? = null,
    onIconClick: () -> Unit = {},
) {
    // Children are placed top to bottom in call order, so the label, field and helper text always
    // appear in that sequence, aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Focus state survives configuration changes
        val (isFocused, setFocused) = rememberSaveable { mutableStateOf(false) }
        // Label
        label()
        // Field
        val customStyle = TextSelectionColors(
            handleColor = state.inputTextColor,
            backgroundColor = state.inputTextColor.copy(alpha = 0.25f),
        )
        // Only the field sits inside this provider, so the label and helper slots keep the
        // surrounding selection colours. With an opaque inputTextColor, the handles use that
        // colour as is and the selected-text background is the same colour at 25% alpha.
        CompositionLocalProvider(LocalTextSelectionColors provides customStyle) {
            // isFocused and setFocused come from the saveable state above, so InputFieldContent
            // reads and updates focus that is held by this composable rather than owning it
            // itself.
            InputFieldContent(
                isFocused = isFocused,
                onFocusedChange = setFocused,
                value = value,
                state = state,
                onValueChange = onValueChange,
                placeholder = placeholder,
                suffix = suffix,
                shape = shape,
                style = style,
                transformation = transformation,
                readOnly = readOnly,
                keyboardActions = keyboardActions,
                keyboardOptions = keyboardOptions,
                enabled = enabled,
                onFocusChange = onFocusChange,
                isError = isError,
                maxLength = maxLength,
                counterText = counterText,
                onClick = onClick,
                iconResId = iconResId,
                iconContentDescription = iconContentDescription,
                onIconClick = onIconClick,
            )
        }
        // Helper Text
        supportingText()
    }
}

// Convenience overload that builds the label and helper text from strings and
// delegates to the primary field; the given style applies to the label only.
@Composable
fun ITVXInputField(
    modifier: Modifier = Modifier,
    size: WindowSize,
    value: String,
    style: TextStyle = MaterialTheme.typography.body1,
    state: InputFieldState,
    label: String? = null,
    placeholder: String? = null,
    suffix: String? = null,
    helperText: String? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    transformation: VisualTransformation = VisualTransformation.None,
    readOnly: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit = {},
    onFocusChange: (String) -> Unit = {},
    isError: Boolean = false,
    enabled: Boolean = true,
    maxLength: Int? = null,
    counterText: String? = null,
    onClick: () -> Unit = {},
    @DrawableRes iconResId: Int? = null,
    iconContentDescription: String? = null,
    onIconClick: () -> Unit = {},
) {
    // Unified Label Lambda content
    val labelLambda: @Composable () -> Unit = {
        InputFieldLabelContent(
            label = label,
            fieldState = state,
            textStyle = style,
        )()
    }
    // Unified HelperText Lambda content
    val helperTextLambda: @Composable () -> Unit = {
        HelperTextLambda(
            helperText = helperText,
            windowSize = size,
            inputFieldState = state,
        )()
    }
    // Calling the primary one with lambdas
    ITVXInputField(
        modifier = modifier,
        value = value,
        state = state,
        label = labelLambda,
        placeholder = placeholder,
        suffix = suffix,
        supportingText = helperTextLambda,
        shape = shape,
        style = MaterialTheme.typography.body1,
        transformation = transformation,
        readOnly = readOnly,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        isError = isError,
        enabled = enabled,
        maxLength = maxLength,
        counterText = counterText,
        onClick = onClick,
        iconResId = iconResId,
        iconContentDescription = iconContentDescription,
        onIconClick = onIconClick,
    )
}

/**
 * Device preview that draws the previewed content inside ItvTheme.
 */
@DevicePreviews
@Composable
fun ITVXInputFieldPreview() {
    ItvTheme {
        // The package-qualified call targets the same-named function in package unnamed. An
        // unqualified call would resolve to this function and recurse without end.
        unnamed.ITVXInputFieldPreview()
    }
}
