package com.valbelio.itvplayer.ui.common.views

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.LoadRetryView.LoadRetrySecondaryButtonConfig

/**
 * Downloads Button configuration.
 */
fun downloadsButtonConfig(callback: () -> Unit): LoadRetrySecondaryButtonConfig =
    LoadRetrySecondaryButtonConfig(
        R.string.button_label_go_to_downloads,
        callback
    )
