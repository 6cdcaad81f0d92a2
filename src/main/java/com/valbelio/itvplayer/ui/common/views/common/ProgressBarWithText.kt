/*
 * Pairs a progress indicator with an optional text label.
 */
package com.valbelio.itvplayer.ui.common.views.common

data class ProgressBarWithText(
    val progressBar: ProgressIndicator,
    val text: Text?
)
