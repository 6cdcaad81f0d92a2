/*
 * Shows a tag reading ON IN m:ss that counts down to a given end time and calls back once it is
 * reached. A remembered clock value drives a relaunching effect. Each run waits 200 ms and stores
 * the new time. That write changes the effect's key, so the effect restarts and the tag recomposes
 * with new text.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.functionalSuccess

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.delay

// Formats a remaining duration, so no time zone offset may be applied
private val durationFormat = SimpleDateFormat("m:ss", Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

@Composable
fun CountdownTag(modifier: Modifier, endTimeMillis: Long, onFinished: () -> Unit) {
    //check every 200 millis
    val pollTimeMillis = 200L

    val currentTimeMillis = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Recomputed on each recomposition from the stored time; for example, 95,000 ms left formats
    // as 1:35.
    var text = durationFormat.format(endTimeMillis - currentTimeMillis.longValue)

    LaunchedEffect(key1 = currentTimeMillis.longValue) {
        delay(pollTimeMillis)
        currentTimeMillis.longValue = System.currentTimeMillis()
        // This check runs on every poll, so onFinished fires on each tick from the end time onward
        // while the tag stays composed.
        if (currentTimeMillis.longValue >= endTimeMillis) onFinished()
        text = durationFormat.format(endTimeMillis - currentTimeMillis.longValue)
    }

    ITVXTag(
        modifier,
        runCatching {
            buildAnnotatedString {
                // Splitting at the colon lets the minute and second digits use the monospaced
                // numeral font. If fewer than two parts come back, the indexing throws and
                // runCatching falls back to empty text.
                val textResult = text.split(":")
                append("ON IN ")
                withStyle(SpanStyle(fontFamily = ITVXFontFamily.monoNumerals)){
                    append(textResult[0])
                }
                append(":")
                withStyle(SpanStyle(fontFamily = ITVXFontFamily.monoNumerals)){
                    append(textResult[1])
                }
            }
        }.getOrDefault(buildAnnotatedString { }),
        iconRes = R.drawable.ic_itvx_live_tag,
        contentModifier = Modifier.size(15.dp),
        backgroundColor = backgroundSecondary,
        textColor = functionalSuccess,
    )
}
