/*
 * Immutable values the top bar draws; defaults give an empty title, no live tag, and cast allowed
 * but not connected.
 */
package com.valbelio.itv.core.player.topbar.state

data class TopBarState(
    val title: String = "",
    val contentMeta: String? = null,
    val contentTime: String? = null,
    val channelUrl: String? = null,
    val showLiveTag: Boolean = false,
    val isCastAllowed: Boolean = true,
    val isCastConnected: Boolean = false,
    val isInAppPipAllowed: Boolean = false,
)
