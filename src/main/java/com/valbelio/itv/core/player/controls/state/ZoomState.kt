/*
 * Holds a single zoom flag, which defaults to allowing zoom.
 */
package com.valbelio.itv.core.player.controls.state

data class ZoomState(val canZoom: Boolean = true)
