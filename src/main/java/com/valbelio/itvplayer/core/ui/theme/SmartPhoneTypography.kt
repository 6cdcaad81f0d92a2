/*
 * Fixed text styles for smartphone layouts, named by role from h1 down to caption. Font sizes and
 * line heights are in sp, so they follow the user's font-size setting. Letter spacing is in em, so
 * it scales with each style's own font size.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object SmartPhoneTypography {
    /**
     * The line height equals the font size, so lines are set with no extra leading; 0.01 em of
     * letter spacing at 42 sp adds 0.42 sp between characters.
     */
    val h1 =
        TextStyle(
            fontSize = 42.sp,
            letterSpacing = 0.01.em,
            lineHeight = 42.sp
        )

    val h2 =
        TextStyle(
            fontSize = 32.sp,
            letterSpacing = 0.01.em,
            lineHeight = 38.sp
        )

    val h3 =
        TextStyle(
            fontSize = 28.sp,
            letterSpacing = 0.01.em,
            lineHeight = 34.sp
        )

    val h4 =
        TextStyle(
            fontSize = 24.sp,
            letterSpacing = 0.01.em,
            lineHeight = 29.sp
        )

    val h5 =
        TextStyle(
            fontSize = 20.sp,
            lineHeight = 24.sp
        )

    val subtitle1 =
        TextStyle(
            fontSize = 18.sp,
            lineHeight = 23.sp
        )

    val subtitle2 =
        TextStyle(
            fontSize = 16.sp,
            lineHeight = 21.sp
        )

    /**
     * These values are the same as subtitle2, so the two roles look identical on smartphones.
     */
    val body1 =
        TextStyle(
            fontSize = 16.sp,
            lineHeight = 21.sp
        )

    val body2 =
        TextStyle(
            fontSize = 14.sp,
            lineHeight = 17.sp
        )

    val body3 =
        TextStyle(
            fontSize = 12.sp,
            lineHeight = 14.sp,
        )

    /**
     * This is the only style in the object that sets a color.
     */
    val button =
        TextStyle(
            color = backgroundPrimary,
            fontSize = 14.sp,
            letterSpacing = 0.04.em,
            lineHeight = 18.sp
        )

    val overline =
        TextStyle(
            fontSize = 10.sp,
            letterSpacing = 0.04.em,
            lineHeight = 13.sp
        )

    /**
     * No line height is given, so the line height stays unspecified and is resolved from the font.
     */
    val caption =
        TextStyle(
            fontSize = 10.sp,
            letterSpacing = 0.04.em
        )
}
