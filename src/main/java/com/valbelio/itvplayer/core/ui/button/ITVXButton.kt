/*
 * Draws the general-purpose button. ITVXButton packs its arguments into a RowScope lambda for
 * ButtonContainer and sets showText and showIcon from whether text and iconSize are non-null. The
 * lambda calls ITVXButtonContent, which wraps ButtonIconAndTextRow in a centring Box that applies
 * any minimum size. ITVXButtonPreview renders three variants inside ItvTheme for the IDE preview.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Alignment

/**
 * iconSize is forwarded as the icon argument and is the only switch for the icon. color may stay
 * null and is passed on unchanged to ButtonIconAndTextRow.
 */
@Composable
fun ITVXButton(
    modifier: Modifier = Modifier,
    text: CharSequence? = null,
    iconSize: Int? = null,
    enabled: Boolean = true,
    type: ITVXButtonType = ITVXButtonType.Primary,
    maxLines: Int = 1,
    minWidth: Dp? = null,
    minHeight: Dp? = null,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.button,
    color: Color? = null,
    spacing: Dp = 20.dp,
    onClick: () -> Unit
) {
    val buttonContent: @Composable RowScope.() -> Unit = {
        ITVXButtonContent(
            icon = iconSize,
            text = text,
            type = type,
            enabled = enabled,
            maxLines = maxLines,
            textAlign = textAlign,
            minWidth = minWidth,
            minHeight = minHeight,
            style = style,
            color = color,
            spacing = spacing
        )
    }
    // Any CharSequence, even an empty one, counts as text here; only null hides it.
    ButtonContainer(
        modifier = modifier,
        onClick = onClick,
        buttonContent = buttonContent,
        enabled = enabled,
        type = type,
        showText = text != null,
        showIcon = iconSize != null
    )
}

@Composable
@Preview
fun ITVXButtonPreview() {
    ItvTheme {
        ITVXButtonPreviewContent()
    }
}

/**
 * The icon and text row of [ITVXButton], at least [minWidth] by [minHeight] when given; [spacing]
 * pads the sides of a row with text.
 */
@Composable
private fun ITVXButtonContent(
    icon: Int?,
    text: CharSequence?,
    type: ITVXButtonType,
    enabled: Boolean,
    maxLines: Int,
    textAlign: TextAlign,
    minWidth: Dp?,
    minHeight: Dp?,
    style: TextStyle,
    color: Color?,
    spacing: Dp,
) {
    // A null minWidth or minHeight becomes Dp.Unspecified, which leaves that dimension without a
    // minimum. Centring matters when the minimum is larger than the row: with minWidth 200.dp
    // around a 120.dp row, 40.dp is left on each side.
    Box(
        modifier = Modifier.defaultMinSize(minWidth ?: Dp.Unspecified, minHeight ?: Dp.Unspecified),
        contentAlignment = Alignment.Center,
    ) {
        // An icon-only button gets a null horizontalPadding, so spacing pads the row only when
        // there is text.
        ButtonIconAndTextRow(
            icon = icon,
            text = text,
            type = type,
            enabled = enabled,
            maxLines = maxLines,
            textAlign = textAlign,
            horizontalPadding = if (text != null) spacing else null,
            style = style,
            color = color,
        )
    }
}

@Composable
private fun ITVXButtonPreviewContent() {
    Column {
        // Each sample sets only text, type or enabled, so the rest show the defaults: Primary,
        // enabled, Start-aligned and one line.
        ITVXButton(text = "Primary", onClick = {})
        ITVXButton(text = "Secondary", type = ITVXButtonType.Secondary, onClick = {})
        ITVXButton(text = "Disabled", enabled = false, onClick = {})
    }
}
