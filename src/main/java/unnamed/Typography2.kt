/*
 * Defines the app's text styles as fixed TextStyle values. Each is built once through
 * customTextStyle with a size, and some also set a line height factor, font, letter spacing or
 * color; options left unset take customTextStyle's defaults.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.customTextStyle

/**
 * Shared text styles.
 */
public object Typography2 {

    /**
     * Letter spacing is in em, so 0.01em comes to 0.42sp at this 42sp size and 0.24sp at
     * headlineMedium's 24sp.
     */
    public val displayLarge: TextStyle = customTextStyle(
        sizeSp = 42.sp,
        lineHeightFactor = 1.0f,
        letterSpacingEm = 0.01.em
    )

    public val displayMedium: TextStyle = customTextStyle(
        sizeSp = 32.sp,
        lineHeightFactor = 1.1f,
        letterSpacingEm = 0.01.em
    )

    public val headlineLarge: TextStyle = customTextStyle(
        sizeSp = 28.sp,
        lineHeightFactor = 1.2f,
        letterSpacingEm = 0.01.em
    )

    public val headlineMedium: TextStyle = customTextStyle(
        sizeSp = 24.sp,
        lineHeightFactor = 1.2f,
        letterSpacingEm = 0.01.em
    )

    public val titleLarge: TextStyle = customTextStyle(
        sizeSp = 20.sp,
        lineHeightFactor = 1.2f,
    )

    /**
     * From here on every style passes textSans; the five styles above leave the font to the
     * default.
     */
    public val titleSmall: TextStyle = customTextStyle(
        sizeSp = 18.sp,
        font = ITVXFontFamily.textSans
    )

    public val bodyLarge: TextStyle = customTextStyle(
        sizeSp = 17.sp,
        font = ITVXFontFamily.textSans
    )

    public val bodyMedium: TextStyle = customTextStyle(
        sizeSp = 16.sp,
        font = ITVXFontFamily.textSans
    )

    public val bodySmall: TextStyle = customTextStyle(
        sizeSp = 15.sp,
        font = ITVXFontFamily.textSans
    )

    public val caption: TextStyle = customTextStyle(
        sizeSp = 13.sp,
        font = ITVXFontFamily.textSans
    )

    /**
     * The only style that sets a color; at 14sp its 0.04em spacing comes to 0.56sp.
     */
    public val label: TextStyle = customTextStyle(
        sizeSp = 14.sp,
        font = ITVXFontFamily.textSans,
        letterSpacingEm = 0.04.em,
        lineHeightFactor = 1.25f,
        color = backgroundPrimary,
    )

    public val overline: TextStyle = customTextStyle(
        sizeSp = 10.sp,
        lineHeightFactor = 1.2f,
        font = ITVXFontFamily.textSans,
        letterSpacingEm = 0.04.em
    )

    /**
     * Same size and spacing as overline, but without a line height factor.
     */
    public val footnote: TextStyle = customTextStyle(
        sizeSp = 10.sp,
        font = ITVXFontFamily.textSans,
        letterSpacingEm = 0.04.em
    )
}
