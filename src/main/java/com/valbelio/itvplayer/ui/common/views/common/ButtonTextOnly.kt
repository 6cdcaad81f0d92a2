/*
 * Holds a button label and a click action that receives this button.
 */
package com.valbelio.itvplayer.ui.common.views.common

data class ButtonTextOnly(
    val text: String,
    val callback: (ButtonTextOnly) -> Unit
)
