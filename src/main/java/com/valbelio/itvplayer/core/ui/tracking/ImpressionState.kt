package com.valbelio.itvplayer.core.ui.tracking

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Decides when an element keyed by `key` counts as seen, from the layout reports of
 * [impression], and sends that key once on [impressFlow].
 */
interface ImpressionState {
    val impressFlow: SharedFlow<Any>

    fun onLayoutCoordinatesChange(key: Any, size: IntSize, boundsRect: Rect, composeViewRect: Rect)

    fun onDispose(key: Any)
}

/**
 * An element is seen once at least [visibleRatio] of its area has stayed inside the host view for
 * [impressionDurationMillis] and the lifecycle is resumed when that time is up. Each key is sent
 * once until [clearSentItems].
 */
class DefaultImpressionState(
    private val lifecycle: Lifecycle,
    private val visibleRatio: Float = 0.5f,
    private val impressionDurationMillis: Long = 1000L,
) : ImpressionState {
    private val _impressFlow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    override val impressFlow: SharedFlow<Any> = _impressFlow

    private val pending = mutableMapOf<Any, Job>()
    private val sentItems = mutableSetOf<Any>()

    override fun onLayoutCoordinatesChange(key: Any, size: IntSize, boundsRect: Rect, composeViewRect: Rect) {
        if (key in sentItems) return
        val area = size.width.toFloat() * size.height
        val visible = boundsRect.intersect(composeViewRect)
        val visibleArea = if (visible.isEmpty) 0f else visible.width * visible.height
        if (area <= 0f || visibleArea / area < visibleRatio) {
            onDispose(key)
            return
        }
        if (key in pending) return
        pending[key] = lifecycle.coroutineScope.launch {
            delay(impressionDurationMillis)
            pending.remove(key)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && sentItems.add(key)) {
                _impressFlow.tryEmit(key)
            }
        }
    }

    override fun onDispose(key: Any) {
        pending.remove(key)?.cancel()
    }

    fun clearSentItems() = sentItems.clear()
}
