/*
 * Holds one content width per orientation and returns one of them through contentWidth based on
 * the flag. All fields default to zero width and portrait.
 */
package com.valbelio.itv.feature.postcode

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class PostcodeDimension(
    val contentWidthPortrait : Dp = 0.dp,
    val contentWidthLandscape : Dp = 0.dp,
    val isLandscapeMode : Boolean = false
    ){
    val contentWidth : Dp
       get() = if(isLandscapeMode) contentWidthLandscape else contentWidthPortrait
}
