/*
 * Draws a single-line bordered text field and routes its events. The state picks every colour, one
 * shared interaction source turns each press release into a click, and focus changes are reported
 * upward along with the text when focus leaves. Edits are cut to length before they reach the
 * caller. The caller owns both the text and the focus flag, so the field only shows what value and
 * isFocused say and reports changes back.
 */
package com.valbelio.itvplayer.core.ui.inputfield

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04

/**
 * The bordered field of [ITVXInputField], coloured by its state (an error shows the validation
 * error colours): placeholder while empty, suffix, the state's icon and the counter under it.
 * Input is cut to [maxLength]; when the field loses focus its text goes to [onFocusChange];
 * a tap on it calls [onClick]; a caller's [iconResId] shows after the text and a tap on it calls [onIconClick].
 */
@Composable
internal fun InputFieldContent(
    isFocused: Boolean,
    onFocusedChange: (Boolean) -> Unit,
    value: String,
    state: InputFieldState,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    suffix: String?,
    shape: Shape,
    style: TextStyle,
    transformation: VisualTransformation,
    readOnly: Boolean,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean,
    onFocusChange: (String) -> Unit,
    isError: Boolean,
    maxLength: Int?,
    counterText: String?,
    onClick: () -> Unit,
    iconResId: Int? = null,
    iconContentDescription: String? = null,
    onIconClick: () -> Unit = {},
) {
    // An error overrides the state that was passed in, so any state with isError true draws its
    // border, text and icon in ValidationError colours.
    val colours = if (isError) InputFieldState.ValidationError else state
    // Remembered once, so the same source feeds both the text field and the collector below. A new
    // source on each recomposition would restart the collector.
    val interactionSource = remember { MutableInteractionSource() }
    // Holding onClick in updated state lets the long-running collector call the latest lambda
    // without restarting when the caller passes a new one.
    val currentOnClick = rememberUpdatedState(onClick)
    // Only a Release counts as a click, so a press that ends in a Cancel, such as a drag, does not
    // call onClick.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { if (it is PressInteraction.Release) currentOnClick.value() }
    }
    Column(horizontalAlignment = Alignment.End) {
        // Edits are cut before the caller sees them. For example, with maxLength 3, pasting
        // "abcdef" reports "abc", and with no maxLength the text passes through whole.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(if (maxLength != null) it.take(maxLength) else it) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Compares against the caller's focus flag, not the field's own. The text goes
                    // to onFocusChange only when focus goes from true to false, so leaving a
                    // focused field holding "abc" sends "abc" once.
                    if (isFocused && !it.isFocused) onFocusChange(value)
                    // Calls back only on a real change, so a focus event that matches isFocused,
                    // such as the first one after composition, is ignored.
                    if (isFocused != it.isFocused) onFocusedChange(it.isFocused)
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = style.copy(color = colours.inputTextColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = transformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colours.inputTextColor),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .border(1.dp, colours.borderColor, shape)
                        .padding(horizontal = spacing_04, vertical = spacing_03),
                    horizontalArrangement = Arrangement.spacedBy(spacing_02),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted box gives the text whatever room the suffix and icons leave.
                    // The placeholder and the real text sit stacked inside it.
                    Box(Modifier.weight(1f)) {
                        // The placeholder shows only while value is empty. innerTextField is still
                        // composed on top of it, because it draws the text and the cursor.
                        if (value.isEmpty() && placeholder != null) {
                            Text(text = placeholder, style = style, color = colours.helperTextColor, maxLines = 1)
                        }
                        innerTextField()
                    }
                    // The suffix and the placeholder share the helper text colour.
                    if (suffix != null) Text(text = suffix, style = style, color = colours.helperTextColor)
                    // The state's icon is decorative, so it has no description. A null tint falls
                    // back to Color.Unspecified, which draws the drawable in its own colours.
                    colours.icon?.let {
                        Icon(painterResource(it), contentDescription = null, tint = colours.iconTintColor ?: Color.Unspecified)
                    }
                    // The caller's own icon (e.g. show/hide password) answers a tap.
                    iconResId?.let {
                        // Tinted with the input text colour, so it follows state and error colours
                        // just as the text does.
                        Icon(
                            painterResource(it),
                            contentDescription = iconContentDescription,
                            tint = colours.inputTextColor,
                            modifier = Modifier.clickable(onClick = onIconClick),
                        )
                    }
                }
            },
        )
        // The counter sits outside the border at the end of the column, 4dp below it.
        if (counterText != null) {
            Text(text = counterText, style = style, color = colours.helperTextColor, modifier = Modifier.padding(top = spacing_01))
        }
    }
}
