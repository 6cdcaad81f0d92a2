/*
 * Shows the premium badge as an image, picking one of two drawables from isPremium, with the same
 * talkback description in either case.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valbelio.itvplayer.core.ui.R

/**
 * This tag is used to indicate that a programme is premium.
 */
@Composable
fun PremiumTag(
    modifier: Modifier = Modifier,
    isPremium: Boolean,
) {
    // When isPremium is true the shadowless drawable is shown; when it is false the regular
    // drawable is shown.
    Image(
        painter = painterResource(
            id = if (isPremium) R.drawable.ic_premium_tag_shadowless else R.drawable.ic_premium_tag
        ),
        contentDescription = stringResource(id = R.string.talkback_itvx_tag_premium),
        modifier = modifier
    )
}
