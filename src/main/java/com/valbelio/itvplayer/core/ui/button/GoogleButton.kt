/*
 * Draws a button that carries the Google icon. GoogleButton wraps GoogleButtonContent in a
 * RowScope lambda and passes it, with the click handler, enabled flag and type, to
 * ButtonContainer. The icon is drawn in both content branches, so showIcon is fixed to true, while
 * showText follows whether text is null. Without text the icon stands alone; with text it sits in
 * a padded row with weighted, resizable text and a balancing spacer.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

/**
 * modifier has no default and must always be passed. The text colour comes only from color, so it
 * does not change with type or enabled.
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
    // GoogleButtonContent is a RowScope extension, so it can only be called from a lambda of this
    // receiver type.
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
    // showText is false only for a null text, so an empty string still counts as text.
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

/**
 * The Google icon alone, or the icon then the centred text; a trailing space as wide as the icon
 * keeps the text centred in the button.
 */
@Composable
private fun RowScope.GoogleButtonContent(
    text: String?,
    type: ITVXButtonType,
    enabled: Boolean,
    color: Color,
    maxLines: Int,
    style: TextStyle,
) {
    // With no text the icon is drawn untinted straight into the caller's row, with none of the
    // padding or spacer below.
    if (text == null) {
        ButtonIcon(R.drawable.ic_google, type, enabled, tinted = false)
        return
    }
    // Filling the full width lets the weighted text take whatever is left after the icon, the
    // spacer, two spacing_03 gaps and spacing_05 on each side.
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = spacing_05),
        horizontalArrangement = Arrangement.spacedBy(spacing_03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonIcon(R.drawable.ic_google, type, enabled, tinted = false)
        AutoResizeText(
            text = AnnotatedString(text),
            modifier = Modifier.weight(1f),
            align = TextAlign.Center,
            color = color,
            maxLines = maxLines,
            style = style,
        )
        // This size must match the icon's width, or the centred text shifts off the button's
        // centre.
        Spacer(Modifier.size(20.dp))
    }
}
