/*
 * Watches the window insets already consumed by ancestor modifiers and calls onInsetsChanged only
 * when that value differs from the last one seen.
 */
package unnamed

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope

/**
 * Reports the [WindowInsets] consumed by ancestors whenever they change.
 */
class WindowInsetsConsumer2(
    val onInsetsChanged: (WindowInsets) -> Unit
) : ModifierLocalConsumer {
    var lastInsets: WindowInsets? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsConsumer2) return false

        // Equality and hashCode both depend only on the callback's identity, so two consumers
        // built with the same lambda count as the same modifier.
        return other.onInsetsChanged === onInsetsChanged
    }

    override fun hashCode() = onInsetsChanged.hashCode()

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            val insets = ModifierLocalConsumedWindowInsets.current
            // lastInsets starts as null, so the first update always reports. Later updates equal
            // to the stored value are dropped.
            if (insets != lastInsets) {
                lastInsets = insets
                onInsetsChanged(insets)
            }
        }
    }
}
