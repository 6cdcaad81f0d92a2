/*
 * Keeps the zoom level, its upper limit and the zoom switch in Compose state, so readers recompose
 * when they change. Pinch factors enter through onZoom, and isZoomedIn and zoomTarget snap the
 * shown zoom to either 1 or maxZoom.
 */
package com.valbelio.itv.core.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog

class ZoomableState {

    private val zoomValue = mutableFloatStateOf(1f)
    private val maxZoomValue = mutableFloatStateOf(1f)
    private val canZoomState = mutableStateOf(false)

    var canZoom: Boolean
        get() = canZoomState.value
        set(value) {
            canZoomState.value = value
        }

    fun onZoom(zoomChange: Float) {
        if (canZoom) {
            // Scales multiplicatively and clamps; e.g. zoom 1.2 with change 1.5 gives 1.8, cut to
            // maxZoom if lower.
            zoomValue.floatValue = (zoom * zoomChange).coerceIn(1f, maxZoom)
            DebugLog.d("Zoom", "Zoom change: $zoomChange Zoom: $zoom")
        }
    }

    val isZoomedIn: Boolean
        get() = zoom > (maxZoom + 1.01f) / 2f

    val zoomTarget: Float
        get() = when {
            isZoomedIn -> maxZoom
            else -> 1F
        }

    val zoom: Float
        get() = zoomValue.floatValue

    var maxZoom: Float
        get() = maxZoomValue.floatValue
        set(value) {
            maxZoomValue.floatValue = value
        }
}

/** One [ZoomableState] kept across recompositions, shared by the zoomable player and the controls that zoom it. */
@Composable
fun rememberZoomableState(): ZoomableState = remember { ZoomableState() }
