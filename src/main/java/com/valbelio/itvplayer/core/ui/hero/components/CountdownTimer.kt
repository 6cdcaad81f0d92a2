/*
 * Lays out a horizontal countdown in which each entry shows a large green number above a bold unit
 * label. Each pair in the list becomes one column, in list order. On tablets the gap between
 * columns is wider and each column has a larger minimum width. The unit label is shown as written,
 * but TalkBack is given a spoken form of it where one matches.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.functionalSuccess
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary

@Composable
fun CountdownTimer(countdown: List<Pair<String, String>>, windowInfo: WindowInfo, modifier: Modifier) {
    val isTablet = windowInfo.isTablet
    val spaceBetween = if (isTablet) spacing_05 else spacing_04
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Pair order is (unit label, number), so ("mins", "05") shows 05 above mins; an empty list
        // gives an empty row.
        for (value in countdown) {
            CountdownItem(title = value.second, subtitle = value.first, windowInfo, isTablet)
        }
    }
}

@Composable
fun CountdownItem(title: String, subtitle: String, windowInfo: WindowInfo, isTablet: Boolean) {
    // This holds a Dp minimum column width rather than a Modifier: 56dp on tablets and 48dp
    // otherwise. It keeps columns from shrinking as the digits change.
    val modifier = if (isTablet) 56.dp else 48.dp

    // Spoken form of the unit label for TalkBack
    val timeTextAccessibilityLabel = when (subtitle) {
        // Matching uses the resolved localized strings, so a subtitle must equal one of these four
        // resources exactly; any other text is spoken as displayed.
        stringResource(id = R.string.mins) -> stringResource(id = R.string.talkback_minutes)
        stringResource(id = R.string.min) -> stringResource(id = R.string.talkback_minute)
        stringResource(id = R.string.secs) -> stringResource(id = R.string.talkback_seconds)
        stringResource(id = R.string.sec) -> stringResource(id = R.string.talkback_second)
        else -> subtitle
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(spacing_02),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.widthIn(min = modifier),
    ) {
        // The number has no semantics override, so TalkBack reads it as shown, before the unit
        // label.
        Text(
            text = title,
            color = functionalSuccess,
            style = MaterialTheme.typography.h2.bold(),
        )
        Text(
            text = subtitle,
            color = textPrimary,
            style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo).bold(),
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = timeTextAccessibilityLabel
            },
        )
    }
}
