/*
 * Builds the phone and tablet Material typographies from the style sets in SmartPhoneTypography
 * and TabletTypography, with the display sans as the default family. body3 sits outside the
 * Material slots and is built on demand by merging onto body2. Small helpers return bold or
 * reweighted copies of a style.
 */
package com.valbelio.itvplayer.core.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowSize

/**
 * Only the display sans has font files, for Normal and Bold. Text and numerals use platform
 * families.
 */
object ITVXFontFamily {
    val displaySans = FontFamily(
        Font(R.font.itv_display_sans_regular, FontWeight.Normal),
        Font(R.font.itv_display_sans_bold, FontWeight.Bold),
    )
    val textSans = FontFamily.SansSerif
    val monoNumerals = FontFamily.Monospace
}

/**
 * The default family fills in any style that sets no family of its own.
 */
private fun typography(
    h1: TextStyle, h2: TextStyle, h3: TextStyle, h4: TextStyle, h5: TextStyle,
    subtitle1: TextStyle, subtitle2: TextStyle, body1: TextStyle, body2: TextStyle,
    button: TextStyle, caption: TextStyle, overline: TextStyle,
) = Typography(
    defaultFontFamily = ITVXFontFamily.displaySans,
    h1 = h1, h2 = h2, h3 = h3, h4 = h4, h5 = h5,
    subtitle1 = subtitle1, subtitle2 = subtitle2, body1 = body1, body2 = body2,
    button = button, caption = caption, overline = overline,
)

val smartPhoneTypography = with(SmartPhoneTypography) {
    typography(h1, h2, h3, h4, h5, subtitle1, subtitle2, body1, body2, button, caption, overline)
}

val tabletTypography = with(TabletTypography) {
    typography(h1, h2, h3, h4, h5, subtitle1, subtitle2, body1, body2, button, caption, overline)
}

/** body3 is not a Material slot: it takes body2's family and weight with the body3 size. */
fun Typography.body3Smartphone(): TextStyle = body2.merge(SmartPhoneTypography.body3)

/**
 * merge lets the tablet body3 values override body2's and keeps body2's values for anything body3
 * leaves unset.
 */
fun Typography.body3Tablet(): TextStyle = body2.merge(TabletTypography.body3)

/** Compact widths take the phone body3, like [ItvTheme] does for the whole scale. */
fun Typography.body3(screenWidthInfo: WindowSize): TextStyle =
    if (screenWidthInfo is WindowSize.Compact) body3Smartphone() else body3Tablet()

/**
 * This function has the same JVM signature as the extension above, so it needs its own JvmName;
 * boldOf below exists for the same reason.
 */
@JvmName("body3Of")
fun body3(typography: Typography, screenWidthInfo: WindowSize): TextStyle =
    typography.body3(screenWidthInfo)

/**
 * copy returns a new style and leaves the receiver unchanged.
 */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

@JvmName("boldOf")
fun bold(style: TextStyle): TextStyle = style.bold()

fun TextStyle.weight(fontWeight: FontWeight): TextStyle = copy(fontWeight = fontWeight)
