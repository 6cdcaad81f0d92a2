/*
 * Holds the layout sizes for the remind-me soft prompt, chosen per screen layout.
 */
package com.valbelio.itvplayer.core.ui.messagedialog.custom.dimensions

import androidx.compose.ui.unit.Dp

internal data class RemindMeSoftPromptDimensions(
  val horizontalPadding: Dp,
  val dialogWidthPercentage: Float,
  val dialogMinHeight: Dp,
  val textHorizontalPadding: Dp,
)
