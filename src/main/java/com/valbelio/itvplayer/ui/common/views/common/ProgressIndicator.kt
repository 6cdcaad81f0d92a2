package com.valbelio.itvplayer.ui.common.views.common

/**
 * Progress is mutable and part of equals and hashCode, so changing it alters equality of an
 * instance already held in a hash collection.
 */
data class ProgressIndicator (
    var progress: Int,
    val drawableRes: Int
)
