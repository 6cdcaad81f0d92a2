package com.valbelio.itvplayer.core.ui.hero.entity

import androidx.compose.runtime.Immutable

/**
 * My List state of a piece of content, passed to the UI.
 */
@Immutable
data class MyListData(
    val ccid: String,
    val isAdded: Boolean,
)
