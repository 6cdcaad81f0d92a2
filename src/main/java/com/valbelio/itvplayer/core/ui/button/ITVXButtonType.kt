/*
 * Describes a closed set of button looks. Each variant fixes an enabled background and text
 * colour. It keeps the half-alpha disabled colours unless it overrides them, and it may carry a
 * modifier builder that takes a Boolean. The top-level textColor function picks a variant's
 * enabled or disabled text colour.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.neutral500
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * Every subclass is a singleton data object, so a when expression over the variants is exhaustive;
 * the default modifier returns its receiver unchanged.
 */
sealed class ITVXButtonType(
    val backgroundColor: Color,
    val textColor: Color,
    val backgroundColorDisabled: Color = backgroundTertiary.copy(alpha = 0.5f),
    val textColorDisabled: Color = textPrimary.copy(alpha = 0.5f),
    val modifier: Modifier.(Boolean) -> Modifier = { this }
) {
    // Primary, Secondary and Tertiary differ only in colours and keep the default disabled colours
    // and modifier.
    data object Primary : ITVXButtonType(backgroundColor = neutral100, textColor = textInverse)

    data object Secondary : ITVXButtonType(backgroundColor = neutral500, textColor = textPrimary)

    data object Tertiary : ITVXButtonType(backgroundColor = backgroundSecondary, textColor = textPrimary)

    // With a transparent fill, the only visible shape is the shadow at elevation spacing_07,
    // clipped to a circle.
    data object Transparent : ITVXButtonType(
        backgroundColor = Color.Transparent,
        textColor = textPrimary,
        modifier = {
            Modifier
                .shadow(
                    elevation = spacing_07,
                    shape = CircleShape,
                    clip = true
                )
        }
    )

    // Same transparent fill, but the text uses textInverse, the shadow is tinted textPrimary, and
    // a circular border of width spacing_01 in textInverse outlines the button.
    data object TransparentDark : ITVXButtonType(
        backgroundColor = Color.Transparent,
        textColor = textInverse,
        modifier = {
            Modifier
                .shadow(
                    elevation = spacing_07,
                    shape = CircleShape,
                    clip = true,
                    ambientColor = textPrimary,
                    spotColor = textPrimary
                )
                .border(
                    width = spacing_01,
                    color = textInverse,
                    shape = CircleShape
                )

        }
    )
}

/** The text and icon colour of [type] in the given enabled state. */
fun textColor(type: ITVXButtonType, enabled: Boolean): Color =
    if (enabled) type.textColor else type.textColorDisabled
