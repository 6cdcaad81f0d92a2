/*
 * Shows a themed checkbox with an optional text label in one row. The component holds no state:
 * checked comes from the caller and taps only invoke onCheckedChange, so the box changes only when
 * the caller passes a new checked value. windowSize affects only the label's body3 text style.
 */
package com.valbelio.itvplayer.core.ui.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.functionalSuccess
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textPrimary

@Composable
fun ITVXCheckbox(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    label: String? = null,
) {
    // Centring vertically keeps the box level with the middle of the label, whatever text size the
    // window gives it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckboxControl(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
        // With a null label only the checkbox is drawn.
        label?.let {
            Text(
                text = it,
                style = body3(MaterialTheme.typography, windowSize),
                modifier = Modifier.padding(vertical = spacing_03),
                color = textPrimary,
            )
        }
    }
}

/**
 * The preview uses the Expanded window size and a checked box.
 */
@Preview("PreviewCheckbox")
@Composable
fun PreviewCheckbox() {
    ItvTheme {
        ITVXCheckbox(
            checked = true,
            windowSize = WindowSize.Expanded,
            onCheckedChange = { },
            label = "This is a checkbox"
        )
    }
}

/**
 * Sets the Material checkbox colours: a checked box is filled with backgroundTertiary and shows a
 * functionalSuccess check mark, while an unchecked box uses neutral400.
 */
@Composable
fun CheckboxControl(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(
            checkedColor = backgroundTertiary,
            uncheckedColor = neutral400,
            checkmarkColor = functionalSuccess
        )
    )
}
