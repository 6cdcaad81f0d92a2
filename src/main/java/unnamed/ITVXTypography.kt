/*
 * Holds a fixed type scale of text styles, each built by buildTextStyle from a font size plus an
 * optional line height multiplier, letter spacing, font family and colour. Any value left out
 * falls back to that helper's defaults.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.buildTextStyle

internal object ITVXTypography {
    /**
     * In the display styles the line height multiplier grows as the size shrinks: 48sp uses 1,
     * 40sp uses 1.1 and 32sp uses 1.2.
     */
    val displayLarge: TextStyle = buildTextStyle(
        fontSize = 48.sp,
        lineHeightMultiplier = 1f,
        letterSpacing = 0.0.em,
    )

    val displayMedium: TextStyle = buildTextStyle(
        fontSize = 40.sp,
        lineHeightMultiplier = 1.1f,
        letterSpacing = 0.01.em,
    )

    val displaySmall: TextStyle = buildTextStyle(
        fontSize = 32.sp,
        lineHeightMultiplier = 1.2f,
        letterSpacing = 0.01.em,
    )

    val headlineSmall: TextStyle = buildTextStyle(
        fontSize = 28.sp,
        lineHeightMultiplier = 1.2f,
        letterSpacing = 0.01.em,
    )

    val titleLarge: TextStyle = buildTextStyle(
        fontSize = 24.sp,
        lineHeightMultiplier = 1.2f,
    )

    /**
     * titleMedium and titleSmall set only a size, so their spacing and family come from the
     * helper's defaults.
     */
    val titleMedium: TextStyle = buildTextStyle(
        fontSize = 20.sp,
    )

    val titleSmall: TextStyle = buildTextStyle(
        fontSize = 19.sp,
    )

    /**
     * From here down every style uses the textSans family, while the display, headline and title
     * styles above keep the default family.
     */
    val bodyLarge: TextStyle = buildTextStyle(
        fontSize = 18.sp,
        fontFamily = ITVXFontFamily.textSans,
    )

    val bodyMedium: TextStyle = buildTextStyle(
        fontSize = 16.sp,
        fontFamily = ITVXFontFamily.textSans,
    )

    val bodySmall: TextStyle = buildTextStyle(
        fontSize = 14.sp,
        letterSpacing = 0.01.em,
        fontFamily = ITVXFontFamily.textSans,
    )

    /**
     * labelLarge is the only style given an explicit colour, backgroundPrimary, and it shares the
     * widest letter spacing, 0.06em, with labelMedium.
     */
    val labelLarge: TextStyle = buildTextStyle(
        fontSize = 18.sp,
        letterSpacing = 0.06.em,
        fontFamily = ITVXFontFamily.textSans,
        color = backgroundPrimary,
    )

    val labelMedium: TextStyle = buildTextStyle(
        fontSize = 12.sp,
        letterSpacing = 0.06.em,
        fontFamily = ITVXFontFamily.textSans,
    )

    val labelSmall: TextStyle = buildTextStyle(
        fontSize = 10.sp,
        letterSpacing = 0.04.em,
        fontFamily = ITVXFontFamily.textSans,
    )
}
