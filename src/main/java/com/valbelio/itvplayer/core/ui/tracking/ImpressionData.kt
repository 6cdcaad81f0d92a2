/*
 * Holds one tracked impression: id, optional parent, params, list position, and nested child
 * impressions.
 */
package com.valbelio.itvplayer.core.ui.tracking

data class ImpressionData(
    val id: String,
    val parentId: String? = null,
    val params: Map<String, String>,
    val isLastItemOnScreen: Boolean,
    val position: Int,
    val nestedImpressions: MutableSet<ImpressionData> = mutableSetOf(),
)
