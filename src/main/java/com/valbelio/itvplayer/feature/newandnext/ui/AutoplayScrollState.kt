/*
 * Holds the tooltips, the visible lazy-list items and the scroll and viewport offsets together as
 * one value.
 */
package com.valbelio.itvplayer.feature.newandnext.ui

import androidx.compose.foundation.lazy.LazyListItemInfo

import com.valbelio.itvplayer.core.model.tooltip.TooltipType

data class AutoplayScrollState(
    val tooltips: List<TooltipType>,
    val visibleItems: List<LazyListItemInfo>,
    val firstVisibleItemScrollOffset: Int,
    val viewportEndOffset: Int
)
