/*
 * Reads the insets already consumed by ancestors, lets a subclass add its own consumption, and
 * provides the result to descendants under the same modifier local. The result is kept in snapshot
 * state, so code that reads value is notified when it changes. Until the first update, zero insets
 * are provided.
 */
package unnamed

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

/**
 * A base class that consumes WindowInsets for modifier changes.
 */
abstract class WindowInsetsConsumer : ModifierLocalConsumer, ModifierLocalProvider<WindowInsets> {
    private val insetsState = mutableStateOf(WindowInsets(0, 0, 0, 0))

    abstract fun consumeInsets(windowInsets: WindowInsets): WindowInsets

    override val key: ProvidableModifierLocal<WindowInsets>
        get() = ModifierLocalConsumedWindowInsets

    override val value: WindowInsets
        get() = insetsState.value

    /**
     * Runs whenever the ancestor modifier locals change. Whatever consumeInsets returns replaces
     * what descendants see, so a subclass should include the ancestors' insets in that result.
     */
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) = with(scope) {
        insetsState.value = consumeInsets(ModifierLocalConsumedWindowInsets.current)
    }
}
