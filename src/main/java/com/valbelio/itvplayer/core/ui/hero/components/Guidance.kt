/*
 * Shows the hero's guidance as a tag icon followed by the guidance text, both in neutral300.
 * Nothing is drawn when the guidance is null or empty.
 */
package com.valbelio.itvplayer.core.ui.hero.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.core.ui.tag.GuidanceTag
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_03

@Composable
fun Guidance(data: HeroData, windowInfo: WindowInfo, modifier: Modifier = Modifier) {
    val guidance = data.guidance
    // Returning before the Row means nothing is emitted, so the caller's modifier and padding take
    // no space either.
    if (guidance.isNullOrEmpty()) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The tag is pinned to the top with end padding, so when the text wraps it stays level
        // with the first line.
        GuidanceTag(
            Modifier
                .padding(end = spacing_03)
                .align(Alignment.Top),
            neutral300,
            MaterialTheme.colors.primary,
        )
        // Centring the text vertically lines a short single line up with the middle of a taller
        // tag.
        Text(
            text = guidance,
            color = neutral300,
            style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo),
            modifier = Modifier
                .align(Alignment.CenterVertically),
        )
    }
}
