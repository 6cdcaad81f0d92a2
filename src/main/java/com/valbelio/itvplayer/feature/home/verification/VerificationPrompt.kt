package com.valbelio.itvplayer.feature.home.verification

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

@Preview
@Composable
fun PreviewVerificationPrompt() {
    ItvTheme {
        VerificationPrompt()
    }
}

@Composable
internal fun VerificationPrompt(
    modifier: Modifier = Modifier,
    onVerify: () -> Unit = {},
) {
    // Padding comes before the Surface applies its shape and colour, so spacing_05 acts as an
    // outer margin around the rounded background rather than inner spacing.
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
