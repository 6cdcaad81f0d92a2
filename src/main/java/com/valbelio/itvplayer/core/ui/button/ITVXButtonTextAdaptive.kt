/*
 * Draws a button whose single text shrinks to fit its width. ITVXButtonTextAdaptive builds a
 * RowScope lambda around ButtonTextRowContent and hands it to ButtonContainer, along with an
 * optional MutableInteractionSource. ButtonTextRowContent lays out the optional icon and an
 * AutoResizeText, forwarding size changes to the caller. The showText argument hides the text only
 * inside this row; it does not change what ButtonContainer is told.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.text.TextOverflowDirection
import com.valbelio.itvplayer.core.ui.theme.spacing_03

/**
 * text is required even though showText can hide it. Because showText, not onClick, is the last
 * parameter, onClick cannot be passed as a trailing lambda and must be given in the argument list.
 */
@Composable
fun ITVXButtonTextAdaptive(
    text: String,
    modifier: Modifier = Modifier,
    iconSize: Int? = null,
    enabled: Boolean = true,
    type: ITVXButtonType = ITVXButtonType.Primary,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.button,
    onTextSizeChanged: (TextUnit) -> Unit = {},
    source: MutableInteractionSource? = null,
    onClick: () -> Unit,
    spacing: Dp = 20.dp,
    showText: Boolean = true
) {
    val buttonContent: @Composable RowScope.() -> Unit = {
        ButtonTextRowContent(
            icon = iconSize,
            text = text,
            textAlign = textAlign,
            type = type,
            enabled = enabled,
            maxLines = maxLines,
            style = style,
            onTextSizeChanged = onTextSizeChanged,
            spacing = spacing,
            showText = showText
        )
    }
    // ButtonContainer always gets showText = true, since text is never null here. Only the icon
    // flag depends on the arguments.
    ButtonContainer(
        modifier = modifier,
        onClick = onClick,
        buttonContent = buttonContent,
        enabled = enabled,
        type = type,
        showText = true,
        showIcon = iconSize != null,
        interactionSource = source
    )
}

/**
 * Icon and text of [ITVXButtonTextAdaptive]: the text shrinks (down to 10sp) until it fits the
 * width, and each smaller size is reported through [onTextSizeChanged].
 */
@Composable
private fun ButtonTextRowContent(
    icon: Int?,
    text: String,
    textAlign: TextAlign,
    type: ITVXButtonType,
    enabled: Boolean,
    maxLines: Int,
    style: TextStyle,
    onTextSizeChanged: (TextUnit) -> Unit,
    spacing: Dp,
    showText: Boolean,
) {
    // Unlike the Google row, this one does not fill the width. The spacing padding applies on both
    // sides whether or not an icon or text is present.
    Row(
        modifier = Modifier.fillMaxHeight().padding(horizontal = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing_03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon draws nothing, so no spacedBy gap is added before the text.
        icon?.let { ButtonIcon(iconRes = it, type = type, enabled = enabled) }
        if (showText) {
            // The colour comes from textColor(type, enabled) rather than from a parameter, so it
            // tracks the button type and its enabled state.
            AutoResizeText(
                text = AnnotatedString(text),
                align = textAlign,
                color = textColor(type, enabled),
                maxLines = maxLines,
                style = style,
                minTextSize = 10.sp,
                direction = TextOverflowDirection.WIDTH,
                onTextSizeChange = onTextSizeChanged,
            )
        }
    }
}
