/*
 * Draws a full-width, 42dp-high rounded button that runs onClick when tapped. An optional tinted
 * icon and a line of text sit centred together inside it. The icon and the gap after it appear
 * only when a size is given. The text takes body1 or body2 in textColor and is passed through
 * ForceFitTextOnSingleLine so it stays on one line.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.text.ForceFitTextOnSingleLine
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.feature.live.R

/**
 * The icon shows only when size is non-null, so a button that passes only an icon resource shows
 * text alone. The default icon is the play drawable.
 */
@Composable
fun PlaybackButton(
    modifier: Modifier = Modifier,
    size: DpSize? = null,
    @DrawableRes icon: Int = R.drawable.ic_itvx_play,
    iconTint: Color,
    backgroundColor: Color,
    text: String,
    textColor: Color,
    isBody1: Boolean,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, ahead of the fixed 42dp height and full
    // width. The background is drawn with the radius_02 corners, and the whole box is the tap
    // target.
    Box(
        modifier = modifier
            .height(42.dp)
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(radius_02))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row fills the box and centres its children as one group, both horizontally and
        // vertically. Because it fills the box, the TopStart alignment above has no visible
        // effect.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null size there is no icon and no spacer, so the text alone is centred.
            if (size != null) {
                // requiredSize keeps the icon at exactly the given size even when the parent's
                // constraints are smaller.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.requiredSize(size),
                    colorFilter = ColorFilter.tint(iconTint)
                )
                Spacer(modifier = Modifier.width(spacing_04))
            }
            // isBody1 chooses between the theme's two body styles.
            val style = if (isBody1) {
                MaterialTheme.typography.body1
            } else {
                MaterialTheme.typography.body2
            }
            // textColor is copied into the style before fitting, so the style handed to the lambda
            // keeps the colour. The lambda draws the Text with that fitted style.
            ForceFitTextOnSingleLine(
                style = style.copy(color = textColor),
                text = text,
            ) { fittedStyle ->
                Text(text = text, style = fittedStyle)
            }
        }
    }
}
