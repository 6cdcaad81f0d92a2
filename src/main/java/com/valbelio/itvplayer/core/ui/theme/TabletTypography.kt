/*
 * Tablet text styles with the same role names as SmartPhoneTypography, so callers can pick either
 * object by device class and read the same properties. Most roles are one step larger here than on
 * smartphones. Sizes are in sp, and letter spacing is in em, relative to each style's own font
 * size.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TabletTypography {

    /**
     * The 42 sp line height is smaller than the 48 sp font size, so lines of wrapped text sit
     * closer together than the glyph size.
     */
    val h1 =
        TextStyle(
            fontSize = 48.sp,
            letterSpacing = 0.0.em,
            lineHeight = 42.sp
        )

    val h2 =
        TextStyle(
            fontSize = 40.sp,
            letterSpacing = 0.01.em,
            lineHeight = 48.sp
        )

    val h3 =
        TextStyle(
            fontSize = 32.sp,
            letterSpacing = 0.01.em,
            lineHeight = 38.sp
        )

    val h4 =
        TextStyle(
            fontSize = 28.sp,
            letterSpacing = 0.01.em,
            lineHeight = 34.sp
        )

    val h5 =
        TextStyle(
            fontSize = 24.sp,
            lineHeight = 29.sp
        )

    val subtitle1 =
        TextStyle(
            fontSize = 20.sp,
            lineHeight = 26.sp,
        )

    val subtitle2 =
        TextStyle(
            fontSize = 16.sp,
            lineHeight = 20.sp
        )

    /**
     * body1 is larger here than body2, and body2 takes the values that body1 has on smartphones.
     */
    val body1 =
        TextStyle(
            fontSize = 17.sp,
            lineHeight = 22.sp
        )

    val body2 =
        TextStyle(
            fontSize = 16.sp,
            lineHeight = 21.sp
        )

    val body3 =
        TextStyle(
            fontSize = 12.sp,
            lineHeight = 14.sp
        )

    /**
     * Letter spacing of 0.06 em at 18 sp adds 1.08 sp between characters.
     */
    val button =
        TextStyle(
            color = backgroundPrimary,
            fontSize = 18.sp,
            letterSpacing = 0.06.em,
            lineHeight = 23.sp
        )

    val overline =
        TextStyle(
            fontSize = 12.sp,
            letterSpacing = 0.06.em,
            lineHeight = 16.sp
        )

    /**
     * Matches the smartphone caption exactly and leaves the line height unspecified.
     */
    val caption =
        TextStyle(
            fontSize = 10.sp,
            letterSpacing = 0.04.em
        )
}
