/*
 * Starts a fade of the ripple's animated value to zero in a new coroutine. It returns the Job so
 * the caller can cancel or join it.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RippleFadeLauncher(private val receiver: RippleAnimation) {

    suspend fun CoroutineScope.launchFadeOut(): Job {
        return launch {
            val anim = receiver.f
            anim.animateTo(0.0f, tween(durationMillis = 150, easing = LinearEasing))
        }
    }
}
