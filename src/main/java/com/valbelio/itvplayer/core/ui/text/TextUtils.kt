package com.valbelio.itvplayer.core.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.textShadow

/**
 * The size of the text is limited by the given textStyle and maxWidth.
 * If the text does not fit on a single line in the given maxWidth, the font size is reduced until it does or
 * until it reaches the minimum.
 */
@Composable
fun findMinTextSize(
    maxWidth: Dp,
    string: String,
    style: TextStyle,
    minSize: TextUnit = 8.sp
): TextUnit {
    var currentFontSize = style.fontSize
    var currentTextWidth = measureTextWidth(string, style)

    // An already fitting text returns the style's own size unchanged.
    while (currentTextWidth > maxWidth) {
        if (currentFontSize <= minSize) {
            break
        }

        // Each step keeps 95%, e.g. 20sp, 19sp, 18.05sp. The minimum is checked before shrinking,
        // so the result can end just below minSize, e.g. 8.2sp to 7.79sp.
        currentFontSize *= 0.95
        currentTextWidth = measureTextWidth(string, style.copy(fontSize = currentFontSize))
    }
    return currentFontSize
}

@Composable
fun measureTextWidth(text: String, textStyle: TextStyle): Dp {
    val textMeasurer = rememberTextMeasurer()
    val widthInPx = textMeasurer.measure(text, textStyle).size.width
    val density = LocalDensity.current
    // Convert pixels to Dp so the result compares directly with maxWidth.
    return density.run { widthInPx.toDp() }
}

/**
 * @return the lower of the 2 values or the first arg in the case of equality.
 */
fun minTextUnit(first: TextUnit, second: TextUnit): TextUnit {
    if (first <= second) {
        return first
    }
    return second
}

/**
 * title should not be null or empty
 * @param title the String we need to highlight a portion of it.
 * @param highlight the String to look for and highlight, supposed to exist in [title]
 */
fun highlightText(title: String, highlight: String): AnnotatedString {
    // Only the first match is styled; with no match indexOf gives -1 and the text is returned
    // unstyled.
    val start = title.indexOf(highlight)
    val end = start + highlight.length
    val textInPieces = AnnotatedString.Builder()
    textInPieces.append(title)
    if (start > -1) {
        textInPieces.addStyle(SpanStyle(color = brandPrimary, fontWeight = FontWeight.Bold), start, end)
    }
    return textInPieces.toAnnotatedString()
}

@Composable
fun dropShadow(style: TextStyle, offsetX: Dp, offsetY: Dp, blurRadius: Dp) = with(LocalDensity.current) {
    // Shadow takes pixels, so Dp offsets and blur are converted with the current density.
    style.copy(shadow = Shadow(textShadow, Offset(offsetX.toPx(), offsetY.toPx()), blurRadius.toPx()))
}

@Composable
fun TextStyle.normalDropShadow(
    offsetX: Dp = 1.16.dp,
    offsetY: Dp = 4.64.dp,
    blurRadius: Dp = 4.64.dp
) = dropShadow(this, offsetX, offsetY, blurRadius)

@Composable
fun TextStyle.smallDropShadow(
    offsetX: Dp = 1.dp,
    offsetY: Dp = 4.dp,
    blurRadius: Dp = 4.0.dp
) = dropShadow(this, offsetX, offsetY, blurRadius)
