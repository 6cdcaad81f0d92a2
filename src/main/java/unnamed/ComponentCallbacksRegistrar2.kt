/*
 * Effect body that registers the callbacks on the application context when the effect starts and
 * unregisters them when it is disposed.
 */
package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class ComponentCallbacksRegistrar2(
    private val context: Context,
    private val callbacks: ComponentCallbacks
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        DisposableEffect: DisposableEffectScope
    ): DisposableEffectResult {
        val applicationContext = context.applicationContext
        applicationContext.registerComponentCallbacks(callbacks)
        return DisposableEffect.onDispose {
            // Unregisters from the same application context used for registration, so the
            // callbacks don't outlive the effect.
            context.applicationContext.unregisterComponentCallbacks(callbacks)
        }
    }
}
