/*
 * Modifier extensions for form screens. autofill ties an element to the autofill service through
 * two callbacks: layout keeps the node's window bounds current, and focus requests or cancels
 * autofill. scrollableContentModifier gives tablets a narrow column and phones full width, with
 * side padding on phones, then makes the result scroll vertically.
 */
package com.valbelio.itvplayer.core.ui.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.spacing_06

/**
 * Registers the element with the autofill service for [autofillTypes]: its window bounds follow
 * its layout, and gaining focus asks for autofill while losing it cancels the request. A filled
 * value reaches [onFill].
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit,
): Modifier = composed {
    val autofill = LocalAutofill.current
    // A new node is built each time this block composes, so the remember keys below change and
    // both callbacks are rebuilt with it.
    val autofillNode = AutofillNode(autofillTypes = autofillTypes, onFill = onFill)
    LocalAutofillTree.current += autofillNode
    val positionCallback: (LayoutCoordinates) -> Unit = remember(autofillNode) {
        { coordinates ->
            autofillNode.boundingBox = coordinates.boundsInWindow()
        }
    }
    val focusCallback: (FocusState) -> Unit = remember(autofill, autofillNode) {
        { state ->
            if (state.isFocused) {
                // LocalAutofill may be null, in which case focus changes do nothing here.
                autofill?.requestAutofillForNode(autofillNode)
            } else {
                autofill?.cancelAutofillForNode(autofillNode)
            }
        }
    }
    // Positioning comes before focus in the chain, so the node has bounds from layout by the time
    // focus asks for autofill.
    this.onGloballyPositioned(positionCallback).onFocusChanged(focusCallback)
}

fun Modifier.scrollableContentModifier(
    isTablet: Boolean,
    scrollState: ScrollState,
): Modifier {
    // Tablets get no side padding because their width is capped at 500dp below, and phones get
    // spacing_06 on each side.
    val staticHorizontalPadding = if (isTablet) 0.dp else spacing_06
    // Padding sits before verticalScroll, so it stays outside the scrolling area and the bottom
    // gap does not scroll away.
    return this
        .then(
            if (isTablet) {
                // No width fill here, so the column is only as wide as its content, up to 500dp.
                Modifier
                    .fillMaxHeight()
                    .widthIn(min = 0.dp, max = 500.dp)
            } else {
                Modifier.fillMaxSize()
            },
        )
        .padding(
            start = staticHorizontalPadding,
            end = staticHorizontalPadding,
            bottom = spacing_06,
        )
        .verticalScroll(scrollState)
}
