package com.valbelio.itvplayer.core.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Enabled state and type go to both the content and the container, so the two always agree.
 */
@Composable
fun GoogleButton(
    modifier: Modifier,
    text: String? = null,
    enabled: Boolean = true,
    maxLines: Int = 1,
    style: TextStyle = MaterialTheme.typography.subtitle1,
    color: Color = Color(0xFF1F1F1F),
    type: ITVXButtonType = ITVXButtonType.Primary,
    onClick: () -> Unit
) {
    val buttonContent: @Composable RowScope.() -> Unit = {
        GoogleButtonContent(
            text = text,
            type = type,
            enabled = enabled,
            color = color,
            maxLines = maxLines,
            style = style
        )
    }
    // The icon flag is always true here; only the text flag varies, and it is set whenever text is
    // non-null.
    ButtonContainer(
        modifier = modifier,
        onClick = onClick,
        buttonContent = buttonContent,
        enabled = enabled,
        type = type,
        showText = text != null,
        showIcon = true
    )
}
