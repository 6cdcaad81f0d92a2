/*
 * Draws a rounded, padded card that asks the user to verify their mail address and offers a verify
 * button. VerificationPrompt sets up the outer Surface with the theme's padding, corner radius and
 * background. It passes the click callback down to VerificationPromptContent, which lays out the
 * text and the button in one row. The preview wraps the prompt in ItvTheme.
 */
package com.valbelio.itvplayer.feature.home.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.home.R
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

@Preview
@Composable
fun PreviewVerificationPrompt() {
    ItvTheme {
        // The default no-op onVerify is used here, so tapping the button in the preview does
        // nothing.
        VerificationPrompt()
    }
}

@Composable
internal fun VerificationPrompt(
    modifier: Modifier = Modifier,
    onVerify: () -> Unit = {},
) {
    // The padding is applied before the Surface draws its shape, so it spaces the card from its
    // surroundings rather than its content. wrapContentHeight keeps the card as tall as its row.
    Surface(
        modifier = modifier
            .padding(spacing_05)
            .wrapContentHeight(),
        shape = RoundedCornerShape(spacing_03),
        color = backgroundPrimary,
    ) {
        VerificationPromptContent(onVerify)
    }
}

/**
 * The prompt's body: the ask beside its verify button (the decompiled `unnamed/VerificationPromptFunction`).
 */
@Composable
private fun VerificationPromptContent(onVerify: () -> Unit) {
    Row(
        modifier = Modifier.padding(spacing_05),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight with fill = false lets the text shrink and wrap when space is short, so the
        // button keeps its full width. The text never claims more room than it needs, and
        // SpaceBetween pushes the button to the far end.
        Text(
            text = stringResource(id = R.string.verify_mail_address),
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.weight(1f, fill = false),
        )
        ITVXButton(
            modifier = Modifier.padding(start = spacing_03),
            text = stringResource(id = R.string.button_label_verify),
            type = ITVXButtonType.Primary,
            onClick = onVerify,
        )
    }
}
