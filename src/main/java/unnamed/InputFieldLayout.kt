/*
 * Lays out a bordered input row: a text area that takes the width left over, then an optional
 * progress spinner, then an optional tappable icon. The caller's content is drawn over an optional
 * placeholder, the border and placeholder colours come from the InputFieldState, and compact mode
 * narrows the end padding and is the only mode that shows an icon.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.functionalValidation
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03

@Composable
internal fun InputFieldLayout(
    inputFieldState: InputFieldState,
    shape: Shape,
    compact: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    iconResId: Int?,
    text: String,
    placeholder: String?,
    placeholderDescription: String?,
    textStyle: TextStyle,
    iconDescription: String?,
    content: @Composable () -> Unit,
) {
    // Vertical padding only; each child adds its own horizontal inset, so the row keeps a 40dp
    // minimum height.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = 40.dp)
            .border(1.dp, inputFieldState.borderColor, shape)
            .padding(horizontal = 0.dp, vertical = spacing_03),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives this box all the width the spinner and icon leave, and compact cuts its
        // end padding to spacing_01.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    start = spacing_03,
                    end = if (compact) spacing_01 else spacing_03,
                )
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder shows only while text is empty and a non-empty placeholder exists;
            // content is drawn afterwards in the same box, so both sit at its top-start.
            if (text.isEmpty() && !placeholder.isNullOrEmpty()) {
                Text(
                    text = placeholder,
                    modifier = Modifier.semantics {
                        // Without a placeholderDescription, no content description is set and the
                        // Text keeps its own semantics.
                        placeholderDescription?.let {
                            contentDescription = it
                        }
                    },
                    style = textStyle.copy(color = inputFieldState.inputTextColor),
                )
            }
            content()
        }

        // The spinner is drawn in addition to any icon, between the text area and the icon.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(
                        start = spacing_01,
                        end = if (compact) spacing_02 else spacing_03,
                    )
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                color = brandPrimary,
            )
        }

        // Both icon branches share this modifier. The semantics entry only labels the click, with
        // no action of its own. clickable comes after padding, so the end spacing lies outside the
        // tap area.
        val iconModifier = Modifier
            .semantics { this.onClick(label = "clear input", action = null) }
            .align(Alignment.CenterVertically)
            .padding(end = spacing_03)
            .wrapContentSize()
            .clickable(onClick = onClick)

        // Non-compact fields never draw an icon, whatever iconResId holds.
        if (compact) {
            // An explicit iconResId wins and is drawn with Icon's default tint.
            if (iconResId != null) {
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = iconDescription,
                    modifier = iconModifier,
                )
            } else {
                // Fall back to the icon supplied by the field state
                inputFieldState.icon?.let {
                    // When the state has no icon, nothing is drawn; the tint falls back to
                    // functionalValidation when the state gives none.
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = iconDescription,
                        modifier = iconModifier,
                        tint = inputFieldState.iconTintColor ?: functionalValidation,
                    )
                }
            }
        }
    }
}
