/*
 * Shows the given text unchanged in a plain tag with the primary background and text colours,
 * wrapped as an annotated string with an empty fallback if building it throws.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString

import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.textPrimary

@Composable
fun DurationTag(modifier: Modifier, text: String) {
    ITVXTag(
        modifier,
        runCatching { buildAnnotatedString { append(text) } }.getOrDefault(buildAnnotatedString { }),
        backgroundColor = backgroundPrimary,
        textColor = textPrimary
    )
}
