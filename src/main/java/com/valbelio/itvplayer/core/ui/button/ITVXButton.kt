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

/**
 * iconSize doubles as the icon switch: null tells the container there is no icon, and the content
 * receives the same null.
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
    // Both flags come from nullability alone, so an empty string still counts as shown text.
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
    // The preview is wrapped in ItvTheme so the button is drawn inside that theme.
    ItvTheme {
        ITVXButtonPreviewContent()
    }
}
