/*
 * Defines the app's text styling for Compose Material: one font family built from two font
 * resources, a fixed Typography and a Composable function that builds a Typography from a
 * WindowSize. Both pass ITVFont as defaultFontFamily, so any style without its own family renders
 * in it, including styles left to Material defaults. The function scales only h2 to h5 and body1
 * by window size. Every other style it sets is the same for all sizes and matches the fixed
 * object, and it leaves h1 to the Material default.
 */
package com.valbelio.itvplayer.ui.component

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.ui.R

/**
 * Light, Normal and Medium all map to the regular resource and only Bold maps to the bold one, so
 * styles asking for Medium, such as h6 and body2, draw with the regular file.
 */
val ITVFont = FontFamily(
    Font(R.font.itv_display_sans_regular, FontWeight.Light),
    Font(R.font.itv_display_sans_regular, FontWeight.Normal),
    Font(R.font.itv_display_sans_regular, FontWeight.Medium),
    Font(R.font.itv_display_sans_bold, FontWeight.Bold)
)

@Deprecated(
    message = "We should use the new [iTVTypography(windowSize: WindowSize)] " +
        "which will be completed after talking to design"
)
/**
 * Fixed sizes with no window input, and unlike iTVTypography it also sets h1 (40sp text on 45sp
 * lines). Its h2 to h5 values equal the COMPACT branches of iTVTypography, while its body1 (16sp
 * on 20sp) equals that function's else branch.
 */
val ITVTypography = Typography(
    defaultFontFamily = ITVFont,
    h1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 40.sp,
        letterSpacing = 0.sp,
        lineHeight = 45.sp
    ),

    h2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 35.sp,
        letterSpacing = 0.sp,
        lineHeight = 45.sp
    ),

    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        letterSpacing = 0.sp,
        lineHeight = 26.sp
    ),

    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        letterSpacing = 0.sp,
        lineHeight = 26.sp
    ),

    h5 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        letterSpacing = 0.sp,
        lineHeight = 22.sp
    ),

    h6 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        letterSpacing = 0.sp
    ),

    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ),

    subtitle2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = ITVFont,
        fontSize = 14.sp,
        letterSpacing = 0.1.sp
    ),

    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = ITVFont,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ),

    body2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.25.sp
    ),

    button = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.sp
    ),

    caption = TextStyle(
        fontWeight = FontWeight.Bold,
        fontFamily = ITVFont,
        fontSize = 12.sp,
        letterSpacing = 0.15.sp
    ),

    overline = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        letterSpacing = 1.sp
    )
)

/**
 * Each when checks SMALL, then COMPACT, and sends any other WindowSize value to the largest size,
 * so adding a WindowSize constant falls into else without a compile error. The result depends only
 * on windowSize.
 */
@Composable
fun iTVTypography(windowSize: WindowSize): Typography {
    return Typography(
        defaultFontFamily = ITVFont,
        h2 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = when (windowSize) {
                // Keep the fontSize and lineHeight whens in step: SMALL gives 30sp on 40sp lines,
                // COMPACT 35 on 45, any other size 45 on 50.
                WindowSize.SMALL -> 30.sp
                WindowSize.COMPACT -> 35.sp
                else -> 45.sp
            },
            letterSpacing = 0.sp,
            lineHeight = when (windowSize) {
                WindowSize.SMALL -> 40.sp
                WindowSize.COMPACT -> 45.sp
                else -> 50.sp
            }
        ),

        h3 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = when (windowSize) {
                // h3 grows 20, 24, 26sp across SMALL, COMPACT and other sizes, on lines of 24, 26
                // and 32sp.
                WindowSize.SMALL -> 20.sp
                WindowSize.COMPACT -> 24.sp
                else -> 26.sp
            },
            letterSpacing = 0.sp,
            lineHeight = when (windowSize) {
                WindowSize.SMALL -> 24.sp
                WindowSize.COMPACT -> 26.sp
                else -> 32.sp
            }
        ),

        h4 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = when (windowSize) {
                // At SMALL, h4 and h5 both resolve to 16sp on 20sp lines, so the two headings look
                // alike there and differ only at COMPACT and larger.
                WindowSize.SMALL -> 16.sp
                WindowSize.COMPACT -> 20.sp
                else -> 22.sp
            },
            letterSpacing = 0.sp,
            lineHeight = when (windowSize) {
                WindowSize.SMALL -> 20.sp
                WindowSize.COMPACT -> 26.sp
                else -> 28.sp
            }
        ),

        h5 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = when (windowSize) {
                WindowSize.SMALL -> 16.sp
                WindowSize.COMPACT -> 18.sp
                else -> 20.sp
            },
            letterSpacing = 0.sp,
            lineHeight = when (windowSize) {
                WindowSize.SMALL -> 20.sp
                WindowSize.COMPACT -> 22.sp
                else -> 24.sp
            }
        ),

        h6 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            letterSpacing = 0.sp
        ),

        subtitle1 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
            lineHeight = 20.sp
        ),

        subtitle2 = TextStyle(
            fontWeight = FontWeight.Bold,
            fontFamily = ITVFont,
            fontSize = 14.sp,
            letterSpacing = 0.1.sp
        ),

        body1 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = when (windowSize) {
                // body1 is the only body style that scales: SMALL gives 12sp on 16sp lines,
                // COMPACT 14 on 18, others 16 on 20. It sets no fontFamily, so ITVFont reaches it
                // through defaultFontFamily rather than explicitly as in the deprecated body1.
                WindowSize.SMALL -> 12.sp
                WindowSize.COMPACT -> 14.sp
                else -> 16.sp
            },
            letterSpacing = 0.sp,
            lineHeight = when (windowSize) {
                WindowSize.SMALL -> 16.sp
                WindowSize.COMPACT -> 18.sp
                else -> 20.sp
            }
        ),

        body2 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            letterSpacing = 0.25.sp
        ),

        button = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            letterSpacing = 0.sp
        ),

        caption = TextStyle(
            fontWeight = FontWeight.Bold,
            fontFamily = ITVFont,
            fontSize = 12.sp,
            letterSpacing = 0.15.sp
        ),

        overline = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            letterSpacing = 1.sp
        )
    )
}
