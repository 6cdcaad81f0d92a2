/*
 * Starts the three ripple animations at once in the receiver scope but returns only the linear
 * fade's Job. The other two are bound only to the scope.
 */
package unnamed

import androidx.compose.material.ripple.RippleAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchRippleAnimations(animation: RippleAnimation): Job {
    launch { animation.animateFastFade() }
    launch { animation.animateFastOutSlowIn() }

    return launch { animation.animateLinearFade() }
}
