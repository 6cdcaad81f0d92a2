/*
 * As a DisposableEffect body, registers a start/stop observer on the owner's lifecycle and returns
 * a result that removes it and disposes whatever result the observer stored.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import kotlin.jvm.internal.Ref

class LifecycleStartEffect(
    val owner: LifecycleOwner,
    val scope: LifecycleStartStopEffectScope,
    val onStop: DisposableEffectScope.() -> Unit
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // This is a shared holder the observer can fill; it stays null until then, so dispose
        // skips it.
        val disposableResult = Ref.ObjectRef<DisposableEffectResult?>()
        val observer = LifecycleStartStopObserver(this.scope, disposableResult, onStop)
        this.owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                // The observer is removed before the stored result is disposed, so no further
                // lifecycle events reach it.
                owner.lifecycle.removeObserver(observer)
                disposableResult.element?.dispose()
            }
        }
    }
}
