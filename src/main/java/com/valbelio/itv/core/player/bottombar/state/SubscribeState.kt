/*
 * Subscribe control state; possibility and enablement both default to false.
 */
package com.valbelio.itv.core.player.bottombar.state

data class SubscribeState(
    val isSubscribePossible: Boolean = false,
    val isSubscribeEnabled: Boolean = false
)
