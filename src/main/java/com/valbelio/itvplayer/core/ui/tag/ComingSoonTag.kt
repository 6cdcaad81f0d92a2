/*
 * Draws a small bordered card with the coming-soon label in upper case, for laying over other
 * content. The card wraps its text, and the caller's modifier comes first so it can place or limit
 * the tag.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.radius_01
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.typography.ITVXTypography
import com.valbelio.itvplayer.core.ui.typography.TypographyType

@Composable
fun ComingSoonTag(modifier: Modifier = Modifier) {
    // The shadow is drawn with clip = false, so it does not clip the card's content, and it uses
    // the same radius_01 corner as the card so shadow and outline line up.
    Card(
        modifier = modifier
            .wrapContentSize()
            .shadow(4.dp, RoundedCornerShape(radius_01), clip = false),
        shape = RoundedCornerShape(radius_01),
        backgroundColor = backgroundPrimary,
        border = BorderStroke(1.dp, brandPrimary),
        elevation = 2.dp,
    ) {
        // The label is upper-cased here, not in the string resource, and held to one line.
        ITVXTypography(
            text = stringResource(id = R.string.coming_soon_tag).uppercase(),
            typographyType = TypographyType.Tag,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = spacing_03, vertical = spacing_02)
        )
    }
}
