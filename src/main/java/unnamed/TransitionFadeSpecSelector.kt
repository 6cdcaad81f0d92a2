/*
 * Chooses the fade animation spec for each segment of an enter/exit transition. PreEnter to
 * Visible uses the enter transition's fade spec, and Visible to PostExit uses the exit
 * transition's. Any other segment, or a transition with no fade, falls back to b_3.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.b_3
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

internal class TransitionFadeSpecSelector(
    private val enterTransition: EnterTransition,
    private val exitTransition: ExitTransition
) : (Transition.Segment<EnterExitState>) -> FiniteAnimationSpec<Float> {

    override fun invoke(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        return when {
            // isTransitioningTo matches both the initial and the target state of the segment, so
            // reversed or partial segments reach the else branch.
            with(segment) { EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible } ->
                enterTransition.data.fade?.animationSpec ?: b_3
            with(segment) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit } ->
                exitTransition.data.fade?.animationSpec ?: b_3
            else -> b_3
        }
    }
}
