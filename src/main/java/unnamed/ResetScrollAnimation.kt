/*
 * Animates the list state's x back to 0 with a spring of medium-low stiffness. The spring counts
 * as settled once it is within 0.5 of the target.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ResetScrollAnimation(private val state: LazyListState) : suspend (CoroutineScope) -> Unit {
    /**
     * The call suspends until the animation ends.
     */
    override suspend fun invoke(p1: CoroutineScope) = state.x.animateTo(
        targetValue = 0f,
        animationSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 0.5f),
        sequentialAnimation = true,
    )
}
