/*
 * Consumes window insets by adding fixed padding to them. Equality and hashing depend only on the
 * padding values, so two instances with equal padding count as the same.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asInsets

private class PaddingWindowInsets(
    private val paddingValues: PaddingValues
) : WindowInsetsConsumer() {
    /**
     * The padding becomes insets and is added side by side. For example, 8 of left padding plus a
     * 16 left inset gives 24.
     */
    override fun consumeInsets(insets: WindowInsets): WindowInsets =
        paddingValues.asInsets().add(insets)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingWindowInsets) return false

        return other.paddingValues == paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }
}
