/*
 * Serves as the body of a disposable effect: on entry it registers the callbacks object with the
 * app's context and returns a disposal result holding the same context and callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.`AndroidCompositionLocals_androidKt$obtainImageVectorCache$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.ui.platform.`AndroidCompositionLocals_androidKt$obtainImageVectorCache$callbacks$1$1`

class ComponentCallbacksRegistrar(
  val context: Context,
  val callbacks: `AndroidCompositionLocals_androidKt$obtainImageVectorCache$callbacks$1$1`
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // Registration goes through the application context, not the given context directly.
    this.context.applicationContext.registerComponentCallbacks(this.callbacks)
    return `AndroidCompositionLocals_androidKt$obtainImageVectorCache$1$1$invoke$$inlined$onDispose$1`(
      this.context,
      this.callbacks
    )
  }
}
