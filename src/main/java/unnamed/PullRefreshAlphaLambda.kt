/*
 * Returns alpha 1 once pull progress reaches 1, otherwise a dimmed 0.3.
 */
package unnamed

import androidx.compose.material.pullrefresh.PullRefreshState

class PullRefreshAlphaLambda(val state: PullRefreshState) : () -> Float {
    override fun invoke(): Float = if (state.progress >= 1f) 1f else 0.3f
}
