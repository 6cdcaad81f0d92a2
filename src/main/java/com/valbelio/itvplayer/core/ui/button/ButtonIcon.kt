/*
 * Draws a drawable resource as a square icon with no content description, tinted with the same
 * colour textColor gives button text for a button type and enabled flag.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun ButtonIcon(
  @DrawableRes iconRes: Int,
  type: ITVXButtonType,
  enabled: kotlin.Boolean,
  size: Dp = 20.dp,
  tinted: kotlin.Boolean = true,
) {
  Icon(
    painter = painterResource(iconRes),
    contentDescription = null,
    modifier = Modifier.size(size),
    tint = if (tinted) {
      // The icon colour changes with the enabled flag just as the label colour does.
      textColor(
        type,
        enabled,
      )
    } else {
      // Unspecified leaves the drawable's own colours untouched.
      Color.Unspecified
    }
  )
}
