/*
 * Gives link text a centred, bold version of the theme's body2 style in the interactive text
 * colour.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.textInteractive

/**
 * Being a composable lambda, it can only be invoked during composition.
 */
internal val linkTextTextStyle: @Composable () -> TextStyle = {
    MaterialTheme.typography.body2.copy(color = textInteractive, textAlign = TextAlign.Center).bold()
}
