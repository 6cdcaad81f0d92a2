package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.material.pullrefresh.PullRefreshState

// Animates the indicator position to the given offset while holding the state's mutex.
suspend fun PullRefreshState.settle(offset: Float) = mutatorMutex.mutate {
    // Starts at the current position, at rest, and writes every frame straight into _position.
    animate(
        initialValue = _position,
        targetValue = offset,
        initialVelocity = 0f,
    ) { value, _ -> _position = value }
}
