/*
 * Serves both as a snapping fling animation and as a Play services location remote call. target is
 * cast to an AnimationSpec or to a FusedLocationProviderClient, depending on which interface
 * method runs. Calling the other method throws ClassCastException.
 */
package unnamed

import android.os.RemoteException
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.animateWithTarget
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.TaskCompletionSource

class FlingAndLocationCall(val target: Any?) : ScrollAnimation, RemoteCall<zzaz, TaskCompletionSource<Any?>> {
    override suspend fun scrollAnimated(scrollScope: ScrollScope, initialOffset: Float, initialVelocity: Float, block: Function1<Float, Unit>): ScrollFlingResult {
        // The animation starts at value 0 with the fling's velocity.
        val animationState = AnimationState(0.0f, initialVelocity)
        // The target takes the velocity's sign and the offset's magnitude: offset -120 with
        // velocity 800 gives a target of 120, and zero velocity gives 0.
        return animateWithTarget(scrollScope, Math.signum(initialVelocity) * Math.abs(initialOffset), initialOffset, animationState, target as AnimationSpec<Float>, block) as ScrollFlingResult
    }

    @Throws(RemoteException::class)
    override fun accept(client: zzaz, taskCompletionSource: TaskCompletionSource<Any?>) {
        val locationClient = target as FusedLocationProviderClient
        // Completes the task with what the client returns for the location client's attribution
        // tag; a RemoteException thrown there propagates instead.
        taskCompletionSource.setResult(client.zzz(locationClient.contextAttributionTag))
    }
}
