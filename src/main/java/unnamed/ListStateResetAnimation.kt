/*
 * Invoking this suspends while a spring with stiffness 400 and visibility threshold 0.5 animates
 * the list state's x to 0.
 */
package unnamed

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState

internal class ListStateResetAnimation(val listState: LazyListState) {

    suspend operator fun invoke() {
        listState.x.animateTo(
            targetValue = 0f,
            animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
            sequentialAnimation = true
        )
    }
}
