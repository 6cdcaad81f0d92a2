/*
 * Layout measurements for the who's-watching screen; the defaults centre the content vertically,
 * add no top padding, and size the images at 104dp and 50dp.
 */
package com.valbelio.itvplayer.ui.profile.whoiswatching

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class WhoIsWatchingDimension(
    val contentVerticalArrangement: Arrangement.Vertical = Arrangement.Center,
    val contentTopPaddingToAppBar: Dp = 0.dp,

    val profileImageSize: Dp = 104.dp,
    val profileEditIconImageSize: Dp = 50.dp,
)
