package com.valbelio.itvplayer.core.ui.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.extensions.getNonScaledSp

/**
 * Composable that performs text auto resizing.
 * Reduces the fontSize of the text until it is able to fit within the parents bounds.
 *
 * @param text The annotated string to display.
 * @param align Text alignment, defaults to null.
 * @param color Text color, defaults to unspecified,  treated like Color.Unspecified.
 * @param style A text styled to apply.
 * @param minTextSize Minimum text size; stop resizing once we get to this value.
 * Defaults to getNonScaledSp(8.sp)
 * @param direction Direction of resizing.
 * @param onTextSizeChange If provided, call this lambda whenever the size changes.
 */
@Composable
fun AutoResizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    weight: FontWeight? = null,
    color: Color = Color.Unspecified,
    maxLines: Int = 1,
    style: TextStyle,
    minTextSize: TextUnit = getNonScaledSp(8.sp),
    direction: TextOverflowDirection = TextOverflowDirection.ALL,
    onTextSizeChange: ((TextUnit) -> Unit)? = null
) {
    // Reset the text styling whenever the font scale, the text, the screen layout or the font size change.
    val screenLayout = rememberWindowInfo().screenLayout
    val densityScale = LocalDensity.current.fontScale
    // Any change to font scale, text, screen layout or font size yields a new key, so both
    // remembered states below restart from the caller's style.
    val textStyleIdentifier =
        "$densityScale-$text-${screenLayout.ordinal}-${style.fontSize.value}"


    // we keep this as separate state so when the parent updates the text we reset autosizing
    val fitNumeric = remember(textStyleIdentifier) {
        // Sizing starts from the caller's style with font padding included.
        mutableStateOf<TextStyle>(style.copy(platformStyle = PlatformTextStyle(includeFontPadding = true)))
    }
    // An unspecified font size cannot be scaled down, so fall back to body1's size; this applies
    // only while the current size is still unspecified.
    if (fitNumeric.value.fontSize.isUnspecified) {
        fitNumeric.value =
            style.copy(fontSize = MaterialTheme.typography.body1.fontSize)
    }
    // whether we've finished loading sizes
    val iterationDone =
        remember(textStyleIdentifier) { mutableStateOf(false) }

    val drawModifier = Modifier
        .then(modifier)
        .drawWithContent {
            // Content is drawn only once iterationDone is true, so the interim sizes tried across
            // layout passes are never shown.
            if (iterationDone.value) drawContent()
        }

    // Wrapping is off for a single line, so the text is laid out on one line and can overflow its
    // width.
    Text(
        text = text,
        color = color,
        maxLines = maxLines,
        style = fitNumeric.value,
        fontWeight = weight,
        textAlign = align,
        modifier = drawModifier,
        softWrap = maxLines > 1,
        onTextLayout = remember(direction, fitNumeric, minTextSize, iterationDone, onTextSizeChange, style) {
            // The listener gets the original style plus the mutable fitNumeric and iterationDone
            // states, which it can write back into.
            AutoSizeTextLayoutListener(
                direction,
                minTextSize,
                onTextSizeChange,
                style,
                fitNumeric,
                iterationDone
            )
        }
    )
}
