package com.valbelio.itvplayer.core.ui.dropdown

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

/**
 * The caller owns the expanded state. Modifier styles the outer box, and contentModifier styles
 * the inner field and menu.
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
    // Taps only call onExpandedChange and never change expanded here, so the caller must pass the
    // new value back.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier
    ) {
        // Gets the same expanded flag and callback so menu and box stay in step.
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
