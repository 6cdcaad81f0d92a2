/*
 * Shrinks text until it fits. Each layout result that overflows in the chosen direction lowers the
 * font size in fontSizeState by 5%, never going below minFontSize. readyState becomes true once
 * the text fits, or once the text still overflows at the minimum size.
 */
package com.valbelio.itvplayer.core.ui.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit


class AutoSizeTextLayoutListener(
    private val overflowDirection: TextOverflowDirection,
    private val minFontSize: TextUnit,
    private val onTextOverflow: ((TextUnit) -> Unit)?,
    private val textStyle: TextStyle,
    private val fontSizeState: MutableState<TextStyle>,
    private val readyState: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {

    override fun invoke(textLayoutResult: TextLayoutResult) {
        // skip layout results with zero width
        if (textLayoutResult.size.width == 0) {
            return
        }
        val isOverflow = when (overflowDirection) {
            TextOverflowDirection.WIDTH -> textLayoutResult.didOverflowWidth
            TextOverflowDirection.HEIGHT -> textLayoutResult.didOverflowHeight
            TextOverflowDirection.ALL -> textLayoutResult.hasVisualOverflow
        }
        if (isOverflow) {
            // No smaller size is allowed here, so overflowing text at the minimum is accepted as
            // final.
            if (fontSizeState.value.fontSize == minFontSize) {
                readyState.value = true
            } else {
                // Each layout result takes one 5% step, e.g. 20sp becomes 19sp, then 18.05sp.
                val newFontSize = fontSizeState.value.fontSize * 0.95
                // The last step is clamped, e.g. 10.2sp with a 10sp minimum gives 9.69sp, so 10sp
                // is stored instead.
                if (newFontSize < minFontSize) {
                    fontSizeState.value = fontSizeState.value.copy(fontSize = minFontSize)
                } else {
                    fontSizeState.value = fontSizeState.value.copy(fontSize = newFontSize)
                }
            }
        } else {
            readyState.value = true
        }
        // report the reduced font size once sizing is finished
        if (onTextOverflow != null && readyState.value) {
            // textStyle keeps the starting size, so the callback fires only if the text actually
            // shrank. readyState is never reset here, so later calls report the size again.
            if (textStyle.fontSize > fontSizeState.value.fontSize) {
                onTextOverflow.invoke(fontSizeState.value.fontSize)
            }
        }
    }
}
