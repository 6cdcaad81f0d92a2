/*
 * Insets consumer that returns the union of its own insets with whatever it receives. Equality and
 * hash depend only on the held insets, so instances over equal insets compare equal.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

class UnionWindowInsetsTransform(val insets: WindowInsets) : WindowInsetsConsumer() {
    override fun consumeInsets(insets: WindowInsets): WindowInsets {
        return this.insets.union(insets)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionWindowInsetsTransform) return false
        return other.insets == insets
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }
}
