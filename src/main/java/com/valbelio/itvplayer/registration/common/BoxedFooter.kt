/*
 * Draws a card with a title, a subtitle and an uppercased "next" secondary button. BoxedFooter
 * stacks these pieces inside FooterBackground, top-aligned and start-aligned. The button's
 * appearance is animated according to visible, while enabled controls whether it can be pressed.
 */
package com.valbelio.itvplayer.registration.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.shapes
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.registration.R

/**
 * onButtonClick defaults to a no-op, so a caller that omits it gets a button that does nothing.
 */
@Composable
fun BoxedFooter(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    visible: Boolean,
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit = {}
) {
    FooterBackground(modifier) {
        FooterTitle(title)
        FooterSubtitle(subtitle)
        // While hidden, the button takes no space, so the card shrinks to just the title and
        // subtitle.
        AnimatedVisibility(visible = visible) {
            FooterButton(enabled = enabled, onClick = onButtonClick)
        }
    }
}

@Composable
private fun FooterBackground(modifier: Modifier, content: @Composable () -> Unit) {
    // Modifier order matters. Clip comes before background, so the tertiary colour is cut to the
    // large shape. Padding comes last, so it insets the content inside the coloured area rather
    // than adding an outer margin. wrapContentHeight lets the card follow the button showing or
    // hiding.
    Column(
        modifier =
            modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clip(shapes.large)
                .background(backgroundTertiary)
                .padding(spacing_05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

@Composable
private fun FooterTitle(text: String) {
    Text(
        text = text,
        color = textPrimary,
        style = MaterialTheme.typography.subtitle1,
    )
}

@Composable
private fun FooterSubtitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = spacing_04),
        color = textSecondary,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
private fun FooterButton(enabled: Boolean, onClick: () -> Unit) {
    ITVXButton(
        modifier = Modifier.padding(top = spacing_04).fillMaxWidth(),
        text = stringResource(R.string.button_label_next).uppercase(),
        enabled = enabled,
        type = ITVXButtonType.Secondary,
        onClick = onClick
    )
}
