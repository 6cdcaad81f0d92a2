/*
 * Builds a Material exposed dropdown. The public function owns the ExposedDropdownMenuBox and
 * passes every argument unchanged to a private content function, which needs the box's scope to
 * call ExposedDropdownMenu. The caller holds the expanded flag and the chosen text. This code
 * never stores them and only reports changes through onExpandedChange, onItemSelected and
 * onInputChange, so the caller must feed the new values back for the field and menu to update.
 * InputFieldState supplies the colours and the optional trailing icon.
 */
package com.valbelio.itvplayer.core.ui.dropdown

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

/**
 * modifier applies to the outer box and contentModifier to the column inside it. Tapping the box
 * asks for a toggle through onExpandedChange.
 */
@Composable
@ExperimentalMaterialApi
fun ITVXExposedDropdown(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    size: WindowSize,
    items: Array<String>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    label: String,
    style: TextStyle = MaterialTheme.typography.body1,
    onItemSelected: (String) -> Unit,
    text: String? = null,
    helperText: String? = null,
    state: InputFieldState = InputFieldState.Default,
    enabled: Boolean = true,
    isError: Boolean = false,
    onInputChange: (String) -> Unit
) {
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier
    ) {
        ITVXExposedDropdownContent(
            modifier = contentModifier,
            size = size,
            items = items,
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            label = label,
            style = style,
            onItemSelected = onItemSelected,
            text = text,
            helperText = helperText,
            state = state,
            enabled = enabled,
            isError = isError,
            onInputChange = onInputChange
        )
    }
}

/**
 * A read-only field showing [text] (else the [label]) with the state's icon, the helper text under
 * it, and the menu of [items]: a pick goes to [onItemSelected] and [onInputChange] and closes the
 * menu. The [size] class needs no other layout here.
 */
@Suppress("UNUSED_PARAMETER")
@ExperimentalMaterialApi
@Composable
private fun ExposedDropdownMenuBoxScope.ITVXExposedDropdownContent(
    modifier: Modifier,
    size: WindowSize,
    items: Array<String>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    label: String,
    style: TextStyle,
    onItemSelected: (String) -> Unit,
    text: String?,
    helperText: String?,
    state: InputFieldState,
    enabled: Boolean,
    isError: Boolean,
    onInputChange: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // Being read-only, the field takes no typing, so in practice its value changes only
        // through a menu pick. When text is null, the label string fills the value itself. The
        // trailing icon slot stays empty if the state has no icon, and its tint falls back to the
        // text colour when iconTintColor is null.
        TextField(
            value = text ?: label,
            onValueChange = onInputChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = true,
            textStyle = style,
            isError = isError,
            trailingIcon = state.icon?.let { icon ->
                { Icon(painterResource(icon), contentDescription = null, tint = state.iconTintColor ?: state.inputTextColor) }
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = state.inputTextColor,
                backgroundColor = Color.Transparent,
                unfocusedIndicatorColor = state.borderColor,
            ),
        )
        // Shown only when helperText is non-null, in the state's helper colour under the field.
        helperText?.let { Text(text = it, color = state.helperTextColor, style = MaterialTheme.typography.caption) }
        // A dismissal, such as a tap outside or back, asks to close. Visibility still comes only
        // from the expanded argument.
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
            // Each pick reports to onItemSelected, then onInputChange, then requests closing,
            // always in that order.
            items.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelected(item)
                        onInputChange(item)
                        onExpandedChange(false)
                    },
                ) {
                    // Long entries stay on one line and end in an ellipsis, so every row keeps the
                    // same height.
                    Text(text = item, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
        }
    }
}
