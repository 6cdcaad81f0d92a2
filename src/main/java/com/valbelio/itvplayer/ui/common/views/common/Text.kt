package com.valbelio.itvplayer.ui.common.views.common

/**
 * View model for a Text view
 *
 */
data class Text(val text: String)
