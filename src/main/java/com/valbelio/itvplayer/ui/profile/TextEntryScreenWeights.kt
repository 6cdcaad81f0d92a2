package com.valbelio.itvplayer.ui.profile

import com.valbelio.itvplayer.core.ui.common.WindowSize

/**
 * Layout of the profile screens that take typed text (kid's name, PIN): [topWeight] is the weight of the space
 * above the heading, the field and the buttons.
 */
data class TextEntryScreenWeights(val topWeight: Float)

/**
 * Short windows (a compact height, or any landscape phone) keep the text entry near the top, above the keyboard;
 * taller ones give it more room above.
 */
fun textEntryScreenDimensionsDecider(screenDimensions: WindowSize, isLandscape: Boolean): TextEntryScreenWeights =
    when {
        isLandscape || screenDimensions == WindowSize.Compact -> TextEntryScreenWeights(topWeight = 0.1f)
        screenDimensions == WindowSize.Medium -> TextEntryScreenWeights(topWeight = 0.25f)
        else -> TextEntryScreenWeights(topWeight = 0.35f)
    }
