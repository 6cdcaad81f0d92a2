package com.valbelio.itvplayer.core.model.tabs

/** One tab of a tab row: the label it shows and the tab it stands for. */
data class CustomTabDetails<T>(
    val name: String,
    val tab: T,
)
