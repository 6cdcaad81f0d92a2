/*
 * Holds whether the player is loading and whether a dialog appeared.
 */
package com.valbelio.itv.core.player.loading.state

data class LoadingState(val isLoading: Boolean = false, val hasShownDialog: Boolean = false)
